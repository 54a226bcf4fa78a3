/*
 * Dialog that asks for a cancellation reason and reports it through a DialogItemListener supplied
 * with setDialogListener. Confirm sends the typed reason and cancel sends an empty string. In both
 * cases the dialog closes only after the listener has been called.
 */
package com.quatafen.huatu.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatafen.huatu.R;
import com.quatafen.huatu.listener.DialogItemListener;
import com.quatafen.mvp.base.BaseDialogFragment;
import com.quatafen.mvp.utils.StringUtils;

public class CancelDialog extends BaseDialogFragment {


    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    private DialogItemListener dialogListener;

    public static CancelDialog newInstance() {
        Bundle args;
        args = new Bundle();
        CancelDialog fragment = new CancelDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this so the call can be chained after newInstance; without a listener, neither
     * button closes the dialog.
     */
    public CancelDialog setDialogListener(DialogItemListener dialogListener) {
        this.dialogListener = dialogListener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cancel_project;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick({R.id.btn_confirm, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Both a listener and a reason that StringUtils.isNotEmpty accepts are required; a
                // missing listener shows the same prompt as an empty field.
                if (dialogListener != null && StringUtils.isNotEmpty(etReason.getText().toString())) {
                    dialogListener.itemClick(etReason.getText().toString());
                    dismiss();
                } else {
                    toastInfo("请输入删除原因");
                }
                break;
            case R.id.btn_cancel:
                if (dialogListener != null) {
                    // The cancel path passes an empty string to the same itemClick that confirm
                    // uses, so the listener must tell the two apart by the text.
                    dialogListener.itemClick("");
                    dismiss();
                }
                break;
            default:
                break;
        }
    }
}
