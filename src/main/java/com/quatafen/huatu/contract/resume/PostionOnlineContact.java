/*
 * Declares a paged list of PositionOnlineBean filtered by location. deletePosiiton takes an
 * admin_id as well as the sessionId and reports a String.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.Resume.PositionOnlineBean;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.view.BaseView;

public interface PostionOnlineContact {

    interface Presenter {
        void getPositionOnlineList(String sessionId, String type, String pageNum, String perPageNum, String province, String city);

        void deletePosiiton(String sessionId, String admin_id);

    }

    interface view extends BaseView {
        void getPositionOnlineList(ListResp<PositionOnlineBean> t);

        void deletePosiiton(String t);

    }
}
