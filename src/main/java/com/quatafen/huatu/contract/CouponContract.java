/*
 * coupon takes uId, page and pageSize, all as strings; the view's coupon callback takes a ListResp
 * of CouponEntity.
 */
package com.quatafen.huatu.contract;

import com.quatafen.huatu.bean.CouponEntity;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.view.BaseView;

public interface CouponContract {
    interface Presenter {
        void coupon(String uId, String page, String pageSize);
    }

    interface View extends BaseView {
        void coupon(ListResp<CouponEntity> listResp);
    }
}
