/*
 * Manages a user's materials through two paged queries and three per-item actions. getList and
 * getOrderList each yield a ListResp of MaterialListBean, while down, updateShelf and
 * deteleMaterial are keyed by materialId and each report a String to the view. Every method builds
 * the same chain: a data-manager call, lifecycle binding, RxUtils.rxScheduler,
 * RxUtils.handleEvent, and a BaseObserver that calls super.onNext and then the view method of the
 * same name. down is routed through DataManager and the rest through ResumeDataManager. No state
 * is kept between calls, so after an action the view must reload the list itself.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.Resume.MaterialListBean;
import com.quatafen.huatu.contract.resume.MaterialListContact;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.presenter.BasePresenter;

public class MaterialListPresenter extends BasePresenter<MaterialListContact.view> implements MaterialListContact.Presenter {
    /**
     * The third argument is type, not a page size. getList and getOrderList take identical
     * parameters and differ only in the data-manager method they call and the view callback they
     * reach.
     */
    @Override
    public void getList(String userId, String page, String type) {
        addRxSubscribe(ResumeDataManager.getInstance().getMaterialList(userId, page, type)
                .compose(mView.<ListResp<MaterialListBean>>getProvider().bindToLifecycle ())
                .compose(RxUtils.<ListResp<MaterialListBean>>rxScheduler() )
                .compose(RxUtils.handleEvent())
                .subscribeWith(new  BaseObserver <ListResp<MaterialListBean>>(mView) {
                    @Override
                    public void onNext(ListResp<MaterialListBean> resp) {
                        super.onNext(resp);
                        mView.getList(resp);
                    }
                }));
    }

    @Override
    public void getOrderList(String userId, String page, String type) {
        addRxSubscribe(ResumeDataManager.getInstance().getMaterialOrderList(userId, page, type)
                .compose(mView.<ListResp<MaterialListBean>>getProvider().bindToLifecycle ())
                .compose(RxUtils.<ListResp<MaterialListBean>>rxScheduler() )
                .compose(RxUtils.handleEvent())
                .subscribeWith(new  BaseObserver <ListResp<MaterialListBean>>(mView) {
                    @Override
                    public void onNext(ListResp<MaterialListBean> resp) {
                        super.onNext(resp);
                        mView.getOrderList(resp);
                    }
                }));
    }

    @Override
    public void down(String materialId) {
        // This is the only call in the presenter that goes through DataManager rather than
        // ResumeDataManager, so it relies on that second singleton.
        addRxSubscribe(DataManager.getInstance().downMaterial(materialId)
                .compose(mView.<String>getProvider().bindToLifecycle ())
                .compose(RxUtils.<String>rxScheduler() )
                .compose(RxUtils.handleEvent())
                .subscribeWith(new  BaseObserver <String>(mView) {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        mView.down(result);
                    }
                }));
    }

    /**
     * shelf is passed as a string with no check on its value. The view learns the outcome only
     * from the String reply, and its list stays as it was until it is loaded again.
     */
    @Override
    public void updateShelf(String materialId, String shelf) {
        addRxSubscribe(ResumeDataManager.getInstance().updateShelf(materialId, shelf)
                .compose(mView.<String>getProvider().bindToLifecycle ())
                .compose(RxUtils.<String>rxScheduler() )
                .compose(RxUtils.handleEvent())
                .subscribeWith(new  BaseObserver <String>(mView) {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        mView.updateShelf(result);
                    }
                }));
    }

    /**
     * The delete request carries only materialId. The view has to remove the item or refresh the
     * list after the reply, since nothing here does so.
     */
    @Override
    public void deteleMaterial(String materialId) {
        addRxSubscribe(ResumeDataManager.getInstance().deteleMaterial(materialId)
                .compose(mView.<String>getProvider().bindToLifecycle ())
                .compose(RxUtils.<String>rxScheduler() )
                .compose(RxUtils.handleEvent())
                .subscribeWith(new  BaseObserver <String>(mView) {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        mView.deteleMaterial(result);
                    }
                }));
    }
}
