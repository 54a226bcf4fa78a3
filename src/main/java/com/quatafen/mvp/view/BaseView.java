/*
 * The calls a presenter may make on its page: its context, info and error toasts, two kinds of
 * loading display, and a Lifecycle.Event provider for RxLifecycle.
 */
package com.quatafen.mvp.view;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * @Description: view 基类，面向 presenter 的交互接口
 */
public interface BaseView {

    Context getCtx();

    void toastInfo(String msg);

    void toastError(String msg);

    void showLoading();

    void hideLoading();

    void showLoadingView();

    LifecycleProvider<Lifecycle.Event> getProvider();
}
