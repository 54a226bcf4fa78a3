/*
 * Holds the page's view and the Rx subscriptions made for it: attachView casts and stores the
 * view, addRxSubscribe collects disposables in a CompositeDisposable created on first use, and
 * detachView disposes them.
 */
package com.quatafen.mvp.presenter;

import com.quatafen.mvp.view.BaseView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * @Description: presenter 基类
 */
public class BasePresenter<V extends BaseView> {

    protected V mView;

    private CompositeDisposable mCompositeDisposable;

    @SuppressWarnings("unchecked")
    public void attachView(BaseView view) {
        this.mView = (V) view;
    }

    public void detachView() {
        if (mCompositeDisposable != null) {
            // clear, unlike dispose, leaves the container usable, so subscriptions added after a
            // detach are still collected.
            mCompositeDisposable.clear();
        }
    }

    public void addRxSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }
}
