/*
 * Signs a user in, either with the account and password typed into the form or through a
 * third-party authorization (SHARE_MEDIA.QQ or SHARE_MEDIA.WEIXIN), and then acts on the answer.
 * Both paths call LoginPresenter.login, each filling different argument slots, and the presenter
 * replies through login(LoginEntity). The unionid field carries the id from the authorization
 * callback through to that reply. The agreement checkbox gates only the password path; the
 * remaining links open the policy pages, password recovery, registration or the phone login
 * screen.
 */
package com.quatafen.huatu.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.MainActivity;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.bean.LoginEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.LoginContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.presenter.LoginPresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 邮箱登录
 */
@CreatePresenter(presenter = LoginPresenter.class)
public class LoginEmailActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.iv_login_logo)
    ImageView ivLoginLogo;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_phone_login)
    TextView tvEmailLogin;
    @BindView(R.id.tv_forget_psd)
    TextView tvForgetPsd;
    @BindView(R.id.tv_register_now)
    TextView tvRegisterNow;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.ll_third_login)
    LinearLayout llThirdLogin;
    @BindView(R.id.tv_third_login)
    TextView tvThirdLogin;
    @BindView(R.id.box_login_agree)
    CheckBox mBox;
    @BindView(R.id.tvService)
    TextView mTvService;
    @BindView(R.id.tvPrivacy)
    TextView mTvPrivacy;


    /**
     * Built in initData and stays null until then; taps on ivQq or ivWechat pass it to
     * getPlatformInfo, which reports the outcome to it.
     */
    private UMAuthListener umAuthListener;//授权监听
    /**
     * Id from the last successful authorization, read again in login(LoginEntity) to hand on to
     * RegisterActivity; on the password path it is null or holds an older value.
     */
    private String unionid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_email;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {

        // The login button uses an Rx click stream rather than @OnClick. throttleFirst keeps the
        // first tap and drops others for 1000 ms, so taps at 0, 400 and 1200 ms give two logins.
        // bindToLifecycle ends the stream along with the screen.
        mPresenter.addRxSubscribe(RxView.clicks(btnLogin)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(getProvider().bindToLifecycle())
                .subscribe(unit -> {
                    // Without the agreement ticked, only a toast is shown and no request is made.
                    if (!mBox.isChecked()) {
                        toastInfo("请阅读并同意《服务协议》与《隐私政策》");
                        return;
                    }
                    // The trimmed password goes in the second argument and the trimmed account in
                    // the third, with the other slots left empty; the authorization path fills
                    // only the fourth or the fifth.
                    mPresenter.login("", etPassword.getText().toString().trim(), etAccount.getText().toString().trim(), "", "");
                }));
    }

    @Override
    protected void initData() {
        umAuthListener = new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // May be null if the map has no such key; it is passed on unchanged.
                unionid = data.get("unionid");
                // The platform picks the slot: QQ ids go fifth and WEIXIN ids fourth, and any
                // other platform gets no login call.
                if (platform == SHARE_MEDIA.QQ) {
                    mPresenter.login("", "", "", "", unionid);
                } else if (platform == SHARE_MEDIA.WEIXIN) {
                    mPresenter.login("", "", "", unionid, "");
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Errors and cancels only show a toast, and unionid keeps its previous value.
                Toast.makeText(mContext, "授权失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Toast.makeText(mContext, "授权取消", Toast.LENGTH_LONG).show();

            }
        };
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(mContext)
                .init();
    }


    @OnClick({R.id.iv_qq, R.id.iv_wechat, R.id.tvPrivacy, R.id.tvService, R.id.tv_forget_psd, R.id.tv_phone_login, R.id.tv_register_now})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qq:
                // Starts authorization; the result arrives later in umAuthListener, not here.
                UMShareAPI.get(mContext).getPlatformInfo(mContext, SHARE_MEDIA.QQ, umAuthListener);
                break;
            case R.id.iv_wechat:
                UMShareAPI.get(mContext).getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, umAuthListener);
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
            case R.id.tv_forget_psd:
                startActivity(new Intent(mContext, ForgetPsdActivity.class));
                break;
            case R.id.tv_phone_login:
                // Finishing before opening LoginActivity keeps this screen off the back stack, so
                // pressing back there does not return here.
                finish();
                startActivity(new Intent(mContext, LoginActivity.class));
                break;
            case R.id.tv_register_now:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result, after the base handling, to UMShareAPI, so the SDK sees results
        // from screens it opened during authorization.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void login(LoginEntity entity) {
        // An otherLoginType of 1 or 2 means the authorization id has no account yet, so
        // registration opens with it as qqOpenId or wechatOpenId. Otherwise only a loginType of
        // "1" counts as success, and any other value does nothing and shows no message.
        if ("1".equals(entity.getOtherLoginType())) {
            startActivity(new Intent(mContext, RegisterActivity.class).putExtra("qqOpenId", unionid));
        } else if ("2".equals(entity.getOtherLoginType())) {
            startActivity(new Intent(mContext, RegisterActivity.class).putExtra("wechatOpenId", unionid));
        } else {
            if ("1".equals(entity.getLoginType())) {
                // The user code is stored via DataManager, Constants and SPUtils, together with
                // the role and resume codes, before MainActivity opens; this screen is not
                // finished and stays beneath it.
                DataManager.getInstance().saveSpUserCode(entity.getUserCode());
                Constants.getInstance().setUserId(entity.getUserCode());
                SPUtils.getInstance().put("roleType", entity.getRoleType());
                SPUtils.getInstance().put("userCode", entity.getUserCode());
                SPUtils.getInstance().put("resumeCode", entity.getResumeCode());
                startActivity(new Intent(mContext, MainActivity.class));
            }
        }
    }

    @Override
    public void forgetPassword(String msg) {

    }


}
