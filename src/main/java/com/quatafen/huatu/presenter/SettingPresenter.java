/*
 * Sends account-level settings requests to DataManager: cancelling the account, and binding or
 * unbinding a third-party openId under a given type, each carrying a token. Each success string is
 * forwarded to the view method of the same name, and errors are left to BaseObserver.
 */
package com.quatafen.huatu.presenter;

import com.quatafen.huatu.contract.SettingContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    /**
     * The token is the only input, and the raw response string goes to the view, which decides
     * what follows a cancellation.
     */
    @Override
    public void cancelAccount(String token) {
        addRxSubscribe(DataManager.getInstance()
                .cancelAccount(token)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String response) {
                        super.onNext(response);
                        mView.cancelAccount(response);
                    }
                })
        );
    }

    /**
     * 解绑第三方
     */
    @Override
    public void unBind(String openId, String type, String token) {
        // Forwards to unbindOpenId with openId, type and token in that order; bind below mirrors
        // it with bindOpenId.
        addRxSubscribe(DataManager.getInstance()
                .unbindOpenId(openId, type, token)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String response) {
                        super.onNext(response);
                        mView.unBind(response);
                    }
                })
        );
    }

    /**
     * Takes the same three arguments in the same order as unBind, so a caller can bind and unbind
     * with one set of values.
     */
    @Override
    public void bind(String openId, String type, String token) {
        addRxSubscribe(DataManager.getInstance()
                .bindOpenId(openId, type, token)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String response) {
                        super.onNext(response);
                        mView.bind(response);
                    }
                })
        );
    }

}
