/*
 * Declares a user-center request answered with a UserCenterBean, as in TalentRecruitContract, and
 * a getResumeCode request whose callback receives a String.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.Resume.UserCenterBean;
import com.quatafen.mvp.view.BaseView;

public interface UserCenterContact {

    interface Presenter {
        void getUserCenter(String sessionId);

        void getResumeCode(String sessionId);

    }

    interface view extends BaseView {
        void getUserCenter(UserCenterBean userCenterBean);

        void getResumeCode(String s);
    }
}
