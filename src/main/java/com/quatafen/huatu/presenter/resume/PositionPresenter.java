/*
 * Feeds the position search screen. It loads the filter options once, then loads pages of
 * positions matching the chosen filter ids. Both methods follow the same path: the data manager
 * builds the request, the view's lifecycle provider binds it, the shared scheduler and event
 * transformers wrap it, and a BaseObserver passes the value to the view. The filter ids a caller
 * picks from the first result are meant to be passed back as strings to the second method, which
 * forwards all twelve of them without checks.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.Resume.PositionFilterBean;
import com.quatafen.huatu.bean.Resume.PositionListBean;
import com.quatafen.huatu.contract.resume.PositionContact;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * 职位
 */

public class PositionPresenter extends BasePresenter<PositionContact.view> implements PositionContact.Presenter {


    @Override
    public void getPosiitonFilterList() {
        // Takes no arguments, so every call fetches the same full filter list, a list of
        // PositionFilterBean, which the view receives unchanged.
        addRxSubscribe(ResumeDataManager.getInstance().getPosiitonFilterList().compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<List<PositionFilterBean>>handleEvent())
                .subscribeWith(new BaseObserver<List<PositionFilterBean>>(mView) {
                    @Override
                    public void onNext(List<PositionFilterBean> result) {
                        super.onNext(result);
                        mView.getPosiitonFilterList(result);
                    }
                }));
    }

    @Override
    public void getPositionList(
            String movable,
            String welfareId,
            String natureId,
            String degreeId,
            String ageId,
            String wageId,
            String positionClassify,
            String positionDivision,
            String para,
            String userId,
            String pageno,
            String pagesize) {
        // The twelve arguments are positional strings of the same type, so swapping two here
        // compiles but sends a wrong filter. The order must match the data manager's
        // twelve-argument getPositionList exactly.
        addRxSubscribe(ResumeDataManager.getInstance().getPositionList(
                movable,
                welfareId,
                natureId,
                degreeId,
                ageId,
                wageId,
                positionClassify,
                positionDivision,
                para,
                userId,
                pageno,
                pagesize).compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<ListResp<PositionListBean>>handleEvent())
                .subscribeWith(new BaseObserver<ListResp<PositionListBean>>(mView) {
                    @Override
                    public void onNext(ListResp<PositionListBean> result) {
                        super.onNext(result);
                        // Each page arrives as a ListResp, and the view decides how to merge it
                        // with earlier pages.
                        mView.getPositionList(result);
                    }
                }));
    }
}
