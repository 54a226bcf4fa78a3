/*
 * Loads the list of submitted resumes for one user, position and process stage. It follows the
 * shared request, lifecycle, transformer and observer path, and hands one SentResumeBean to the
 * view.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.Resume.SentResumeBean;
import com.quatafen.huatu.contract.resume.SentResumeListContact;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

/**
 * 投递简历
 */

public class SentResumeListPresenter extends BasePresenter<SentResumeListContact.view> implements SentResumeListContact.Presenter {


    @Override
    public void getSentResumeList(String subUserId, String subPos, String invProcess) {
        // subUserId, subPos and invProcess go to the request unchanged; no paging arguments exist
        // here.
        addRxSubscribe(ResumeDataManager.getInstance().getSentResumeList(subUserId, subPos, invProcess).compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<SentResumeBean>handleEvent())
                .subscribeWith(new BaseObserver<SentResumeBean>(mView) {
                    @Override
                    public void onNext(SentResumeBean result) {
                        super.onNext(result);
                        mView.getSentResumeList(result);
                    }
                }));
    }
}
