/*
 * Fetches one page of interview invitations for a user from ResumeDataManager. After lifecycle
 * binding, RxUtils.rxScheduler and RxUtils.handleEvent, it hands the single
 * InterviewInvationListBean it emits to the view.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.Resume.InterviewInvationListBean;
import com.quatafen.huatu.contract.resume.InterviewInvationListContact;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

public class InterViewInvationListPresenter extends BasePresenter<InterviewInvationListContact.view>
        implements InterviewInvationListContact.Presenter {

    @Override
    public void getInterviewInvationList(String userId, String page, String pageSize) {
        // The response is a plain InterviewInvationListBean rather than a ListResp. The same type
        // argument appears in the lifecycle binding, the scheduler step and the observer, so all
        // three must change together if the response type changes.
        addRxSubscribe(ResumeDataManager.getInstance().getInterviewInvationList(userId, page, pageSize)
                .compose(mView.<InterviewInvationListBean>getProvider().bindToLifecycle())
                .compose(RxUtils.<InterviewInvationListBean>rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<InterviewInvationListBean>(mView) {
                    @Override
                    public void onNext(InterviewInvationListBean bean) {
                        super.onNext(bean);
                        mView.getInterviewInvationList(bean);
                    }
                })
        );
    }
}
