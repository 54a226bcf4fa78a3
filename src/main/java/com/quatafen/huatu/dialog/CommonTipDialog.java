/*
 * Centred, cancelable tip dialog whose only behaviour is closing when its cancel text is tapped;
 * initView also sets the same host window flags as CommonDialog.
 */
package com.quatafen.huatu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.quatafen.huatu.R;
import com.quatafen.huatu.util.VirturlUtil;

/**
 * 公用提示框
 */
public class CommonTipDialog extends BaseDialog {
    @BindView(R.id.cancelTv)
    TextView cancelTv;


    public static CommonTipDialog newInstance() {
        CommonTipDialog dialog = new CommonTipDialog();
        // 居中样式
        Bundle bundle = getBaseBundle(2, true);
        dialog.setArguments(bundle);
        return dialog;
    }

    public interface SelectListener {
        void select(String positionName, String applicationsCode, String type);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_common;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initView() {
        // The flags go on the host Activity's window, chosen by whether VirturlUtil.hasSoftKeys
        // returns true, and they remain after the dialog is gone.
        if (VirturlUtil.hasSoftKeys(getActivity().getWindowManager())) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
