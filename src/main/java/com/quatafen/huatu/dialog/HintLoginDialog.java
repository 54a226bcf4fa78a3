/*
 * Asks the user to log in. The confirm view opens LoginActivity and closes the dialog, and the
 * cancel view only closes it. newInstance gives it the centred style code 2.
 */
package com.quatafen.huatu.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.login.LoginActivity;

/**
 * 显示需要登陆提示对话框
 */
public class HintLoginDialog extends BaseDialog {

    @BindView(R.id.ensureTv)
    TextView ensureTv;
    @BindView(R.id.cancelTv)
    TextView cancelTv;


    public static HintLoginDialog newInstance() {
        Bundle bundle = getBaseBundle(2, true);
        HintLoginDialog dialog = new HintLoginDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void initView() {
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ensureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current activity is not finished here, so LoginActivity opens on top of it.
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
        return R.layout.dialog_hint_login;
    }
}
