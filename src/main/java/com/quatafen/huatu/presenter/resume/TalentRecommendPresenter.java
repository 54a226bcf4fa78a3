/*
 * Loads pages of recommended talent for a position division. The request passes through lifecycle
 * binding and the shared transformers, and a BaseObserver forwards each ResumeListBean to the
 * view.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.Resume.ResumeListBean;
import com.quatafen.huatu.contract.resume.TalentRecommendContact;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

/**
 * 人才推荐
 */

public class TalentRecommendPresenter extends BasePresenter<TalentRecommendContact.view> implements TalentRecommendContact.Presenter {


    @Override
    public void getTalentList(String positionDivision,String pageno,String pagesize,String displayNo,String  userId) {
        // All five arguments, including displayNo, are forwarded as strings in the same order they
        // were received.
        addRxSubscribe(ResumeDataManager.getInstance().getTalentList(positionDivision,pageno,pagesize,displayNo,userId).compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<ResumeListBean>handleEvent())
                .subscribeWith(new BaseObserver<ResumeListBean>(mView) {
                    @Override
                    public void onNext(ResumeListBean result) {
                        super.onNext(result);
                        mView.getTalentList(result);
                    }
                }));
    }
}
