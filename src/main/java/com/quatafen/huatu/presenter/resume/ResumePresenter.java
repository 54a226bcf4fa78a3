/*
 * Backs the talent search screen. getFilter loads the filter choices, and getResumeList loads a
 * page of resumes for the ids chosen from them. Both requests go through lifecycle binding, the
 * shared scheduler and event transformers, and a BaseObserver that forwards the value to the view.
 * The presenter holds no state, so the current filter and page must be kept by the caller and
 * passed again on each call.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.Resume.ResumeFilterBean;
import com.quatafen.huatu.bean.Resume.ResumeListBean;
import com.quatafen.huatu.contract.resume.ResumeContact;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * 寻才简历
 */
public class ResumePresenter extends BasePresenter<ResumeContact.view> implements ResumeContact.Presenter {


    @Override
    public void getFilter() {
        // Fetches every filter group in one call, and the view receives the List of
        // ResumeFilterBean unchanged.
        addRxSubscribe(ResumeDataManager.getInstance().getResumeFilter().compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<List<ResumeFilterBean>>handleEvent())
                .subscribeWith(new BaseObserver<List<ResumeFilterBean>>(mView) {
                    @Override
                    public void onNext(List<ResumeFilterBean> result) {
                        super.onNext(result);
                        mView.getFilter(result);
                    }
                }));
    }

    // pagesize is accepted but not forwarded to the request
    @Override
    public void getResumeList(String welfareId, String natureId, String degreeId, String ageId, String wipeId, String positionClassify, String companyName, String pageno, String displayNo, String pagesize, String positionDivision, String para, String userId) {
        // Twelve strings are sent to getResumeList, with displayNo placed between pageno and
        // positionDivision. Their order must match the data manager's signature, since all are the
        // same type.
        addRxSubscribe(ResumeDataManager.getInstance().getResumeList(welfareId, natureId, degreeId, ageId, wipeId, positionClassify, companyName, pageno, displayNo, positionDivision, para, userId).compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<ResumeListBean>handleEvent())
                .subscribeWith(new BaseObserver<ResumeListBean>(mView) {
                    @Override
                    public void onNext(ResumeListBean result) {
                        super.onNext(result);
                        // A single ResumeListBean is passed to the view per page; merging pages is
                        // the view's job.
                        mView.getResumeList(result);
                    }
                }));
    }
}
