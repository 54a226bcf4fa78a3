/*
 * Asks for a new balance pay password and passes the entered text to the host activity through
 * SetPayPasswordListener. The listener comes from the attaching Context, and onAttach throws if
 * the host does not implement it. Confirm forwards the password and closes; cancel only closes.
 */
package com.quatafen.huatu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.quatafen.huatu.R;

public class SetBalancePayPasswordDialog extends BaseDialog {
    @BindView(R.id.confirmBtn)
    Button confirmBtn;
    @BindView(R.id.cancelBtn)
    Button cancelBtn;
    @BindView(R.id.passwordEt)
    EditText passwordEt;
    private SetPayPasswordListener setPayPasswordListener;


    public static SetBalancePayPasswordDialog newInstance() {
        SetBalancePayPasswordDialog fragment = new SetBalancePayPasswordDialog();
        Bundle args = getBaseBundle(2, true);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_set_balance_pay_password;
    }


    /**
     * Only the attaching Context is checked, so the dialog must be shown from a host implementing
     * SetPayPasswordListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SetPayPasswordListener) {
            setPayPasswordListener = (SetPayPasswordListener) context;
        } else {
            throw new IllegalStateException("SetPayPasswordListener`s parent must implement setPayPasswordListener");
        }
    }

    @Override
    protected void initView() {
        confirmBtn.setOnClickListener(v -> {
            if (setPayPasswordListener != null) {
                // The text is forwarded as typed, with no length or emptiness check, so an empty
                // field reaches the host as an empty string.
                setPayPasswordListener.setPayPassword(passwordEt.getText().toString());
            }
            // Closes right after the hand-over; the host handles the result.
            dismiss();
        });
        cancelBtn.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initData() {

    }


    public interface SetPayPasswordListener {
        void setPayPassword(String password);
    }
}
