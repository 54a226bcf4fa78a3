/*
 * Declares one paged position request filtered by position_ids and location. It is answered with a
 * ListResp of PositionListBean, the type SearchContract's getPositionList callback also takes.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.Resume.PositionListBean;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.view.BaseView;

public interface PositionRecommendContact {

    interface Presenter {
        void getPositionList(String sessionId, String position_ids, String province, String city, String pageNum, String perPageNum);

    }

    interface view extends BaseView {
        void getPositionList(ListResp<PositionListBean> t);

    }
}
