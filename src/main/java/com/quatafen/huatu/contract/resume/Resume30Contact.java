/*
 * Declares two paged requests with the same sessionId, type, page number and page size arguments.
 * Both callbacks receive a ResumeListBean, so only the callback name tells their results apart.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.Resume.ResumeListBean;
import com.quatafen.mvp.view.BaseView;

public interface Resume30Contact {

    interface Presenter {

        void getResume30(String sessionId,String type,String pageNum,String perPageNum);

        void getResumeInvation30(String sessionId,String type,String pageNum,String perPageNum);

    }

    interface view extends BaseView {
        void getResume30(ResumeListBean resumeListBean);
        void getResumeInvation30(ResumeListBean resumeListBean);
    }
}
