/*
 * Fetches the data behind a profile-style screen and hands each result to the view: user details,
 * grade, customer list, read flag and agreement, each looked up by the same user id through
 * DataManager. Every fetch builds the same RxJava chain. The source is bound to the view's
 * lifecycle, passed through the RxUtils scheduler and event transformers, and subscribed with a
 * BaseObserver built on mView, and addRxSubscribe registers the returned observer. The calls are
 * independent and can run in any order, and each result arrives through its own view callback.
 */
package com.quatafen.huatu.presenter;

import com.quatafen.huatu.bean.AgreementEntity;
import com.quatafen.huatu.bean.CustomerEntity;
import com.quatafen.huatu.bean.GradeEntity;
import com.quatafen.huatu.bean.ReadFlagEntity;
import com.quatafen.huatu.bean.UserEntity;
import com.quatafen.huatu.contract.MineContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.List;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    @Override
    public void userDetails(String userId) {
        // The compose order matters: lifecycle binding wraps the raw request first, so emissions
        // stop once the provider's lifecycle ends, and the shared transformers apply after it.
        // subscribeWith returns the same BaseObserver, so addRxSubscribe keeps a handle to it.
        addRxSubscribe(DataManager.getInstance().userDetails(userId)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<UserEntity>(mView) {
                    @Override
                    public void onNext(UserEntity result) {
                        // super.onNext runs the BaseObserver handling before the view sees the
                        // result, and every handler in this class follows this order.
                        super.onNext(result);
                        mView.userDetails(result);
                    }
                }));
    }

    @Override
    public void grade(String userId) {
        addRxSubscribe(DataManager.getInstance().grade(userId)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<GradeEntity>(mView) {
                    @Override
                    public void onNext(GradeEntity result) {
                        super.onNext(result);
                        mView.grade(result);
                    }
                }));
    }

    @Override
    public void customer(String userId) {
        addRxSubscribe(DataManager.getInstance().customer(userId)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<List<CustomerEntity>>(mView) {
                    @Override
                    public void onNext(List<CustomerEntity> result) {
                        super.onNext(result);
                        mView.customer(result);
                    }
                }));
    }

    @Override
    public void readFlag(String userId) {
        addRxSubscribe(DataManager.getInstance().readFlag(userId)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<ReadFlagEntity>(mView) {
                    @Override
                    public void onNext(ReadFlagEntity result) {
                        super.onNext(result);
                        mView.readFlag(result);
                    }

                    // Only the read-flag request overrides onError. After the base handling it
                    // also calls mView.onError(), so a failed read-flag fetch reaches the view
                    // directly, while the other four requests rely on BaseObserver alone.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.onError();
                    }
                }));
    }

    @Override
    public void agreement(String userId) {
        addRxSubscribe(DataManager.getInstance().agreement(userId)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<AgreementEntity>(mView) {
                    @Override
                    public void onNext(AgreementEntity result) {
                        super.onNext(result);
                        mView.agreement(result);
                    }
                }));
    }

    /**
     * Forwards straight to the view's onError, the same call the read-flag failure path makes.
     */
    @Override
    public void onError() {
        mView.onError();
    }
}
