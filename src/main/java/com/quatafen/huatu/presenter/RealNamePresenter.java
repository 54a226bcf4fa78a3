/*
 * Wraps three real-name verification calls on DataManager: uploading an image, submitting identity
 * details and reading back stored real-name information. Each call ties its request to the view's
 * lifecycle provider, applies RxUtils scheduling and event handling, and registers the
 * subscription through addRxSubscribe. Only successes are forwarded to the matching view method;
 * errors are left to BaseObserver. The three requests share no state, so the view decides their
 * order.
 */
package com.quatafen.huatu.presenter;

import com.quatafen.huatu.bean.RealNameEntity;
import com.quatafen.huatu.bean.UploadEntity;
import com.quatafen.huatu.contract.RealNameContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

public class RealNamePresenter extends BasePresenter<RealNameContract.View> implements RealNameContract.Presenter {

    /**
     * Takes a local file path, and the UploadEntity that comes back is passed to the view as is,
     * with no field extracted here.
     */
    @Override
    public void uploadImage(String path) {
        addRxSubscribe(DataManager.getInstance()
                .uploadImage(path)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<UploadEntity>(mView) {
                    @Override
                    public void onNext(UploadEntity uploadEntity) {
                        super.onNext(uploadEntity);
                        mView.uploadImage(uploadEntity);
                    }
                }));
    }

    /**
     * The five strings go to DataManager in the order they arrive, so the argument order must stay
     * in step with the data layer if the signature changes.
     */
    @Override
    public void authentication(String realName, String idCard, String phone, String code, String card) {
        addRxSubscribe(DataManager.getInstance()
                .authentication(realName, idCard, phone, code, card)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String response) {
                        super.onNext(response);
                        mView.authentication(response);
                    }
                })
        );
    }

    /**
     * The token is passed straight through; no empty or null check is made before the request is
     * sent.
     */
    @Override
    public void realNameInfo(String token) {
        addRxSubscribe(DataManager.getInstance()
                .realNameInfo(token)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<RealNameEntity>(mView) {
                    @Override
                    public void onNext(RealNameEntity realNameEntity) {
                        super.onNext(realNameEntity);
                        mView.realNameInfo(realNameEntity);
                    }
                })
        );
    }
}
