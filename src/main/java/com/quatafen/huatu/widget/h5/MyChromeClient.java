/*
 * Shows JavaScript alerts from an X5 WebView as native dialogs and holds a file-chooser request
 * open until the host hands over a file. onShowFileChooser only stores the page's callback and
 * returns true, so the page waits. The host later calls setImageData with a local path or calls
 * clear, and either one answers the stored callback once and then drops it. An empty path, or a
 * call when nothing is pending, goes through clear, which answers with null.
 */
package com.quatafen.huatu.widget.h5;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.File;

public class MyChromeClient extends WebChromeClient {

    /**
     * The pending multi-file callback from onShowFileChooser; non-null means the page is still
     * waiting, and it is set to null after each answer so it is answered only once.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private ValueCallback<Uri> uploadMessage;

    private Context mcontext;

    public MyChromeClient(Context context){
        this.mcontext = context;
    }

    private static final String TAG = "MyWebChromeClient";

    // 用原生对话框显示 JS 的 alert
    @Override
    public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
        // The alert text is s1, and the dialog needs a Context that can show one, which is the one
        // given to the constructor.
        AlertDialog.Builder mBuilder=new AlertDialog.Builder(mcontext);
        mBuilder.setTitle("提示");
        mBuilder.setMessage(s1);
        mBuilder.setPositiveButton(android.R.string.ok,(dialog1, which)->{jsResult.confirm();});
        // Not cancelable, so the dialog can only close through OK, which confirms jsResult and
        // lets the page's script carry on.
        mBuilder.setCancelable(false);
        mBuilder.create().show();
        // Returning true tells the WebView the alert is handled here, so it shows no dialog of its
        // own.
        return true;
    }


    @Override
    public void onProgressChanged(WebView webView, int i) {
        super.onProgressChanged(webView, i);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        // A later chooser request replaces this reference; the result arrives through setImageData
        // or clear.
        this.uploadMessageAboveL  = valueCallback;
        return true;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    public void setImageData(String filePath){
        // A null or empty path is treated as a cancel, and the page receives null.
        if (TextUtils.isEmpty(filePath)){
            clear();
            return;
        }
        if (uploadMessageAboveL != null) {
            Uri uri = Uri.fromFile(new File(filePath));
            Uri[] uris = new Uri[]{ uri };
            uploadMessageAboveL.onReceiveValue(uris);
            uploadMessageAboveL = null;
        } else if (uploadMessage != null) {
            Uri uri = Uri.fromFile(new File(filePath));
            uploadMessage.onReceiveValue(uri);
            uploadMessage = null;
        } else {
            clear();
        }
    }

    /**
     * Does nothing when no callback is pending, so it can be called at any time.
     */
    public void clear() {
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
    }

}
