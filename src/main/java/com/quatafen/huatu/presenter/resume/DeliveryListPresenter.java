/*
 * Loads one page of the resumes a user has sent. getSendResumeList asks ResumeDataManager for the
 * page and binds the stream to the view's lifecycle. It then applies RxUtils.rxScheduler and
 * RxUtils.handleEvent and passes the ListResp to the view after BaseObserver's own onNext.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.Resume.DeliveryListBean;
import com.quatafen.huatu.contract.resume.DeliveryListContact;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.presenter.BasePresenter;

public class DeliveryListPresenter extends BasePresenter<DeliveryListContact.view> implements DeliveryListContact.Presenter {
    @Override
    public void getSendResumeList(String userId, String page, String pageSize) {
        addRxSubscribe(ResumeDataManager.getInstance().getSendResumeList(userId, page, pageSize)
                .compose(mView.<ListResp<DeliveryListBean>>getProvider().bindToLifecycle())
                .compose(RxUtils.<ListResp<DeliveryListBean>>rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<ListResp<DeliveryListBean>>(mView) {
                    @Override
                    public void onNext(ListResp<DeliveryListBean> resp) {
                        // Each call makes its own subscription and nothing cancels an earlier one,
                        // so requesting another page while one is pending lets both replies reach
                        // the view.
                        super.onNext(resp);
                        mView.getSendResumeList(resp);
                    }
                })
        );
    }
}
