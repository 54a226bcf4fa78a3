/*
 * Collects a name and a phone number in a centred dialog and passes them to the host activity
 * through OnSignUptListener. onAttach takes that listener from the host context. initView makes
 * the sign-up button check the inputs in order before it calls signUp and closes the dialog, and
 * makes cancel just close it.
 */
package com.quatafen.huatu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.quatafen.huatu.R;
import com.quatafen.mvp.utils.CommonUtils;

public class CourseSignUpDialog extends BaseDialog {

    @BindView(R.id.signupBtn)
    Button signupBtn;
    @BindView(R.id.cancleBtn)
    Button cancleBtn;
    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.telEt)
    EditText telEt;

    private OnSignUptListener onSignUptListener;

    public static CourseSignUpDialog newInstance() {
        CourseSignUpDialog dialog = new CourseSignUpDialog();
        Bundle bundle = getBaseBundle(2, true);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement OnSignUptListener; otherwise attaching throws at once.
        if (!(context instanceof OnSignUptListener)) {
            throw new IllegalStateException("CourseSignUpDialog`s parent must implement OnSignUptListener");
        }
        onSignUptListener = (OnSignUptListener) context;
    }

    @Override
    protected void initView() {
        signupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order and stop at the first failure, each showing a
                // short toast and leaving the dialog open. An empty name is reported before an
                // empty phone, and a non-empty phone that CommonUtils.isMobileNumber rejects is
                // reported last.
                if (TextUtils.isEmpty(nameEt.getText().toString())) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                }

                if (TextUtils.isEmpty(telEt.getText().toString())) {
                    ToastUtils.showShort("请输入联系方式");
                    return;
                }

                if (!CommonUtils.isMobileNumber(telEt.getText().toString())) {
                    ToastUtils.showShort("请输入正确的联系方式");
                    return;
                }

                if (null != onSignUptListener) {
                    // The text is read again here, so signUp gets whatever the fields hold at the
                    // moment of the click.
                    onSignUptListener.signUp(nameEt.getText().toString(),
                            telEt.getText().toString());
                }
                dismiss();
            }
        });
        cancleBtn.setOnClickListener(new View.OnClickListener() {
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
        return R.layout.dialog_coursesignup;
    }

    public interface OnSignUptListener {
        void signUp(String name, String phone);
    }
}
