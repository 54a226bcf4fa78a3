/*
 * Loads resource listings and material categories from DataManager and starts a material exchange,
 * forwarding each successful result to the view. Every method follows one pattern: it builds the
 * request, binds it to the view's lifecycle and applies RxUtils scheduling and event handling. It
 * then subscribes with a BaseObserver whose onNext calls super before handing the value to the
 * view, and registers the subscription with addRxSubscribe. The methods keep no state of their
 * own.
 */
package com.quatafen.huatu.presenter;

import com.quatafen.huatu.bean.MaterialTypeEntity;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.ResourceEntity;
import com.quatafen.huatu.contract.ResourceContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.List;

public class ResourcePresenter extends BasePresenter<ResourceContract.View> implements ResourceContract.Presenter {
    /**
     * All seven filters are strings, including page and pageSize, and they are passed through
     * unchanged, so any paging arithmetic is done by the caller.
     */
    @Override
    public void resourceList(String page, String pageSize, String keyword, String tag, String cate1, String status, String order) {
        addRxSubscribe(DataManager.getInstance()
                .resourceList(page, pageSize, keyword, tag, cate1, status, order)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<ResourceEntity>(mView) {
                    @Override
                    public void onNext(ResourceEntity resourceEntity) {
                        super.onNext(resourceEntity);
                        mView.resourceList(resourceEntity);
                    }
                })
        );

    }

    /**
     * The whole list of MaterialTypeEntity is handed over in one callback, and an empty list is
     * passed on as it is.
     */
    @Override
    public void getMaterialType(String isSelected) {
        addRxSubscribe(DataManager.getInstance()
                .getMaterialType(isSelected)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<List<MaterialTypeEntity>>(mView) {
                    @Override
                    public void onNext(List<MaterialTypeEntity> materialTypeEntities) {
                        super.onNext(materialTypeEntities);
                        mView.getMaterialType(materialTypeEntities);
                    }
                })
        );
    }

    /**
     * The result arrives as a PayEntity and is forwarded without inspection. Nothing here checks
     * the exchange's outcome beyond the observer reaching onNext.
     */
    @Override
    public void exchangeMaterial(String type, String id, String little, String description, String card) {
        addRxSubscribe(DataManager.getInstance()
                .exchangeMaterial(type, id, little, id, card)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<PayEntity>(mView) {
                    @Override
                    public void onNext(PayEntity payEntity) {
                        super.onNext(payEntity);
                        mView.exchangeMaterial(payEntity);
                    }
                })
        );
    }
}
