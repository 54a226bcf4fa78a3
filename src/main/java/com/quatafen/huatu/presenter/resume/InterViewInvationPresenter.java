/*
 * Supports the interview-invitation screen with two requests. getInterviewInvationInit loads an
 * InterviewInvationInitBean for a user, and invation submits an invitation and reports the String
 * reply. Both go through ResumeDataManager, the view's lifecycle binding, RxUtils.rxScheduler and
 * RxUtils.handleEvent, then a BaseObserver that calls super.onNext before the view callback. The
 * presenter does not require init to run before invation; the two share only the inherited mView.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.Resume.InterviewInvationInitBean;
import com.quatafen.huatu.contract.resume.InterviewInvationContact;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

public class InterViewInvationPresenter extends BasePresenter<InterviewInvationContact.view>
        implements InterviewInvationContact.Presenter{

    @Override
    public void getInterviewInvationInit(String userId) {
        addRxSubscribe(ResumeDataManager.getInstance().getInterviewInvationInit(userId)
                .compose(mView.<InterviewInvationInitBean>getProvider().bindToLifecycle())
                .compose(RxUtils.<InterviewInvationInitBean>rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<InterviewInvationInitBean>(mView) {
                    @Override
                    public void onNext(InterviewInvationInitBean bean) {
                        super.onNext(bean);
                        mView.getInterviewInvationInit(bean);
                    }
                })
        );
    }

    @Override
    public void invation(String userId, String resumeId, String companyId, String positionId, String name, String phone,
                         String time,String address) {
        // The eight strings are passed by position in the same order as this method's parameters.
        // Swapping two of them, for example time and address, would still compile and silently
        // send the wrong fields.
        addRxSubscribe(ResumeDataManager.getInstance().getinterviewInvation(userId, resumeId, companyId, positionId, name,
                phone,time,address)
                .compose(mView.<String>getProvider().bindToLifecycle())
                .compose(RxUtils.<String>rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        mView.invation(s);
                    }
                })
        );
    }
}
