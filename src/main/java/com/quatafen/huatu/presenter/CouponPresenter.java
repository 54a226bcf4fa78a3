/*
 * Loads one page of a user's coupons for a CouponContract view. The request is bound to the view's
 * lifecycle, and the ListResp<CouponEntity> is passed to mView.coupon after the base observer has
 * seen it.
 */
package com.quatafen.huatu.presenter;

import com.quatafen.huatu.bean.CouponEntity;
import com.quatafen.huatu.contract.CouponContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.presenter.BasePresenter;

public class CouponPresenter extends BasePresenter<CouponContract.View> implements CouponContract.Presenter {

    @Override
    public void coupon(String uId, String page, String pageSize) {
        // The three strings are passed on in the order received: user id, page, page size.
        addRxSubscribe(DataManager.getInstance()
                .coupon(uId,page,pageSize)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<ListResp<CouponEntity>>(mView) {

                    @Override
                    public void onNext(ListResp<CouponEntity> o) {
                        super.onNext(o);
                        mView.coupon(o);
                    }
                })
        );
    }
}
