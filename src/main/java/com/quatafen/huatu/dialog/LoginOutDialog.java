/*
 * Shows a message from the caller. On confirm it calls ActivityUtils.finishAllClass and then opens
 * LoginActivity; cancel only closes the dialog. The message travels from newInstance to initView
 * through the arguments bundle under the key "msg".
 */
package com.quatafen.huatu.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.login.LoginActivity;
import com.quatafen.mvp.utils.ActivityUtils;

/**
 * 退出登录
 */
public class LoginOutDialog extends BaseDialog {

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ensureTv)
    TextView ensureTv;
    @BindView(R.id.cancelTv)
    TextView cancelTv;


    public static LoginOutDialog newInstance(String msg) {
        Bundle bundle = getBaseBundle(2, true);
        bundle.putString("msg", msg);
        LoginOutDialog dialog = new LoginOutDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void initView() {
        // A null msg leaves tvTips with no text.
        String msg = getArguments().getString("msg");
        tvTips.setText(msg);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ensureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike HintLoginDialog, confirm here calls finishAllClass before it starts
                // LoginActivity.
                ActivityUtils.getInstance().finishAllClass();
                startActivity(new Intent(getActivity(), LoginActivity.class));
                dismiss();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_login_out;
    }
}
