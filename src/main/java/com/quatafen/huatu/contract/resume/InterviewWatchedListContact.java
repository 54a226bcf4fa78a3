/*
 * Declares one paged request with the same three String arguments, answered with an
 * InterviewWatchedBean rather than a ListResp.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.Resume.InterviewWatchedBean;
import com.quatafen.mvp.view.BaseView;

public interface InterviewWatchedListContact {

    interface Presenter {
        void getInterviewWatchedList(String sessionId, String pageNum, String perPageNum);

    }

    interface view extends BaseView {
        void getInterviewWatchedList(InterviewWatchedBean t);
    }
}
