/*
 * Supplies the Gloading status view by reusing or building a LoadingView and applying the
 * requested status. It hides the message text when the holder carries the hide marker.
 */
package com.quatafen.mvp.loading;

import android.view.View;

import com.billy.android.loading.Gloading;

public class LoadingAdapter implements Gloading.Adapter {

    public static final String HIDE_LOADING_STATUS_MSG = "hide_loading_status_msg";

    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {
        LoadingView loadingView = (convertView instanceof LoadingView) ? (LoadingView) convertView : null;
        if (loadingView == null) {
            loadingView = new LoadingView(holder.getContext(), holder.getRetryTask());
        }
        loadingView.setStatus(status);
        // Any holder data other than this exact marker string, including null, keeps the message
        // shown.
        boolean showMessage = !HIDE_LOADING_STATUS_MSG.equals(holder.getData());
        loadingView.setMsgViewVisibility(showMessage);
        return loadingView;
    }

}
