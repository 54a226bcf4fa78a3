/*
 * Loads an agreement by kind for an AgreementContract view. The request is bound to the view's
 * lifecycle and passed through RxUtils.rxScheduler and handleEvent. The resulting AgreementEntity
 * goes to mView.agreement once the base observer has seen it.
 */
package com.quatafen.huatu.presenter;

import com.quatafen.huatu.bean.AgreementEntity;
import com.quatafen.huatu.contract.AgreementContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

public class AgreementPresenter extends BasePresenter<AgreementContract.View>implements AgreementContract.Presenter{

    @Override
    public void agreement(String kind) {
        // The kind string goes to DataManager.agreement unchanged. bindToLifecycle stops the
        // stream when the view's lifecycle ends, so the view is not updated after that point.
        addRxSubscribe(DataManager.getInstance()
                .agreement(kind)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<AgreementEntity>(mView) {

                    @Override
                    public void onNext(AgreementEntity list) {
                        super.onNext(list);
                        mView.agreement(list);

                    }
                })
        );
    }
}
