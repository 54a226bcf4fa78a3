/*
 * Fetches a user's center data and resume code through ResumeDataManager and passes each result to
 * the view. Both requests use one chain: bound to the view's lifecycle provider, run on the io
 * thread with results on the main thread, unwrapped by handleEvent, then subscribed with a
 * BaseObserver whose returned disposable goes to addRxSubscribe.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.Resume.UserCenterBean;
import com.quatafen.huatu.contract.resume.UserCenterContact;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

/**
 * 个人/企业中心
 */
public class UserCenterPresenter extends BasePresenter<UserCenterContact.view> implements UserCenterContact.Presenter {

    @Override
    public void getUserCenter(String userId) {
        // handleEvent turns a non-200 code into an error and a null data field into an empty
        // completion, so the view callback in onNext runs only for a 200 response that carries
        // data.
        addRxSubscribe(ResumeDataManager.getInstance().getUserCenter(userId).compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<UserCenterBean>handleEvent())
                .subscribeWith(new BaseObserver<UserCenterBean>(mView) {
                    @Override
                    public void onNext(UserCenterBean result) {
                        super.onNext(result);
                        mView.getUserCenter(result);
                    }
                }));
    }

    @Override
    public void getResumeCode(String userId) {
        addRxSubscribe(ResumeDataManager.getInstance().getResumeCode(userId).compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<String>handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        mView.getResumeCode(result);
                    }
                }));
    }
}
