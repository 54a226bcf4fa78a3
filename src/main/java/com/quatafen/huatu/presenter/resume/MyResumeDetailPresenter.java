/*
 * Drives the user's own resume screen with three independent calls: load the detail, switch its
 * search visibility, and save it. Each call builds a request from ResumeDataManager, binds it to
 * the view's lifecycle, and composes the shared scheduler and event transformers. It then delivers
 * the single result to the view method of the same purpose. No call depends on another having run
 * first.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.Resume.ResumeDetailBean;
import com.quatafen.huatu.contract.resume.MyResumeDetailContact;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

/**
 * 简历详情
 */

public class MyResumeDetailPresenter extends BasePresenter<MyResumeDetailContact.view> implements MyResumeDetailContact.Presenter {


    @Override
    public void getResumeDetail(String userId) {
        // Uses the one-argument getResumeDetail, keyed only by the user id; the candidate screen's
        // presenter calls a three-argument form instead.
        addRxSubscribe(ResumeDataManager.getInstance().getResumeDetail(userId).compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<ResumeDetailBean>handleEvent())
                .subscribeWith(new BaseObserver<ResumeDetailBean>(mView) {
                    @Override
                    public void onNext(ResumeDetailBean result) {
                        super.onNext(result);
                        mView.getMyResumeDetail(result);
                    }
                }));
    }

    @Override
    public void openandcloseresume(String userId, String resumeSearchType) {
        // resumeSearchType is sent unchanged, so whether this opens or closes the resume depends
        // only on the value the caller passes.
        addRxSubscribe(ResumeDataManager.getInstance().openandcloseresume(userId, resumeSearchType).compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<String>handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        mView.openandcloseresume(result);
                    }
                }));
    }

    @Override
    public void saveResume(String userId) {
        // The save result string goes to the view unchanged, after the base observer's onNext has
        // run.
        addRxSubscribe(ResumeDataManager.getInstance().saveResume(userId).compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<String>handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        mView.saveResume(result);
                    }
                }));
    }
}
