/*
 * Collects a phone number, SMS code, ID number and new password to reset the balance pay password,
 * and reports them to the host activity through ResetPayPasswordListener. The listener is taken
 * from the attaching Context in onAttach, and a host that does not implement it makes onAttach
 * throw. The get-code link starts an RxJava countdown. Subscribing to that countdown asks the host
 * to send a code and locks the link until the countdown completes. Confirm checks the required
 * fields, hands every field to the host and closes the dialog.
 */
package com.quatafen.huatu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.quatafen.huatu.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ResetBalancePayPasswordDialog extends BaseDialog {
    @BindView(R.id.confirmBtn)
    Button confirmBtn;
    @BindView(R.id.cancelBtn)
    Button cancelBtn;
    @BindView(R.id.phonenumberTv)
    EditText phonenumberTv;
    @BindView(R.id.codeTv)
    EditText codeTv;
    @BindView(R.id.idNumberEt)
    EditText idNumberEt;
    @BindView(R.id.newPasswordEt)
    EditText newPasswordEt;
    @BindView(R.id.getCodeTv)
    TextView getCodeTv;
    /**
     * Set in onAttach from the host Context and used by both the get-code and confirm handlers.
     */
    private ResetPayPasswordListener resetPayPasswordListener;


    public static ResetBalancePayPasswordDialog newInstance() {
        ResetBalancePayPasswordDialog fragment = new ResetBalancePayPasswordDialog();
        Bundle args = getBaseBundle(2, true);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_reset_balance_pay_password;
    }


    /**
     * Only the attaching Context is checked, not any parent fragment, so this dialog must be shown
     * from a host implementing ResetPayPasswordListener or it throws before any view is built.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ResetPayPasswordListener) {
            resetPayPasswordListener = (ResetPayPasswordListener) context;
        } else {
            throw new IllegalStateException("ResetPayPasswordListener`s parent must implement resetPayPasswordListener");
        }
    }

    @Override
    protected void initView() {
        // An empty phone field stops here with a toast, so neither the countdown nor the code
        // request starts.
        getCodeTv.setOnClickListener(v -> {
            if (TextUtils.isEmpty(phonenumberTv.getText())) {
                ToastUtils.showLong("请填写手机号");
                return;
            }
            // 60 second countdown; the code request is sent on subscribe
            Observable.interval(0, 1, TimeUnit.SECONDS).take(61)
                    .subscribeOn(Schedulers.io())
                    .map(aLong -> (60 - aLong) + "")
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // Disabling clicks keeps a second tap from starting an overlapping
                            // countdown and a second code request; onComplete turns it back on.
                            getCodeTv.setClickable(false);
                            if (resetPayPasswordListener != null) {
                                ToastUtils.showLong("发送验证码");
                                // The code request goes out once per countdown, using the phone
                                // text as it stands at the moment of subscribing.
                                resetPayPasswordListener.getCode(phonenumberTv.getText().toString());
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<String>() {
                        @Override
                        public void onNext(String s) {
                            // Each tick arrives on the main thread already mapped to the remaining
                            // seconds: tick 0 shows 60, tick 1 shows 59, and tick 60 shows 0 with
                            // the unit suffix appended.
                            getCodeTv.setText(s + "秒");
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                            // Runs after take(61) has let through its last tick, the one that
                            // shows 0, so the link is usable again about 60 seconds after the tap.
                            getCodeTv.setClickable(true);
                            getCodeTv.setText("获取验证码");
                        }
                    });
        });
        // Fields are checked in order (phone, code, new password), and only the first empty one
        // gets a toast; the ID number is not checked and may be passed as an empty string.
        confirmBtn.setOnClickListener(v -> {
            if (TextUtils.isEmpty(phonenumberTv.getText())) {
                ToastUtils.showLong("请填写手机号");
                return;
            }
            if (TextUtils.isEmpty(codeTv.getText())) {
                ToastUtils.showLong("请填写验证码");
                return;
            }
            if (TextUtils.isEmpty(newPasswordEt.getText())) {
                ToastUtils.showLong("请填写新密码");
                return;
            }
            if (resetPayPasswordListener != null) {
                resetPayPasswordListener.resetPayPassword(phonenumberTv.getText().toString(), codeTv.getText().toString(), idNumberEt.getText().toString(),newPasswordEt.getText().toString());
            }
            // The dialog closes as soon as the values are handed over; it does not wait for the
            // reset result.
            dismiss();
        });
        cancelBtn.setOnClickListener(view -> dismiss());
    }

    @Override
    protected void initData() {

    }


    /**
     * Implemented by the host activity: getCode is called when a countdown starts, and
     * resetPayPassword is called with all four fields on a valid confirm.
     */
    public interface ResetPayPasswordListener {
        void resetPayPassword(String phone,String code,String idNumber,String password);

        void getCode(String phone);
    }
}
