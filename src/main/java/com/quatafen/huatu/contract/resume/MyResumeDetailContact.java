/*
 * Declares save, privacy-toggle and detail requests. The detail callback is getMyResumeDetail
 * while its request is getResumeDetail, and only that callback gets a typed ResumeDetailBean.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.Resume.ResumeDetailBean;
import com.quatafen.mvp.view.BaseView;

public interface MyResumeDetailContact {

    interface Presenter {
        void saveResume(String sessionId);
        void openandcloseresume(String sessionId,String privacy);
        void getResumeDetail(String sessionId);

    }

    interface view extends BaseView {
        void saveResume(String t);
        void openandcloseresume(String t);
        void getMyResumeDetail(ResumeDetailBean t);
    }
}
