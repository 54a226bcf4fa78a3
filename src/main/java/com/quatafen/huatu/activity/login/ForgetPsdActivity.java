/*
 * Resets a password through two presenters created from the class annotation: the login one as
 * mPresenter and the register one injected into registerPresenter. The code link triggers an
 * account check whose answer returns in checkName(String). Only then is a code requested. The
 * submit button first compares the two password fields on the device, then sends phone, code and
 * password to mPresenter.forgetPassword, and the success callback toasts and closes the screen.
 * Callbacks from either contract that this flow doesn't need are left empty.
 */
package com.quatafen.huatu.activity.login;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.LoginEntity;
import com.quatafen.huatu.bean.SendCodeEntity;
import com.quatafen.huatu.contract.LoginContract;
import com.quatafen.huatu.contract.RegisterContract;
import com.quatafen.huatu.presenter.LoginPresenter;
import com.quatafen.huatu.presenter.RegisterPresenter;
import com.quatafen.huatu.widget.MainToolbar;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.anno.PresenterVariable;
import com.quatafen.mvp.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 忘记密码：手机号 + 短信验证码重设登录密码。验证码走注册页的 checkName -> sendCode，
 * 只有已注册的手机号才发送。
 */
@CreatePresenter(presenter = {LoginPresenter.class, RegisterPresenter.class})
public class ForgetPsdActivity extends BaseActivity<LoginPresenter> implements LoginContract.View, RegisterContract.View {

    @BindView(R.id.bar_forget_psd)
    MainToolbar barForgetPsd;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_confirm_psd)
    EditText etConfirmPsd;
    @BindView(R.id.tv_forget_tip)
    TextView tvForgetTip;
    @BindView(R.id.btn_forget_psd)
    Button btnForgetPsd;

    // Filled in by the framework from the presenters listed in @CreatePresenter; it handles the
    // account check and code sending, while mPresenter does the reset.
    @PresenterVariable
    RegisterPresenter registerPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_psd;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {
        // throttleFirst lets the first tap through and ignores further taps for one second, so a
        // double tap sends one check; the compose step ties the subscription to the activity's
        // lifecycle.
        mPresenter.addRxSubscribe(RxView.clicks(tvGetCode)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(getProvider().bindToLifecycle())
                .subscribe(unit -> registerPresenter.checkName(etAccount.getText().toString().trim(), "")));

        mPresenter.addRxSubscribe(RxView.clicks(btnForgetPsd)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(getProvider().bindToLifecycle())
                .subscribe(unit -> {
                    // Both fields are trimmed before comparing, so surrounding spaces neither
                    // cause a mismatch nor become part of the password sent.
                    String password = etPassword.getText().toString().trim();
                    if (!password.equals(etConfirmPsd.getText().toString().trim())) {
                        toastInfo("两次输入的密码不一致");
                        return;
                    }
                    // 手机号、验证码、密码的校验在 presenter 里
                    mPresenter.forgetPassword(etAccount.getText().toString().trim(), etCode.getText().toString().trim(), password);
                }));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
    }

    @OnClick(R.id.tv_forget_tip)
    public void onViewClicked() {
        startActivity(new Intent(mContext, ForgetTipActivity.class));
    }

    @Override
    public void forgetPassword(String msg) {
        toastInfo("密码重置成功，请重新登录");
        // The screen closes only after the server confirms the reset; a mismatch or a failed
        // request leaves it open.
        finish();
    }

    @Override
    public void checkName(String result) {
        // "1" = 已注册，才发验证码
        if ("1".equals(result)) {
            // The number is read from the field again at callback time, so an edit made while the
            // check was in flight changes which number receives the code.
            registerPresenter.sendCode(etAccount.getText().toString().trim(), "", tvGetCode);
        } else if ("0".equals(result)) {
            toastInfo("该手机号未注册");
        }
    }

    // Required by LoginContract.View; the reset result arrives through forgetPassword instead.
    @Override
    public void login(LoginEntity entity) {

    }

    @Override
    public void sendCode(SendCodeEntity entity) {

    }

    @Override
    public void checkCode(String result) {

    }

    @Override
    public void checkEmailCode(String result) {

    }
}
