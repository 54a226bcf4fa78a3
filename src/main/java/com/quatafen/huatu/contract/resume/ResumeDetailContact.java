/*
 * Declares detail, save and privacy requests that carry a resume_id. saveResume and
 * openandcloseresume take no sessionId, and only getResumeDetail's callback gets a typed bean.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.Resume.ResumeDetailBean;
import com.quatafen.mvp.view.BaseView;

public interface ResumeDetailContact {

    interface Presenter {
        void getResumeDetail(String sessionId,String type,String resume_id);
        void saveResume(String resume_id);
        void openandcloseresume(String type,String resume_id);

    }

    interface view extends BaseView {
        void getResumeDetail(ResumeDetailBean resumeDetailBean);
        void saveResume(String resumeDetailBean);
        void openandcloseresume(String t);
    }
}
