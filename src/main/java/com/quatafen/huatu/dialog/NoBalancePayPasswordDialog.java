/*
 * Shows a centred two-button dialog. Confirm calls noPayPassword on the host activity and then
 * closes the dialog, and cancel only closes it. onAttach takes the host context as the
 * OnPayPasswordListener, so attaching to a host that does not implement it throws.
 */
package com.quatafen.huatu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.quatafen.huatu.R;

public class NoBalancePayPasswordDialog extends BaseDialog {

    @BindView(R.id.confirmBtn)
    Button confirmBtn;
    @BindView(R.id.cancelBtn)
    Button cancelBtn;

    private OnPayPasswordListener onPayPasswordListener;

    public static NoBalancePayPasswordDialog newInstance() {
        NoBalancePayPasswordDialog dialog = new NoBalancePayPasswordDialog();
        // Uses the named DIALOG_STYLE_CENTER constant, the same value 2 that the other dialogs
        // pass as a literal.
        dialog.setArguments(getBaseBundle(DialogStyle.DIALOG_STYLE_CENTER, true));
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof OnPayPasswordListener)) {
            throw new IllegalStateException("OnPayPasswordListener`s parent must implement onPayPasswordListener");
        }
        onPayPasswordListener = (OnPayPasswordListener) context;
    }

    @Override
    protected void initView() {
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm still closes the dialog when no listener is set.
                if (onPayPasswordListener != null) {
                    onPayPasswordListener.noPayPassword();
                }
                dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_no_balance_pay_password;
    }

    public interface OnPayPasswordListener {
        void noPayPassword();
    }
}
