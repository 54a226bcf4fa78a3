/*
 * Drives the resume detail screen for a candidate, and for the user's own resume when isMyResume
 * says so. It loads the detail, toggles the resume's search visibility, and saves it. Each method
 * wires a ResumeDataManager request through the view's lifecycle binding and the shared
 * transformers. It then forwards the single result to the view method with the matching name,
 * calling super.onNext first.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.Resume.ResumeDetailBean;
import com.quatafen.huatu.contract.resume.ResumeDetailContact;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

/**
 * 简历详情
 */

public class ResumeDetailPresenter extends BasePresenter<ResumeDetailContact.view> implements ResumeDetailContact.Presenter {


    @Override
    public void getResumeDetail(String userId, String candidateUserId, String isMyResume) {
        // Uses the three-argument getResumeDetail, sending the viewer's userId, the candidate's id
        // and the isMyResume flag as strings. The server decides which resume is returned.
        addRxSubscribe(ResumeDataManager.getInstance().getResumeDetail(userId, candidateUserId, isMyResume).compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<ResumeDetailBean>handleEvent())
                .subscribeWith(new BaseObserver<ResumeDetailBean>(mView) {
                    @Override
                    public void onNext(ResumeDetailBean result) {
                        super.onNext(result);
                        mView.getResumeDetail(result);
                    }
                }));
    }

    @Override
    public void openandcloseresume(String userId, String resumeSearchType) {
        // The same open-and-close call as the own-resume screen. resumeSearchType is forwarded
        // unchanged, and the view receives the raw result string.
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
        // Saves by userId only; no candidate id is sent, so the saved resume is chosen by the
        // server from that id alone.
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
