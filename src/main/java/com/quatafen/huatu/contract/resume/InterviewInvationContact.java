/*
 * Declares an init request that needs only a sessionId and is answered with an
 * InterviewInvationInitBean. The invation request sends eight String fields and gets a String
 * back.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.Resume.InterviewInvationInitBean;
import com.quatafen.mvp.view.BaseView;

public interface InterviewInvationContact {

    interface Presenter {
        void getInterviewInvationInit(String sessionId);

        void invation(String sessionId,String date,String content,String position_id,String phone,String address,String work_age,String user_name);
    }

    interface view extends BaseView {
        void getInterviewInvationInit(InterviewInvationInitBean interviewInvationInitBean);

        void invation(String t);
}
}
