/*
 * Connects a view to DataManager for VIP package lists, VIP purchase, payment-password handling,
 * verification codes and agreement text. Each of the eight methods issues one request, binds it to
 * the view's lifecycle, applies the RxUtils transformers and subscribes with a BaseObserver on
 * mView. Each result is then forwarded to the view method of the same name. Four password methods
 * share CheckBalancePasswordBean as their result type, so the view tells them apart only by which
 * callback fires.
 */
package com.quatafen.huatu.presenter;

import com.quatafen.huatu.bean.AgreementEntity;
import com.quatafen.huatu.bean.CheckBalancePasswordBean;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.SendCodeEntity;
import com.quatafen.huatu.bean.VipPackageEntity;
import com.quatafen.huatu.contract.VipContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.List;

public class VipPresenter extends BasePresenter<VipContract.View> implements VipContract.Presenter {


    @Override
    public void vipPackage() {
        addRxSubscribe(DataManager.getInstance().vipPackage()
                .compose(mView.getProvider().bindToLifecycle()).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent()).subscribeWith(new BaseObserver<List<VipPackageEntity>>(mView) {
                    @Override
                    public void onNext(List<VipPackageEntity> entities) {
                        // super.onNext runs first in every observer here, so the base class sees
                        // each result before the view does.
                        super.onNext(entities);
                        mView.vipPackage(entities);
                    }
                })
        );
    }

    @Override
    public void becomeVip(String paymentType, String authority, String name, String id, String phone, String call, String pwd, String email) {
        // The eight arguments go to DataManager in the order they arrive. Swapping two String
        // parameters at a call site would still compile but would send the wrong values.
        addRxSubscribe(DataManager.getInstance().becomeVip(paymentType, authority, name, id, phone, call, pwd, email)
                .compose(mView.getProvider().bindToLifecycle()).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent()).subscribeWith(new BaseObserver<PayEntity>(mView) {
                    @Override
                    public void onNext(PayEntity entity) {
                        super.onNext(entity);
                        mView.becomeVip(entity);
                    }
                })
        );
    }

    @Override
    public void getIsPayPwd(String key) {
        // Only the key is sent, and the answer comes back as a CheckBalancePasswordBean through
        // the view's getIsPayPwd.
        addRxSubscribe(DataManager.getInstance().getIsPayPwd(key)
                .compose(mView.getProvider().bindToLifecycle()).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent()).subscribeWith(new BaseObserver<CheckBalancePasswordBean>(mView) {
                    @Override
                    public void onNext(CheckBalancePasswordBean bean) {
                        super.onNext(bean);
                        mView.getIsPayPwd(bean);
                    }
                })
        );
    }

    @Override
    public void setPayPwd(String key, String pwd) {
        addRxSubscribe(DataManager.getInstance().setPayPwd(key, pwd)
                .compose(mView.getProvider().bindToLifecycle()).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent()).subscribeWith(new BaseObserver<CheckBalancePasswordBean>(mView) {
                    @Override
                    public void onNext(CheckBalancePasswordBean bean) {
                        super.onNext(bean);
                        mView.setPayPwd(bean);
                    }
                })
        );
    }

    @Override
    public void getPayPwd(String key, String pwd) {
        // getPayPwd takes the same two arguments as setPayPwd and yields the same bean type; only
        // the DataManager call and the view callback differ.
        addRxSubscribe(DataManager.getInstance().getPayPwd(key, pwd)
                .compose(mView.getProvider().bindToLifecycle()).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent()).subscribeWith(new BaseObserver<CheckBalancePasswordBean>(mView) {
                    @Override
                    public void onNext(CheckBalancePasswordBean bean) {
                        super.onNext(bean);
                        mView.getPayPwd(bean);
                    }
                })
        );
    }

    @Override
    public void resetPayPwd(String md5Key, String call, String pwd, String falg, String state) {
        // All five arguments, falg and state included, are forwarded unchanged.
        addRxSubscribe(DataManager.getInstance().resetPayPwd(md5Key, call, pwd, falg, state)
                .compose(mView.getProvider().bindToLifecycle()).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent()).subscribeWith(new BaseObserver<CheckBalancePasswordBean>(mView) {
                    @Override
                    public void onNext(CheckBalancePasswordBean bean) {
                        super.onNext(bean);
                        mView.resetPayPwd(bean);
                    }
                })
        );
    }

    @Override
    public void sendCode(String phone) {
        // The second DataManager.sendCode argument is fixed here, so callers of this presenter
        // supply only the phone number.
        addRxSubscribe(DataManager.getInstance().sendCode(phone, "")
                .compose(mView.getProvider().bindToLifecycle()).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent()).subscribeWith(new BaseObserver<SendCodeEntity>(mView) {
                    @Override
                    public void onNext(SendCodeEntity entity) {
                        super.onNext(entity);
                        mView.sendCode(entity);
                    }
                })
        );
    }

    @Override
    public void agreement(String key) {
        // The key is passed straight through, and the AgreementEntity result goes to the view's
        // agreement callback.
        addRxSubscribe(DataManager.getInstance().agreement(key)
                .compose(mView.getProvider().bindToLifecycle()).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent()).subscribeWith(new BaseObserver<AgreementEntity>(mView) {
                    @Override
                    public void onNext(AgreementEntity agreementEntity) {
                        super.onNext(agreementEntity);
                        mView.agreement(agreementEntity);
                    }
                })
        );
    }
}
