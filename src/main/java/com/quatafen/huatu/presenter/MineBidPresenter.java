/*
 * Loads a page of bids for the given id and hands the BidEntity reply to the MineBidContract view.
 * myBid passes id and index through unchanged to DataManager, binds the request to the view
 * lifecycle, applies the shared RxUtils transformers, and registers the BaseObserver subscription
 * with addRxSubscribe. onError is not overridden, so failures go only to BaseObserver.
 */
package com.quatafen.huatu.presenter;

import com.quatafen.huatu.bean.BidEntity;
import com.quatafen.huatu.contract.MineBidContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

public class MineBidPresenter extends BasePresenter<MineBidContract.View> implements MineBidContract.Presenter {

    @Override
    public void myBid(String id, String index) {
        addRxSubscribe(
                DataManager.getInstance().myBid(id,index)
                        .compose(mView.getProvider().bindToLifecycle())
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<BidEntity>(mView) {
                            @Override
                            public void onNext(BidEntity dataResp) {
                                super.onNext(dataResp);
                                mView.myBid(dataResp);
                            }
                        })
        );
    }
}
