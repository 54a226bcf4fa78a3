/*
 * Connects the course-list screen to ResumeDataManager: each of the three methods starts one
 * request, runs it through the same chain of transformers, and passes the emitted value to the
 * matching view callback. The view supplies both the lifecycle provider and the callback target,
 * so mView must be non-null before any method is called. Every subscription is handed to
 * addRxSubscribe. The presenter keeps no state of its own between calls.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.Resume.MyCourseBean;
import com.quatafen.huatu.contract.resume.MyCourseContact;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.presenter.BasePresenter;

/**
 * 我的课程
 */

public class MyCoursePresenter extends BasePresenter<MyCourseContact.view> implements MyCourseContact.Presenter {


    @Override
    public void getCourseList(String pageno,String pesize, final String courseType, final String courseTitle, final String status) {
        // The lifecycle binding is composed onto the raw request before the scheduler and event
        // transformers wrap it. The paging and filter strings go to the data manager unchanged and
        // in the same order, with no checks on empty or null values here.
        addRxSubscribe(ResumeDataManager.getInstance().getMyCourseList(pageno,pesize,courseType,courseTitle,status).compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<ListResp<MyCourseBean>>handleEvent())
                .subscribeWith(new BaseObserver<ListResp<MyCourseBean>>(mView) {
                    @Override
                    public void onNext(ListResp<MyCourseBean> result) {
                        // super.onNext runs the base observer's own handling before the result
                        // reaches the view.
                        super.onNext(result);
                        mView.getCourseList(result);
                    }
                }));
    }

    @Override
    public void deleteCourse(String userId) {
        // The string returned by the delete call is forwarded to the view as is; the presenter
        // does not inspect it.
        addRxSubscribe(ResumeDataManager.getInstance().deleteCourse(userId).compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<String>handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        mView.deleteCourse(result);
                    }
                }));
    }

    @Override
    public void offLineCourse(String subId, String status) {
        // subId and status are passed straight through, so any meaning of the status value is
        // decided by the data manager and the server.
        addRxSubscribe(ResumeDataManager.getInstance().offLineCourse(subId, status).compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<String>handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        mView.offLineCourse(result);
                    }
                }));
    }

}
