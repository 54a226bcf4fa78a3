/*
 * Declares one paged request, with page number and page size passed as Strings, answered by a
 * ListResp of DeliveryListBean.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.Resume.DeliveryListBean;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.view.BaseView;

public interface DeliveryListContact {

    interface Presenter {
        void getSendResumeList(String sessionId, String pageNum, String perPageNum);

    }

    interface view extends BaseView {
        void getSendResumeList(ListResp<DeliveryListBean> t);

    }
}
