/*
 * Passes view lifecycle calls to every presenter in the providers' presenter store, either
 * attaching each one to a view or detaching them all. Null entries are skipped.
 */
package com.quatafen.mvp.presenter;

import com.quatafen.mvp.view.BaseView;

import java.util.Map;
import java.util.Set;

public class PresenterDispatch {
    private PresenterProviders mProviders;

    public PresenterDispatch(PresenterProviders providers) {
        mProviders = providers;
    }

    @SuppressWarnings("unchecked")
    public <P extends BasePresenter> void attachView(Object baseView) {
        Set<Map.Entry<String, P>> entries = (Set<Map.Entry<String, P>>) mProviders.getPresenterStore().getMap().entrySet();
        for (Map.Entry<String, P> entry : entries) {
            P presenter = entry.getValue();
            if (presenter != null) {
                presenter.attachView((BaseView) baseView);
            }
        }

    }

    @SuppressWarnings("unchecked")
    public <P extends BasePresenter> void detachView() {
        Set<Map.Entry<String, P>> entries = (Set<Map.Entry<String, P>>) mProviders.getPresenterStore().getMap().entrySet();
        for (Map.Entry<String, P> entry : entries) {
            P presenter = entry.getValue();
            if (presenter != null) {
                presenter.detachView();
            }
        }
    }
}
