/*
 * Backs the offline-course detail screen with four separate requests. Each method gets one stream
 * from ResumeDataManager and composes it in the same order: the view's lifecycle binding, then
 * RxUtils.rxScheduler, then RxUtils.handleEvent. It then subscribes a BaseObserver that forwards
 * the single result to the view callback of the matching name. subscribeWith returns that
 * observer, which goes to the inherited addRxSubscribe. The methods share only the inherited mView
 * and do not depend on one another, so they can be called in any order once mView is set.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.Resume.CourseEvaluationBean;
import com.quatafen.huatu.bean.Resume.CourseOfflineDetailBean;
import com.quatafen.huatu.contract.resume.CourseOfflineDetailContact;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.presenter.BasePresenter;

public class CourseOfflineDetailPresenter extends BasePresenter<CourseOfflineDetailContact.view>
        implements CourseOfflineDetailContact.Presenter {

    @Override
    public void getCourseOfflineDetail(String userId, String courseId, String token) {
        // mView is dereferenced while the chain is being built, so calling this before a view is
        // attached throws at once rather than when the response arrives. Here getProvider's type
        // argument is left to inference, while the other methods spell it out.
        addRxSubscribe(ResumeDataManager.getInstance().getCourseOfflineDetail(userId, courseId, token)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.<CourseOfflineDetailBean>rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<CourseOfflineDetailBean>(mView) {
                    @Override
                    public void onNext(CourseOfflineDetailBean bean) {
                        // super.onNext runs first, so whatever BaseObserver does with each item
                        // happens before the view receives the bean.
                        super.onNext(bean);
                        mView.getCourseOfflineDetail(bean);
                    }
                })
        );
    }

    @Override
    public void signUp(String userId, String courseId, String name, String phone) {
        addRxSubscribe(ResumeDataManager.getInstance().signUp(userId, courseId, name, phone)
                .compose(mView.<String>getProvider().bindToLifecycle())
                .compose(RxUtils.<String>rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        mView.signUp(s);
                    }
                })
        );
    }

    /**
     * page and pageSize are passed through as strings with no parsing or range check. The view
     * receives the whole ListResp wrapper unchanged.
     */
    @Override
    public void getAssessList(String courseId, String page, String pageSize) {
        addRxSubscribe(ResumeDataManager.getInstance().getAssessList(courseId, page, pageSize)
                .compose(mView.<ListResp<CourseEvaluationBean>>getProvider().bindToLifecycle())
                .compose(RxUtils.<ListResp<CourseEvaluationBean>>rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<ListResp<CourseEvaluationBean>>(mView) {
                    @Override
                    public void onNext(ListResp<CourseEvaluationBean> listResp) {
                        super.onNext(listResp);
                        mView.getAssessList(listResp);
                    }
                })
        );
    }

    /**
     * Sends userId, courseId, name, phone and token to the data manager's five-argument buyCourse
     * and passes the String it emits to view.evaluateCourse. The String type argument in the
     * lifecycle, scheduler and observer steps must match that call's element type.
     */
    @Override
    public void evaluateCourse(String userId, String courseId, String name, String phone, String token) {
        addRxSubscribe(ResumeDataManager.getInstance().buyCourse(userId, courseId, name, phone,token)
                .compose(mView.<String>getProvider().bindToLifecycle())
                .compose(RxUtils.<String>rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        mView.evaluateCourse(s);

                    }
                })
        );
    }
}
