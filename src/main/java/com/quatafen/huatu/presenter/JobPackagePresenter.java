/*
 * Requests job-package data (packages, records for an id and an expiry date), buys a package, and
 * handles payment-password checks, setting and resetting, together with verification-code sending
 * and a rule text. Each of the ten methods makes one DataManager request, binds it to the view
 * lifecycle, applies the shared RxUtils scheduler and event transformers, subscribes with a
 * BaseObserver and registers it with addRxSubscribe. The reply goes to the view method with the
 * same name as the request. No method overrides onError, so every failure is handled only by
 * BaseObserver, and no method checks its arguments.
 */
package com.quatafen.huatu.presenter;

import com.quatafen.huatu.bean.CheckBalancePasswordBean;
import com.quatafen.huatu.bean.ExpireDateEntity;
import com.quatafen.huatu.bean.JPRecordEntity;
import com.quatafen.huatu.bean.JobPackageEntity;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.SendCodeEntity;
import com.quatafen.huatu.contract.JobPackageContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.List;

public class JobPackagePresenter extends BasePresenter<JobPackageContract.View> implements JobPackageContract.Presenter {

    @Override
    public void jpRecord(String id, String index) {
        // index is passed through unchanged for paging, and the reply arrives wrapped in a
        // ListResp rather than as a bare list.
        addRxSubscribe(
                DataManager.getInstance().jpRecord(id, index)
                        .compose(mView.getProvider().bindToLifecycle())
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<ListResp<JPRecordEntity>>(mView) {
                            @Override
                            public void onNext(ListResp<JPRecordEntity> dataResp) {
                                super.onNext(dataResp);
                                mView.jpRecord(dataResp);
                            }
                        }));
    }

    @Override
    public void jobPackage() {
        // Takes no arguments, so every call asks for the same full package list.
        addRxSubscribe(
                DataManager.getInstance().jobPackage()
                        .compose(mView.getProvider().bindToLifecycle())
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<List<JobPackageEntity>>(mView) {
                            @Override
                            public void onNext(List<JobPackageEntity> dataResp) {
                                super.onNext(dataResp);
                                mView.jobPackage(dataResp);
                            }
                        }));
    }

    @Override
    public void expireDate(String userId) {

        // The ExpireDateEntity for the given user is forwarded to the view unchanged.
        addRxSubscribe(
                DataManager.getInstance().expireDate(userId)
                        .compose(mView.getProvider().bindToLifecycle())
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<ExpireDateEntity>(mView) {
                            @Override
                            public void onNext(ExpireDateEntity dataResp) {
                                super.onNext(dataResp);
                                mView.expireDate(dataResp);
                            }
                        }));

    }

    @Override
    public void buyJobPackage(String userId, String packageId, String price, String balance, String paypwd, String code) {

        // All six values, including price, balance, the payment password and the code, are
        // forwarded as strings exactly as received. This method does not check any of them, for
        // example that price does not exceed balance.
        addRxSubscribe(
                DataManager.getInstance().buyJobPackage(userId,packageId,price,balance,paypwd,code)
                        .compose(mView.getProvider().bindToLifecycle())
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<PayEntity>(mView) {
                            @Override
                            public void onNext(PayEntity dataResp) {
                                super.onNext(dataResp);
                                mView.buyJobPackage(dataResp);
                            }
                        }));

    }

    @Override
    public void getPayPwd(String phone, String code) {
        // getPayPwd, resetPayPwd, getIsPayPwd and setPayPwd all reply with
        // CheckBalancePasswordBean. Each one forwards to its own view callback, which is the only
        // way the view can tell which request answered.
        addRxSubscribe(
                DataManager.getInstance().getPayPwd(phone, code)
                        .compose(mView.getProvider().bindToLifecycle())
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<CheckBalancePasswordBean>(mView) {
                            @Override
                            public void onNext(CheckBalancePasswordBean dataResp) {
                                super.onNext(dataResp);
                                mView.getPayPwd(dataResp);
                            }
                        }));
    }

    @Override
    public void resetPayPwd(String phone, String code, String newPaypwd, String confirmPaypwd, String id) {
        // Both the new and the confirmation password are forwarded, and this method never compares
        // them with each other.
        addRxSubscribe(
                DataManager.getInstance().resetPayPwd(phone, code,newPaypwd,confirmPaypwd,id)
                        .compose(mView.getProvider().bindToLifecycle())
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<CheckBalancePasswordBean>(mView) {
                            @Override
                            public void onNext(CheckBalancePasswordBean dataResp) {
                                super.onNext(dataResp);
                                mView.resetPayPwd(dataResp);
                            }
                        }));
    }

    @Override
    public void sendCode(String phone) {
        // Only the phone comes from the caller, and the second sendCode argument is always a fixed
        // empty string.
        addRxSubscribe(
                DataManager.getInstance().sendCode(phone,"")
                        .compose(mView.getProvider().bindToLifecycle())
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<SendCodeEntity>(mView) {
                            @Override
                            public void onNext(SendCodeEntity dataResp) {
                                super.onNext(dataResp);
                                mView.sendCode(dataResp);
                            }
                        }));
    }

    @Override
    public void getIsPayPwd(String id) {
        // Asks about the given id's payment password, and the reply goes to getIsPayPwd on the
        // view.
        addRxSubscribe(
                DataManager.getInstance().getIsPayPwd(id)
                        .compose(mView.getProvider().bindToLifecycle())
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<CheckBalancePasswordBean>(mView) {
                            @Override
                            public void onNext(CheckBalancePasswordBean dataResp) {
                                super.onNext(dataResp);
                                mView.getIsPayPwd(dataResp);
                            }
                        }));

    }

    @Override
    public void setPayPwd(String id, String payPwd) {


        // The new password is sent as given, with no length or format check here.
        addRxSubscribe(
                DataManager.getInstance().setPayPwd(id, payPwd)
                        .compose(mView.getProvider().bindToLifecycle())
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<CheckBalancePasswordBean>(mView) {
                            @Override
                            public void onNext(CheckBalancePasswordBean dataResp) {
                                super.onNext(dataResp);
                                mView.setPayPwd(dataResp);
                            }
                        }));

    }

    @Override
    public void agreement() {
        // Named agreement but calls DataManager.getRule, and the String reply goes to the view's
        // agreement callback.
        addRxSubscribe(
                DataManager.getInstance().getRule()
                        .compose(mView.getProvider().bindToLifecycle())
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<String>(mView) {
                            @Override
                            public void onNext(String dataResp) {
                                super.onNext(dataResp);
                                mView.agreement(dataResp);
                            }
                        }));
    }


}
