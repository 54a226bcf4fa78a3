/*
 * Requests one page of a user's watched-interview records from ResumeDataManager. After lifecycle
 * binding, RxUtils.rxScheduler and RxUtils.handleEvent, it delivers the InterviewWatchedBean to
 * the view once BaseObserver's onNext has run.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.Resume.InterviewWatchedBean;
import com.quatafen.huatu.contract.resume.InterviewWatchedListContact;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

public class InterViewWatchedListPresenter extends BasePresenter<InterviewWatchedListContact.view>
        implements InterviewWatchedListContact.Presenter {


    @Override
    public void getInterviewWatchedList(String userId, String page, String pageSize) {
        // page and pageSize are not converted or checked here. The single bean emitted is
        // forwarded whole, so the view must take any list it contains out of the bean itself.
        addRxSubscribe(ResumeDataManager.getInstance().getInterviewWatchedList(userId, page, pageSize)
                .compose(mView.<InterviewWatchedBean>getProvider().bindToLifecycle())
                .compose(RxUtils.<InterviewWatchedBean>rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<InterviewWatchedBean>(mView) {
                    @Override
                    public void onNext(InterviewWatchedBean bean) {
                        super.onNext(bean);
                        mView.getInterviewWatchedList(bean);
                    }
                })
        );
    }
}
