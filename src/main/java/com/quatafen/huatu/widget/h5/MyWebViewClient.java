/*
 * Routes link loads in the WebView: null and http(s) URLs return false so the WebView loads them
 * itself, and any other scheme goes to the system as an ACTION_VIEW intent.
 */
package com.quatafen.huatu.widget.h5;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 网页内的 http(s) 链接留在当前 WebView 打开；tel:、mailto: 等其它协议交给系统应用
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // 没有能处理该协议的应用，忽略
        }
        // True even when no app took the URL, so the WebView does not try to load that scheme
        // itself.
        return true;
    }
}
