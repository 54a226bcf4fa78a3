/*
 * Centred, cancelable dialog that collects a balance payment password and hands it to the hosting
 * Activity through CheckPayPasswordListener. Clicks are wired by hand in initView. Confirm passes
 * the text on only when it is non-empty, and the forget link notifies the host. Every button
 * closes the dialog except confirm on an empty field. onAttach requires the host context to
 * implement the listener.
 */
package com.quatafen.huatu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.quatafen.huatu.R;

/**
 * 余额支付密码
 */
public class CheckBalancePayPasswordDialog extends BaseDialog {

    @BindView(R.id.passwordEt)
    EditText passwordEt;
    @BindView(R.id.confirmBtn)
    Button confirmBtn;
    @BindView(R.id.forgetPasswordTv)
    TextView forgetPasswordTv;
    @BindView(R.id.cancelBtn)
    Button cancelBtn;

    private CheckPayPasswordListener checkPayPasswordListener;

    public static CheckBalancePayPasswordDialog newInstance() {
        CheckBalancePayPasswordDialog fragment = new CheckBalancePayPasswordDialog();
        // 居中样式
        Bundle bundle = getBaseBundle(2, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Implemented by the host: checkPayPassword receives the entered text, and forgetPayPassword
     * is called with no arguments.
     */
    public interface CheckPayPasswordListener {
        void checkPayPassword(String password);

        void forgetPayPassword();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_check_balance_pay_password;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field keeps the dialog open with a prompt; otherwise the listener, when
                // set, gets the text and the dialog closes.
                if (!TextUtils.isEmpty(passwordEt.getText())) {
                    if (checkPayPasswordListener != null) {
                        checkPayPasswordListener.checkPayPassword(passwordEt.getText().toString());
                    }
                    dismiss();
                } else {
                    ToastUtils.showLong("请填写支付密码");
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        forgetPasswordTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPayPasswordListener != null) {
                    checkPayPasswordListener.forgetPayPassword();
                }
                // The dialog closes right after notifying the host, so it is already gone when the
                // host's forget flow starts.
                dismiss();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context passed to a fragment's onAttach is its Activity, even when it is shown from
        // a Fragment, so a Fragment listener is not picked up here; a host that does not implement
        // the interface fails as soon as the dialog attaches.
        if (context instanceof CheckPayPasswordListener) {
            checkPayPasswordListener = (CheckPayPasswordListener) context;
        } else {
            throw new IllegalStateException("CheckPayPasswordListener`s parent must implement checkPayPassword");
        }
    }
}
