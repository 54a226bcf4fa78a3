/*
 * Shows the loading layout in a centred dialog with no views to set up and no data to load.
 * newInstance passes style code 2, as the other dialogs here do.
 */
package com.quatafen.huatu.dialog;

import android.os.Bundle;

import com.quatafen.huatu.R;

/**
 * 加载中对话框
 */
public class LoadingDialog extends BaseDialog {

    public static LoadingDialog newInstance() {
        LoadingDialog dialog = new LoadingDialog();
        Bundle bundle = getBaseBundle(2, true);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.layout_dialog_loading;
    }


}
