/*
 * Dialog built on BaseDialogFragment that shows a phone number passed in through newInstance; when
 * the call button is pressed, it places a call to that number and closes.
 */
package com.quatafen.huatu.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatafen.huatu.R;
import com.quatafen.mvp.base.BaseDialogFragment;
import com.quatafen.mvp.utils.CommonUtils;

public class CallPhoneDialog extends BaseDialogFragment {


    @BindView(R.id.tv_phone)
    TextView tvServicePhone;

    /**
     * The number travels in the arguments under the key intent_str, which both initView and the
     * click handler read back.
     */
    public static CallPhoneDialog newInstance(String phone) {
        Bundle args;
        args = new Bundle();
        args.putString("intent_str", phone);
        CallPhoneDialog fragment = new CallPhoneDialog();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_call;
    }

    @Override
    protected void initView() {
        // Width is 70% of the screen width, truncated to int; a 1080 px screen gives 756 px.
        setWidth((int) (CommonUtils.getScreenWidth(getCtx()) * 0.7));
        if(getArguments() != null){
            tvServicePhone.setText(getArguments().getString("intent_str"));
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_cancel, R.id.btn_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_call:
                // ACTION_CALL dials immediately instead of opening the dialer, so the CALL_PHONE
                // permission must already be granted; the number is appended to tel: exactly as
                // given.
                Intent intent=new Intent(Intent.ACTION_CALL);
                Uri data=Uri.parse("tel:"+getArguments().getString("intent_str"));
                intent.setData(data);
                startActivity(intent);
                dismiss();
                break;
            default:
                break;
        }
    }


}
