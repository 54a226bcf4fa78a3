/*
 * Handles login and password recovery. login sends the credentials straight to DataManager and
 * passes the LoginEntity to the view, and on failure it only logs. forgetPassword first checks its
 * inputs in a fixed order and shows one toast for the first problem it finds, sending the request
 * only when every check passes. Both requests use the shared lifecycle binding, the RxUtils
 * transformers and the BaseObserver chain.
 */
package com.quatafen.huatu.presenter;

import com.orhanobut.logger.Logger;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.LoginEntity;
import com.quatafen.huatu.contract.LoginContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;
import com.quatafen.mvp.utils.RegularUtils;
import com.quatafen.mvp.utils.StringUtils;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Override
    public void login(String account, String password, String validCode, String registrationId, String loginType) {
        addRxSubscribe(
                DataManager.getInstance().login(account, password, validCode,registrationId,loginType)
                        .compose(mView.getProvider().bindToLifecycle())
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<LoginEntity>(mView) {
                            @Override
                            public void onNext(LoginEntity dataResp) {
                                super.onNext(dataResp);
                                mView.login(dataResp);
                            }

                            // After the base handling, the error message is logged, and the view
                            // gets no separate failure callback.
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                Logger.e(throwable.getMessage());
                            }
                        }));
    }

    @Override
    public void forgetPassword(String phone, String validCode, String pw) {
        // The checks stop at the first failure, in this order: empty phone, phone rejected by
        // RegularUtils (message from the login_account_error resource), empty code, empty
        // password. For example, an empty phone together with an empty code shows only the phone
        // prompt.
        if (StringUtils.isEmpty(phone)) {
            mView.toastInfo("请输入手机号");
        } else if (RegularUtils.isNotPhone(phone)) {
            mView.toastInfo(mView.getCtx().getString(R.string.login_account_error));
        } else if (StringUtils.isEmpty(validCode)) {
            mView.toastInfo("请输入验证码");
        } else if (StringUtils.isEmpty(pw)) {
            mView.toastInfo("请输入密码");
        } else {
            // Reached only when all four checks pass, and the server's String reply is forwarded
            // to the view unchanged.
            addRxSubscribe(
                    DataManager.getInstance()
                            .forgetPassword(phone, validCode, pw)
                            .compose(mView.getProvider().bindToLifecycle())
                            .compose(RxUtils.rxScheduler())
                            .compose(RxUtils.handleEvent())
                            .subscribeWith(new BaseObserver<String>(mView) {
                                @Override
                                public void onNext(String dataResp) {
                                    super.onNext(dataResp);
                                    mView.forgetPassword(dataResp);
                                }
                            })

            );
        }
    }

}
