/*
 * Collects the details for a new account by phone or by email, checks them with the server through
 * RegisterPresenter, and passes them on to ChooseTypeActivity. isPhone is the single mode switch:
 * the two tab labels flip it and restyle the account field, and every presenter call reads it to
 * decide which argument slot holds the account. Getting a code runs checkName first, and only a
 * reply of "0" leads to sendCode. The next-step button validates the form locally, then calls
 * checkCode or checkEmailCode, and a reply of "1" opens the next screen. A FinishEvent posted on
 * EventBus closes this screen.
 */
package com.quatafen.huatu.activity.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.bean.SendCodeEntity;
import com.quatafen.huatu.contract.RegisterContract;
import com.quatafen.huatu.event.FinishEvent;
import com.quatafen.huatu.presenter.RegisterPresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreatePresenter(presenter = RegisterPresenter.class)
public class RegisterActivity extends BaseActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.iv_login_logo)
    ImageView ivLoginLogo;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_next_step)
    Button btnNextStep;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.tv_email_register)
    TextView tvEmailRegister;
    @BindView(R.id.tv_phone_register)
    TextView tvPhoneRegister;
    @BindView(R.id.et_invite)
    EditText etInvite;
    @BindView(R.id.box_login_agree)
    CheckBox mBox;
    @BindView(R.id.tvService)
    TextView mTvService;
    @BindView(R.id.tvPrivacy)
    TextView mTvPrivacy;


    /**
     * True in phone mode and false in email mode; set in initData and by the two tab clicks.
     */
    private boolean isPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        mBox.setText("注册即同意");
        // Phone is the starting mode, so the field starts as numeric input to match isPhone being
        // true.
        etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    protected void initEvent() {
        // Registration lets onFinishEvent receive FinishEvent; onDestroy undoes it.
        EventBus.getDefault().register(mContext);

        // A get-code tap is throttled to one per 1000 ms and starts with an availability check
        // rather than sending the code at once; a phone number goes in the first argument and an
        // email in the second.
        mPresenter.addRxSubscribe(RxView.clicks(tvGetCode)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(getProvider().bindToLifecycle())
                .subscribe(unit -> {
                    if (isPhone) {
                        mPresenter.checkName(etAccount.getText().toString().trim(), "");
                    } else {
                        mPresenter.checkName("", etAccount.getText().toString().trim());
                    }


                }));


    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no FinishEvent reaches a screen that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        isPhone = true;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(mContext)
                .init();
    }


    @OnClick({R.id.tvPrivacy, R.id.tvService, R.id.tv_login, R.id.tv_email_register, R.id.tv_phone_register, R.id.btn_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                // The checks run in a fixed order and stop at the first failure with a toast:
                // agreement, account present, email format (email mode only), code present,
                // password present, password length.
                if (!mBox.isChecked()) {
                    toastInfo("请阅读并同意《服务协议》与《隐私政策》");
                    return;
                }
                if (StringUtils.isEmpty(etAccount.getText().toString())) {
                    if (isPhone) {
                        toastInfo("请输入手机号");
                    } else {
                        toastInfo("请输入邮箱号");
                    }
                    return;
                }

                if (!isPhone) {
                    // Only email mode checks the format; a phone number is checked here for
                    // presence alone.
                    if (!RegexUtils.isEmail(etAccount.getText().toString().trim())) {
                        toastInfo("请输入正确的邮箱号");
                        return;
                    }
                }
                if (StringUtils.isEmpty(etCode.getText().toString())) {
                    toastInfo("请输入验证码");
                    return;
                }
                if (StringUtils.isEmpty(etPassword.getText().toString())) {
                    toastInfo("请输入密码");
                    return;
                }
                // Lengths from 6 to 12 inclusive are accepted: 5 or 13 characters are rejected,
                // and 6 or 12 pass. The length counts the untrimmed text.
                if (etPassword.getText().toString().length() < 6 || etPassword.getText().toString().length() > 12) {
                    toastInfo("请输入6到12位的密码");
                    return;
                }
                // The server's reply comes back through checkCode or checkEmailCode below.
                if (isPhone) {
                    mPresenter.checkCode(etAccount.getText().toString(), etCode.getText().toString());
                } else {
                    mPresenter.checkEmailCode(etAccount.getText().toString(), etCode.getText().toString());
                }
                break;
            case R.id.tvPrivacy:
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", "http://203.0.113.7/yinsi/")
                        .putExtra("title", "隐私政策"));
                break;
            case R.id.tvService:
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", "http://203.0.113.7/xieyi/")
                        .putExtra("title", "服务协议"));
                break;
            case R.id.tv_login:
                finish();
                break;
            case R.id.tv_email_register:
                // Email mode changes the hint, input type, a 30-character limit and the icon
                // together; setFilters replaces any earlier filter, such as phone mode's
                // 11-character limit.
                isPhone = false;
                tvEmailRegister.setTextColor(mContext.getResources().getColor(R.color.text_dark));
                tvPhoneRegister.setTextColor(mContext.getResources().getColor(R.color.text_light));
                etAccount.setHint(R.string.hint_email);
                etAccount.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                Drawable drawableEmail = ContextCompat.getDrawable(mContext, R.mipmap.ic_email);
                drawableEmail.setBounds(0, 0, drawableEmail.getMinimumWidth(), drawableEmail.getMinimumHeight());//必须设置图片大小，否则不显示
                etAccount.setCompoundDrawables(drawableEmail, null, null, null);

                break;
            case R.id.tv_phone_register:
                // Phone mode restores numeric input with an 11-character limit. Text already typed
                // stays in the field when switching in either direction.
                isPhone = true;
                tvEmailRegister.setTextColor(mContext.getResources().getColor(R.color.text_light));
                tvPhoneRegister.setTextColor(mContext.getResources().getColor(R.color.text_dark));
                etAccount.setHint(R.string.hint_phone);
                etAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
                Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_account);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                etAccount.setCompoundDrawables(drawable, null, null, null);
                break;
        }
    }

    @Override
    public void checkName(String result) {
        // Reply to the availability check: "1" means the account is taken, "0" sends the code, and
        // any other value does nothing. The account is read from the field again, so edits made
        // while waiting are what gets sent.
        if ("1".equals(result)) {
            toastInfo("该账号已注册");
        } else if ("0".equals(result)) {
            if (isPhone) {
                // tvGetCode is passed to the presenter along with the account.
                mPresenter.sendCode(etAccount.getText().toString().trim(), "", tvGetCode);
            } else {
                mPresenter.sendCode("", etAccount.getText().toString().trim(), tvGetCode);
            }
        }
    }

    @Override
    public void sendCode(SendCodeEntity entity) {

    }

    @Override
    public void checkCode(String result) {
        // On "1", every form value goes to ChooseTypeActivity along with qqOpenId and wechatOpenId
        // from the intent that started this screen. LoginEmailActivity sets one of these after an
        // authorization with no account; when it is absent, the extra is null.
        if ("1".equals(result)) {
            startActivity(new Intent(mContext, ChooseTypeActivity.class)
                    .putExtra("phone", etAccount.getText().toString())
                    .putExtra("validateCode", etCode.getText().toString())
                    .putExtra("pwd", etPassword.getText().toString())
                    .putExtra("parentInvitateCode", etInvite.getText().toString())
                    .putExtra("qqOpenId", getIntent().getStringExtra("qqOpenId"))
                    .putExtra("wechatOpenId", getIntent().getStringExtra("wechatOpenId")));
        } else {
            toastInfo("验证码错误");
        }
    }

    @Override
    public void checkEmailCode(String result) {
        // Works like checkCode but puts the account under the email key instead of phone; any
        // reply other than "1" is shown as a wrong code.
        if ("1".equals(result)) {
            startActivity(new Intent(mContext, ChooseTypeActivity.class)
                    .putExtra("email", etAccount.getText().toString())
                    .putExtra("validateCode", etCode.getText().toString())
                    .putExtra("pwd", etPassword.getText().toString())
                    .putExtra("parentInvitateCode", etInvite.getText().toString())
                    .putExtra("qqOpenId", getIntent().getStringExtra("qqOpenId"))
                    .putExtra("wechatOpenId", getIntent().getStringExtra("wechatOpenId")));
        } else {
            toastInfo("验证码错误");
        }
    }

    /**
     * Closes this screen whenever a FinishEvent is posted while it is registered; delivery happens
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent finishEvent) {
        finish();
    }


}
