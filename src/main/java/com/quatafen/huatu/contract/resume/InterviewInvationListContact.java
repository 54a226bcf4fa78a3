/*
 * Declares one request taking sessionId, page number and page size; its callback receives an
 * InterviewInvationListBean directly, with no ListResp.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.Resume.InterviewInvationListBean;
import com.quatafen.mvp.view.BaseView;

public interface InterviewInvationListContact {

    interface Presenter {
        void getInterviewInvationList(String sessionId, String pageNum, String perPageNum);

    }

    interface view extends BaseView {
        void getInterviewInvationList(InterviewInvationListBean t);
    }
}
