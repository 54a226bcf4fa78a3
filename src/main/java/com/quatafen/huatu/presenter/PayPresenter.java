/*
 * Sends payment-related requests and reports each outcome to the view: material exchange, project
 * publishing, tender submission, advertising, course purchase, and the balance-password and
 * verification-code steps. Every method builds the same RxJava chain of lifecycle binding, the
 * RxUtils scheduler and event transformers, and a BaseObserver on mView, registered through
 * addRxSubscribe. Five methods deliver a PayEntity, the four password methods deliver a
 * CheckBalancePasswordBean and sendCode delivers a SendCodeEntity, so the view gets a typed result
 * for each step. No state is kept between calls, so any sequencing of these steps is left to the
 * caller.
 */
package com.quatafen.huatu.presenter;

import com.quatafen.huatu.bean.CheckBalancePasswordBean;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.PayProjectEntity;
import com.quatafen.huatu.bean.SendCodeEntity;
import com.quatafen.huatu.contract.PayContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.List;

public class PayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter {
    /**
     * No checks are done here on quantity, address or telephone; DataManager receives them exactly
     * as given.
     */
    @Override
    public void exchangeMaterial(String userId, String materialId, String quantity, String address, String telephone) {
        addRxSubscribe(DataManager.getInstance().exchangeMaterial(userId, materialId, quantity, address, telephone)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<PayEntity>(mView) {
                    @Override
                    public void onNext(PayEntity result) {
                        // In every handler of this class, super.onNext runs before the view
                        // callback, so the base handling of a result always comes before the
                        // view's own.
                        super.onNext(result);
                        mView.exchangeMaterial(result);
                    }
                }));
    }

    /**
     * Takes 25 arguments, 23 of them Strings, and forwards them by position. A swapped pair of
     * String parameters compiles silently, so any edit must keep this list and the DataManager
     * call in the same order. attachments is the only List and status the only int.
     */
    @Override
    public void publishProject(String publisher, String projectName, String projectNumber, String countryId, String provinceId, String cityId, String areaId, String street, String standard, String minUnitPrice, String maxUnitPrice, String buildingTypeId, String uses, String startTime, String endTime, String mobile, String isPublic, String content,String headCharge, String remark, String service, String style, List<PayProjectEntity.ListBean> attachments, String ids, int status) {
        addRxSubscribe(DataManager.getInstance().publishProject(publisher, projectName, projectNumber, countryId, provinceId, cityId, areaId, street, standard, minUnitPrice, maxUnitPrice, buildingTypeId, uses, startTime, endTime, mobile, isPublic, content,headCharge, remark, service, style, attachments, ids, status)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<PayEntity>(mView) {
                    @Override
                    public void onNext(PayEntity result) {
                        super.onNext(result);
                        mView.publishProject(result);
                    }
                }));
    }

    /**
     * The 15 String arguments are forwarded in declaration order, so the same care about positions
     * applies as for publishProject.
     */
    @Override
    public void submitTender(String bidder, String tenderName, String projectNumber, String tenderPeriods, String tenderPeriodsEnd, String mobile, String qualification, String ids, String countryId, String provinceId, String cityId, String areaId, String address, String remark, String content) {
        addRxSubscribe(DataManager.getInstance().submitTender(bidder, tenderName, projectNumber, tenderPeriods, tenderPeriodsEnd, mobile, qualification, ids, countryId, provinceId, cityId, areaId, address, remark, content)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<PayEntity>(mView) {
                    @Override
                    public void onNext(PayEntity result) {
                        super.onNext(result);
                        mView.submitTender(result);
                    }
                }));
    }

    /**
     * Unlike the other submissions, the advertising request takes a whole PayProjectEntity instead
     * of separate fields.
     */
    @Override
    public void advertising(PayProjectEntity entity) {
        addRxSubscribe(DataManager.getInstance().advertising(entity)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<PayEntity>(mView) {
                    @Override
                    public void onNext(PayEntity result) {
                        super.onNext(result);
                        mView.advertising(result);
                    }
                }));
    }

    /**
     * 购买课程
     */
    @Override
    public void buyCourse(String userId, String courseId, String totalfee, String balance, String couponId, String balancePwd) {
        // Course purchase is the only request here sent through ResumeDataManager instead of
        // DataManager. It still uses the same transformers and delivers a PayEntity.
        addRxSubscribe(ResumeDataManager.getInstance().buyCourse(userId, courseId, totalfee, balance, couponId, balancePwd)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<PayEntity>(mView) {
                    @Override
                    public void onNext(PayEntity result) {
                        super.onNext(result);
                        mView.buyCourse(result);
                    }
                }));

    }

    /**
     * 是否设置支付密码
     */
    @Override
    public void getIsPayPwd(String userId) {
        // The four password methods below share CheckBalancePasswordBean as their result type, so
        // the view tells them apart only by which callback fires.
        addRxSubscribe(DataManager.getInstance().getIsPayPwd(userId)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<CheckBalancePasswordBean>(mView) {
                    @Override
                    public void onNext(CheckBalancePasswordBean result) {
                        super.onNext(result);
                        mView.getIsPayPwd(result);
                    }
                }));

    }

    /**
     * 设置余额密码
     */
    @Override
    public void setPayPwd(String userId, String totalfee) {
        // setPayPwd and getPayPwd pass the same two arguments, userId and totalfee, to different
        // DataManager calls.
        addRxSubscribe(DataManager.getInstance().setPayPwd(userId, totalfee)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<CheckBalancePasswordBean>(mView) {
                    @Override
                    public void onNext(CheckBalancePasswordBean result) {
                        super.onNext(result);
                        mView.setPayPwd(result);
                    }
                }));

    }

    /**
     * 验证余额密码
     */
    @Override
    public void getPayPwd(String userId, String totalfee) {
        addRxSubscribe(DataManager.getInstance().getPayPwd(userId, totalfee)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<CheckBalancePasswordBean>(mView) {
                    @Override
                    public void onNext(CheckBalancePasswordBean result) {
                        super.onNext(result);
                        mView.getPayPwd(result);
                    }
                }));

    }

    /**
     * 重置余额密码
     */
    @Override
    public void resetPayPwd(String userId, String mobile, String code, String t, String code2) {
        // All five arguments, including t and code2, are forwarded in order without changes.
        addRxSubscribe(DataManager.getInstance().resetPayPwd(userId, mobile, code, t, code2)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<CheckBalancePasswordBean>(mView) {
                    @Override
                    public void onNext(CheckBalancePasswordBean result) {
                        super.onNext(result);
                        mView.resetPayPwd(result);
                    }
                }));

    }

    /**
     * 发送验证码
     */
    @Override
    public void sendCode(String mobile) {
        // Only the mobile number comes from the caller. The second DataManager argument is fixed
        // to an empty string for every code sent from this presenter.
        addRxSubscribe(DataManager.getInstance().sendCode(mobile, "")
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<SendCodeEntity>(mView) {
                    @Override
                    public void onNext(SendCodeEntity result) {
                        super.onNext(result);
                        mView.sendCode(result);
                    }
                }));

    }
}
