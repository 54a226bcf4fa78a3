/*
 * Backs a CourseContract view with three loads: ads by type from DataManager, and both dictionary
 * values by id and a paged course list from ResumeDataManager. Each load uses the same chain of
 * lifecycle binding, RxUtils.rxScheduler and handleEvent. Each result reaches the view method of
 * the same name after BaseObserver.onNext. No call here depends on another's result.
 */
package com.quatafen.huatu.presenter;

import com.quatafen.huatu.bean.ADEntity;
import com.quatafen.huatu.bean.DictValueBean;
import com.quatafen.huatu.bean.Resume.MyCourseBean;
import com.quatafen.huatu.contract.CourseContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.List;

public class CoursePresenter extends BasePresenter<CourseContract.View> implements CourseContract.Presenter {
    @Override
    public void AD(String type) {
        // This is the same request and chain as ADPresenter.AD, but the list goes to this
        // presenter's CourseContract view.
        addRxSubscribe(DataManager.getInstance()
                .AD(type)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<List<ADEntity>>(mView) {

                    @Override
                    public void onNext(List<ADEntity> o) {
                        super.onNext(o);
                        mView.AD(o);
                    }
                })
        );

    }

    @Override
    public void getDircValue(String dictionaryid) {
        // Dictionary values come from ResumeDataManager, not DataManager. The id string is passed
        // unchanged, and the whole List<DictValueBean> arrives in one onNext.
        addRxSubscribe(ResumeDataManager.getInstance()
                .getDictValue(dictionaryid)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<List<DictValueBean>>(mView) {

                    @Override
                    public void onNext(List<DictValueBean> o) {
                        super.onNext(o);
                        mView.getDircValue(o);
                    }
                })
        );
    }


    @Override
    public void getCourseList(String keyword, String provinceid, String cityid, String filtercode, String pageindex, String pagesize, String wxapikey) {
        // ResumeDataManager.getCourseList takes eight arguments. The first is fixed here to an
        // empty string, and the caller's seven follow in the same order, so a view cannot set that
        // first value through this presenter.
        addRxSubscribe(ResumeDataManager.getInstance()
                .getCourseList("",keyword, provinceid, cityid, filtercode, pageindex, pagesize,wxapikey)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<ListResp<MyCourseBean>>(mView) {

                    @Override
                    public void onNext(ListResp<MyCourseBean> o) {
                        // super.onNext is called before the view update, matching every other
                        // observer in these presenters.
                        super.onNext(o);
                        mView.getCourseList(o);
                    }
                })
        );
    }
}
