/*
 * Base RxJava observer that reports failures to a BaseView. onError hides the view's loading
 * dialog when isShow is true and shows an error toast, while onStart, onNext and onComplete add
 * nothing, so subclasses supply the handling.
 */
package com.quatafen.mvp.base;

import com.quatafen.mvp.view.BaseView;

import io.reactivex.observers.ResourceObserver;

/**
 * @Description: RxJava 订阅基类
 */
public class BaseObserver<T> extends ResourceObserver<T> {

    private BaseView mView;//view  这个view不要面向ui 面向 和ui的交互接口

    private boolean isShow = true;

    protected BaseObserver(BaseView mView) {
        this.mView = mView;
    }

    protected BaseObserver(BaseView mView, boolean isShow) {
        this.mView = mView;
        this.isShow = isShow;
    }

    @Override
    protected void onStart() {
        super.onStart();

    }


    @Override
    public void onError(Throwable e) {
        if (mView != null && isShow) {
            mView.hideLoading();
        }
        if (mView != null) {
            String error = e.getMessage();
            String errorMsg;
            // Messages that contain "Failed to" are shown as a network error text; all others,
            // null included, go to toastError unchanged.
            if (error != null && error.contains("Failed to")) {
                errorMsg = "网络连接异常";
            } else {
                errorMsg = error;
            }
            mView.toastError(errorMsg);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(T t) {

    }
}
