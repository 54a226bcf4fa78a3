/*
 * Serves the screen of resumes not opened for 30 days through two list queries. Both return a
 * ResumeListBean through the same lifecycle-bound, transformer-wrapped pipeline, and each has its
 * own view callback. The two methods share no state and can run in either order.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.Resume.ResumeListBean;
import com.quatafen.huatu.contract.resume.Resume30Contact;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

/**
 * 30天未打开简历
 */

public class Resume30Presenter extends BasePresenter<Resume30Contact.view> implements Resume30Contact.Presenter {


    @Override
    public void getResume30(String userId, String resumeWorkedIn, String resumeWantWorked, String pageno) {
        // Filters by userId and the worked-in and want-to-work fields, plus a page number; no page
        // size is sent.
        addRxSubscribe(ResumeDataManager.getInstance().getResume30(userId, resumeWorkedIn, resumeWantWorked, pageno).compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<ResumeListBean>handleEvent())
                .subscribeWith(new BaseObserver<ResumeListBean>(mView) {
                    @Override
                    public void onNext(ResumeListBean result) {
                        super.onNext(result);
                        mView.getResume30(result);
                    }
                }));
    }

    @Override
    public void getResumeInvation30(String position, String email, String name, String pageno) {
        // The second query is keyed by position, email and name rather than userId. Its result
        // goes to getResumeInvation30 so the view can tell the two lists apart.
        addRxSubscribe(ResumeDataManager.getInstance().getResumeInvation30(position, email, name, pageno).compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<ResumeListBean>handleEvent())
                .subscribeWith(new BaseObserver<ResumeListBean>(mView) {
                    @Override
                    public void onNext(ResumeListBean result) {
                        super.onNext(result);
                        mView.getResumeInvation30(result);
                    }
                }));
    }
}
