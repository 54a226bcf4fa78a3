/*
 * Fetches ad data for an ADContract view. One call loads the ads of a given type; the other loads
 * a priced, paged list. Both build the same chain of lifecycle binding, RxUtils.rxScheduler and
 * RxUtils.handleEvent. Each result reaches the matching view method after the base observer has
 * seen it.
 */
package com.quatafen.huatu.presenter;

import com.quatafen.huatu.bean.ADEntity;
import com.quatafen.huatu.contract.ADContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.List;

public class ADPresenter extends BasePresenter<ADContract.View> implements ADContract.Presenter {

    @Override
    public void AD(String type) {
        // mView.getProvider() is read while the chain is built, so the view must be attached
        // before this method is called. subscribeWith returns the observer itself, and that is
        // what addRxSubscribe receives.
        addRxSubscribe(DataManager.getInstance()
                .AD(type)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<List<ADEntity>>(mView) {

                    @Override
                    public void onNext(List<ADEntity> o) {
                        // super.onNext runs first so that BaseObserver handles the value before
                        // the view gets it.
                        super.onNext(o);
                        mView.AD(o);
                    }
                })
        );
    }

    @Override
    public void mineAdList(int page, String priceSort) {
        // The arguments are reordered here. The view passes page then priceSort, but adList takes
        // priceSort then page, so mineAdList(2, s) calls adList(s, 2).
        addRxSubscribe(DataManager.getInstance()
                .adList(priceSort, page)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<ListResp<ADEntity>>(mView) {

                    @Override
                    public void onNext(ListResp<ADEntity> o) {
                        super.onNext(o);
                        mView.mineAdList(o);
                    }
                })
        );
    }
}
