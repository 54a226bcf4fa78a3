/*
 * Shows a loading dialog with a white indeterminate progress bar that the user cannot close with
 * the back key, an outside touch or cancel. getInstance hands out one shared instance. show and
 * dismiss pass straight to Dialog. onStop drops the shared reference, so the next getInstance call
 * builds a new dialog with whatever context it is given.
 */
package com.quatafen.huatu.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.quatafen.huatu.R;

import java.util.Objects;

/**
 * description: 下载中加载对话框，不可取消
 */
public class DownLoadingDialog extends Dialog {

    public DownLoadingDialog(@NonNull Context context) {
        super(context);
    }

    private static volatile DownLoadingDialog instance;

    private void dismissDialog() {
        super.dismiss();
    }

    private void showDialog() {
        super.show();
    }


    /**
     * Double-checked locking on the volatile field stops two threads from each creating a dialog.
     * The context passed matters only on the call that creates the instance.
     */
    public static DownLoadingDialog getInstance(Context context) {
        if (instance == null) {
            synchronized (DownLoadingDialog.class) {
                if (instance == null) {
                    instance = new DownLoadingDialog(context);
                }
            }
        }
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_downloading);
        ProgressBar progressBar = findViewById(R.id.pb_dialog_loading);
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.white),
                PorterDuff.Mode.SRC_IN);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Returning true for KEYCODE_BACK consumes the back key; every other key returns false and
        // is handled as usual.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    @Override
    public void show() {
        showDialog();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The non-cancelable settings are applied again on every start, not only when the dialog
        // is created.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Objects.requireNonNull(getWindow()).setWindowAnimations(R.style.Default_Anim);
    }

    @Override
    public void dismiss() {
        dismissDialog();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing the dialog stops it, so a dismissed instance is not handed out again.
        if (instance != null) {
            instance = null;
        }
    }
}
