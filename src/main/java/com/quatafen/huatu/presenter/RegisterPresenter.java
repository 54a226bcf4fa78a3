/*
 * Drives the registration screen's checks against DataManager: whether an account name is
 * available, sending a code to a mobile number, and verifying codes sent to a phone or an email
 * address. Each request forwards a successful response to the view method of the same name. A
 * successful code send also starts a countdown on a TextView. That countdown object is kept in a
 * field, so repeated sends reuse it instead of creating a new one.
 */
package com.quatafen.huatu.presenter;

import android.widget.TextView;

import com.quatafen.huatu.bean.SendCodeEntity;
import com.quatafen.huatu.contract.RegisterContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.huatu.widget.TimerCountDown;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;
import com.quatafen.mvp.utils.StringUtils;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    /**
     * Created lazily on the first successful send and then kept for the presenter's life. Because
     * it is built with the first call's TextView, later sends that pass a different TextView still
     * restart the countdown on the first one.
     */
    private TimerCountDown timer;

    @Override
    public void checkName(String name, String type) {
        // The early return happens only when both name and type are empty; if just one of them is
        // empty, the request is still sent.
        if (StringUtils.isEmpty(name) && StringUtils.isEmpty(type)) {
            mView.toastInfo("账号不能为空");
            return;
        }
        addRxSubscribe(DataManager.getInstance()
                .checkName(name, type)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String response) {
                        super.onNext(response);
                        mView.checkName(response);
                    }
                })
        );
    }

    @Override
    public void sendCode(String mobile, String type, TextView textView) {
        addRxSubscribe(DataManager.getInstance()
                .sendCode(mobile, type)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<SendCodeEntity>(mView) {
                    @Override
                    public void onNext(SendCodeEntity sendCodeEntity) {
                        super.onNext(sendCodeEntity);
                        mView.sendCode(sendCodeEntity);
                        // The countdown starts only in onNext, so a failed send leaves any running
                        // countdown as it is. Both branches end in start(); the only difference is
                        // whether the timer has to be created first.
                        if (timer == null) {
                            timer = new TimerCountDown(mView.getCtx(), textView);
                            timer.start();
                        } else {
                            timer.start();
                        }

                    }
                })
        );
    }

    @Override
    public void checkCode(String mobile, String code) {
        addRxSubscribe(DataManager.getInstance()
                .checkCode(mobile, code)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String response) {
                        super.onNext(response);
                        mView.checkCode(response);
                    }
                })
        );
    }

    /**
     * Follows the same flow as checkCode but is keyed by an email address, and it reports to
     * checkEmailCode on the view.
     */
    @Override
    public void checkEmailCode(String email, String code) {
        addRxSubscribe(DataManager.getInstance()
                .checkEmailCode(email, code)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String response) {
                        super.onNext(response);
                        mView.checkEmailCode(response);
                    }
                })
        );
    }
}
