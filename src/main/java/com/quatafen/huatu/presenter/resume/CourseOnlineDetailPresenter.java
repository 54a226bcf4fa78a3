/*
 * Drives the online-course detail screen through four independent requests: course detail, a paged
 * evaluation list, a purchase that yields a PayEntity, and an evaluation that yields a String.
 * Each stream comes from ResumeDataManager and passes through lifecycle binding,
 * RxUtils.rxScheduler and RxUtils.handleEvent, in that order. It ends in a BaseObserver that calls
 * super.onNext and then the view method of the same name. Subscriptions go to the inherited
 * addRxSubscribe, and the only shared state is the inherited mView, which must be set before any
 * call.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.Resume.CourseEvaluationBean;
import com.quatafen.huatu.bean.Resume.CourseOnlineDetailBean;
import com.quatafen.huatu.contract.resume.CourseOnlineDetailContact;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.presenter.BasePresenter;

public class CourseOnlineDetailPresenter extends BasePresenter<CourseOnlineDetailContact.view> implements CourseOnlineDetailContact.Presenter {
    @Override
    public void getCourseOnLineDetail(String userId, String courseId, String token) {
        addRxSubscribe(ResumeDataManager.getInstance().getCourseOnlineDetail(userId, courseId,token)
                .compose(mView.<CourseOnlineDetailBean>getProvider().bindToLifecycle())
                .compose(RxUtils.<CourseOnlineDetailBean>rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<CourseOnlineDetailBean>(mView) {
                    @Override
                    public void onNext(CourseOnlineDetailBean bean) {
                        super.onNext(bean);
                        mView.getCourseOnLineDetail(bean);
                    }
                })
        );
    }

    /**
     * page and pageSize go through untouched as strings, and the view gets the ListResp wrapper
     * exactly as emitted. Two quick calls start two subscriptions, and nothing here cancels the
     * first.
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
     * remark and token follow phone in the argument order. The emitted PayEntity is handed to
     * view.buyCourse as is, so the presenter does nothing with its contents.
     */
    @Override
    public void buyCourse(String userId, String courseId, String name, String phone,  String remark,String token) {
        addRxSubscribe(ResumeDataManager.getInstance().buyCourse(userId, courseId, name, phone, remark,token)
                .compose(mView.<PayEntity>getProvider().bindToLifecycle())
                .compose(RxUtils.<PayEntity>rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<PayEntity>(mView) {
                    @Override
                    public void onNext(PayEntity payEntity) {
                        super.onNext(payEntity);
                        mView.buyCourse(payEntity);

                    }
                })
        );
    }

    /**
     * Uses the five-argument buyCourse overload, which has no remark, unlike buyCourse above. Its
     * result type is String rather than PayEntity, so the type arguments on all four steps differ
     * from those in that method.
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
