/*
 * Declares one request with no page arguments, filtered by type and is_delete, answered with a
 * single SentResumeBean.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.Resume.SentResumeBean;
import com.quatafen.mvp.view.BaseView;

public interface SentResumeListContact {

    interface Presenter {
        void getSentResumeList(String sessionId,String type,String is_delete);

    }

    interface view extends BaseView {
        void getSentResumeList(SentResumeBean sentResumeBean);
    }
}
