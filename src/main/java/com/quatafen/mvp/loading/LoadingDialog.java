/*
 * Provides one shared loading dialog with a white-tinted progress spinner that touching outside
 * does not cancel. getInstance creates it lazily with double-checked locking. onStop clears that
 * shared reference, so the next getInstance call builds a fresh dialog bound to the context it is
 * given.
 */
package com.quatafen.mvp.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.quatafen.mvp.R;

import java.util.Objects;

@SuppressWarnings("unused")
public class LoadingDialog extends Dialog {

    private final int DIALOG_DISMISS = 1;
    private final int DIALOG_SHOW = 2;
    private final int DIALOG_DISMISS_DELAY = 3;

    /**
     * Volatile so the unsynchronized first check in getInstance sees a fully constructed dialog.
     */
    private static volatile LoadingDialog instance;

    private void dismissDialog() {
        super.dismiss();
    }

    private void showDialog() {
        super.show();
    }

    /**
     * The context is used only when no instance exists; later calls return the existing dialog
     * whatever context is passed.
     */
    public static LoadingDialog getInstance(Context context) {
        if (instance == null) {
            synchronized (LoadingDialog.class) {
                if (instance == null) {
                    instance = new LoadingDialog(context);
                }
            }
        }

        return instance;
    }

    @Override
    protected void onStart() {
        super.onStart();
        setCanceledOnTouchOutside(false);
        Objects.requireNonNull(getWindow()).setWindowAnimations(R.style.Default_Anim);
    }

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        ProgressBar progressBar = findViewById(R.id.pb_dialog_loading);
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.MULTIPLY);
    }


    @Override
    public void show() {
        showDialog();
    }

    @Override
    public void dismiss() {
        dismissDialog();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dropping the shared reference here means a dialog that has stopped is not handed out
        // again by getInstance.
        if (instance != null) {
            instance = null;
        }
    }


}
