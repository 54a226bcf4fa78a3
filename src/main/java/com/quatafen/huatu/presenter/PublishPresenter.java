/*
 * Sends one publish-eligibility request to ResumeDataManager for a given type and reports the
 * outcome through the view's single publishCheck callback. A success delivers the server's object
 * unchanged, while certain error messages become negative integer codes on that same callback. The
 * view therefore has to tell an object payload apart from -2, -3 or -4.
 */
package com.quatafen.huatu.presenter;

import com.quatafen.huatu.contract.PublishContract;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

public class PublishPresenter extends BasePresenter<PublishContract.View> implements PublishContract.Presenter {

    /**
     * An error message that matches none of the three checks produces no view callback here, so
     * only the base observer's own error handling reacts to it.
     */
    @Override
    public void publishCheck(String type) {
        addRxSubscribe(ResumeDataManager.getInstance()
                .publishCheck(type)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<Object>(mView) {
                    @Override
                    public void onNext(Object object) {
                        super.onNext(object);
                        mView.publishCheck(object);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The message can be null. The two equals checks are written
                        // constant-first and the contains check tests for null first, so a null
                        // message falls through without throwing.
                        String message = throwable.getMessage();
                        if ("请购买职位套餐".equals(message)) {
                            mView.publishCheck(-2);
                        } else if (" 您未资质认证，请前去认证！".equals(message)) {
                            mView.publishCheck(-3);
                        } else if (message != null && message.contains("未购买职位套餐")) {
                            mView.publishCheck(-4);
                        }
                    }
                })
        );
    }
}
