/*
 * Forwards five login, upload, exchange and invite requests from the view to the DataManager
 * singleton and hands each result to the matching view callback. Every method builds the same
 * chain. The DataManager observable is bound to the lifecycle provider from mView, passed through
 * the two RxUtils transformers, subscribed with a BaseObserver built on mView, and registered
 * through addRxSubscribe. mView must already be set when any method runs, because the chain reads
 * mView.getProvider() at call time.
 */
package com.quatafen.huatu.presenter;

import com.quatafen.huatu.bean.LoginEntity;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.Resume.UploadFileBean;
import com.quatafen.huatu.bean.UploadEntity;
import com.quatafen.huatu.contract.UploadFileContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

public class UploadFilePresenter extends BasePresenter<UploadFileContract.View> implements UploadFileContract.Presenter {

    @Override
    public void login(String phone, String code, String codeId, String userInfo, String userAvatar) {
        // The lifecycle binding is composed before the RxUtils transformers, so it wraps the
        // DataManager stream directly. subscribeWith returns the observer itself, and that
        // observer is what addRxSubscribe receives.
        addRxSubscribe(DataManager.getInstance().login(phone, code, codeId, userInfo, userAvatar)
                .compose(mView.getProvider().bindToLifecycle()).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent()).subscribeWith(new BaseObserver<LoginEntity>(mView) {
                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        // The base observer's onNext runs before the view is told, so whatever it
                        // does with mView happens first.
                        super.onNext(loginEntity);
                        mView.login(loginEntity);
                    }
                })
        );
    }

    @Override
    public void uploadImage(String url) {
        addRxSubscribe(DataManager.getInstance().uploadImage(url)
                .compose(mView.getProvider().bindToLifecycle()).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent()).subscribeWith(new BaseObserver<UploadEntity>(mView) {
                    @Override
                    public void onNext(UploadEntity entity) {
                        super.onNext(entity);
                        mView.uploadImage(entity);
                    }
                })
        );
    }

    @Override
    public void uploadFile(final String url) {
        addRxSubscribe(DataManager.getInstance().uploadFile(url)
                .compose(mView.getProvider().bindToLifecycle()).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent()).subscribeWith(new BaseObserver<UploadFileBean>(mView) {
                    @Override
                    public void onNext(UploadFileBean bean) {
                        super.onNext(bean);
                        // The response is stamped with the path that was sent, so the view
                        // receives the upload result and its source path together in one object.
                        bean.setSourePath(url);
                        mView.uploadFile(bean);
                    }
                })
        );
    }

    @Override
    public void exchangeMaterial(String paymentType, String sourceId, String type, String paymentStage, String payPassword) {
        // All five payment arguments are passed through unchanged, and the PayEntity result goes
        // to the view's exchangeMaterial callback.
        addRxSubscribe(DataManager.getInstance().exchangeMaterial(paymentType, sourceId, type, paymentStage, payPassword)
                .compose(mView.getProvider().bindToLifecycle()).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent()).subscribeWith(new BaseObserver<PayEntity>(mView) {
                    @Override
                    public void onNext(PayEntity entity) {
                        super.onNext(entity);
                        mView.exchangeMaterial(entity);
                    }
                })
        );
    }

    @Override
    public void issueInviteApplications(String vincentId, String logisticsCompanyName) {
        addRxSubscribe(DataManager.getInstance().issueInviteApplications(vincentId, logisticsCompanyName)
                .compose(mView.getProvider().bindToLifecycle()).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent()).subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        // The result arrives as a plain String and is handed to the view as is.
                        mView.issueInviteApplications(s);
                    }
                })
        );
    }
}
