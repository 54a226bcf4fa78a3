/*
 * Loads pages of recommended positions for the recommendation screen, using the same lifecycle
 * binding, transformers and observer as the other presenters. It forwards each ListResp page to
 * the view.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.Resume.PositionListBean;
import com.quatafen.huatu.contract.resume.PositionRecommendContact;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.presenter.BasePresenter;

/**
 * 推荐职位
 */

public class PositionRecommendPresenter extends BasePresenter<PositionRecommendContact.view> implements PositionRecommendContact.Presenter {


    @Override
    public void getPositionList(String positionDivision, String para, String userId, String pageno, String pagesize, String positionClassify) {
        // Calls the six-argument getPositionList overload, not the twelve-argument filtered one
        // used by the search presenter, so no welfare, nature, degree, age or wage filters are
        // sent.
        addRxSubscribe(ResumeDataManager.getInstance().getPositionList(positionDivision,para,userId,pageno,pagesize,positionClassify).compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<ListResp<PositionListBean>>handleEvent())
                .subscribeWith(new BaseObserver<ListResp<PositionListBean>>(mView) {
                    @Override
                    public void onNext(ListResp<PositionListBean> result) {
                        super.onNext(result);
                        mView.getPositionList(result);
                    }
                }));
    }
}
