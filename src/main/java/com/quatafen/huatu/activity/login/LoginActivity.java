/*
 * Runs the sign-in screen. It requests runtime permissions, goes straight to the main screen when
 * a user code is saved, and otherwise logs in by phone and password or through QQ or WeChat
 * authorization. Both paths go through LoginPresenter.login, and its answer returns in
 * login(LoginEntity). That callback either sends a new third-party user to registration with the
 * returned id, or saves the session and opens MainActivity. The unionid field links the two steps:
 * the auth callback stores it before calling the presenter, and login reads it when routing to
 * registration.
 */
package com.quatafen.huatu.activity.login;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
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

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.MainActivity;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.base.BaseApp;
import com.quatafen.huatu.bean.LoginEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.LoginContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.presenter.LoginPresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

@CreatePresenter(presenter = LoginPresenter.class)
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.iv_login_logo)
    ImageView ivLoginLogo;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_email_login)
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
     * Built in initData and handed to UMShareAPI by the QQ and WeChat taps.
     */
    private UMAuthListener umAuthListener;
    /**
     * Holds the last id returned by third-party authorization. login forwards it to
     * RegisterActivity when the server reports a new third-party user.
     */
    private String unionid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Asks for all five permissions at once. The single result is false if any one is refused,
        // and then the screen shows a prompt and closes.
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.CALL_PHONE,
                        Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (!granted) {
                toastInfo("请开放必要权限");
                finish();
            }
        });
    }

    @Override
    protected void initEvent() {
        // Login taps are throttled: after an accepted tap, further taps within 1000 ms are
        // dropped. For example, taps at 0, 400 and 1200 ms send two requests. The subscription is
        // tied to the activity lifecycle and registered with the presenter.
        mPresenter.addRxSubscribe(RxView.clicks(btnLogin)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(getProvider().bindToLifecycle())
                .subscribe(obj -> {
                    // The checks run in order: account, then password, then the agreement box. The
                    // first failure shows a toast and stops. Both fields are trimmed, so input
                    // that is only whitespace counts as empty.
                    if (TextUtils.isEmpty(etAccount.getText().toString().trim())) {
                        toastInfo("请输入手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(etPassword.getText().toString().trim())) {
                        toastInfo("请输入密码");
                        return;
                    }
                    if(!mBox.isChecked()){
                        toastInfo("请阅读并同意《服务协议》与《隐私政策》");
                        return;
                    }
                    // Account login sends the trimmed account and password and leaves the last
                    // three arguments empty; third-party login fills those slots instead.
                    mPresenter.login(etAccount.getText().toString().trim(), etPassword.getText().toString().trim(), "", "", "");
                }));
    }

    @Override
    protected void initData() {
        // A saved user code means an earlier login. It is restored as the current user id and push
        // alias, and the screen hands over to MainActivity.
        String id = SPUtils.getInstance().getString("userCode");
        if (!TextUtils.isEmpty(id)) {
            Constants.getInstance().setUserId(id);
            JPushInterface.setAlias(BaseApp.getInstance(), 0, id);
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
        umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // QQ passes the id as the fifth login argument and WeChat as the fourth, with
                // account and password left empty. Other platforms make no login call.
                unionid = data.get("unionid");
                if (platform == SHARE_MEDIA.QQ) {
                    mPresenter.login("", "", "", "", unionid);
                } else if (platform == SHARE_MEDIA.WEIXIN) {
                    mPresenter.login("", "", "", unionid, "");
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Toast.makeText(mContext, "授权失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Toast.makeText(mContext, "授权取消", Toast.LENGTH_LONG).show();
            }
        };
    }

    @Override
    protected void initImmersionBar() {

        ImmersionBar.with(mContext).init();
    }

    @OnClick({R.id.tv_email_login, R.id.tv_forget_psd, R.id.tv_register_now, R.id.iv_qq, R.id.iv_wechat,R.id.tvService,R.id.tvPrivacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_email_login:
                finish();
                startActivity(new Intent(mContext, LoginEmailActivity.class));
                break;
            case R.id.tvService:
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", "http://203.0.113.10/xieyi/").putExtra("title", "服务协议"));
                break;
            case R.id.tvPrivacy:
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", "http://203.0.113.10/yinsi/").putExtra("title", "隐私政策"));
                break;
            case R.id.tv_forget_psd:
                startActivity(new Intent(mContext, ForgetPsdActivity.class));
                break;
            case R.id.tv_register_now:
                startActivity(new Intent(mContext, RegisterActivity.class));
                break;
            case R.id.iv_qq:
                // The QQ and WeChat taps start authorization; the outcome arrives in
                // umAuthListener, not here.
                UMShareAPI.get(mContext).getPlatformInfo(mContext, SHARE_MEDIA.QQ, umAuthListener);
                break;
            case R.id.iv_wechat:
                UMShareAPI.get(mContext).getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so that authorization started from the QQ or WeChat
        // tap can reach umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void login(LoginEntity data) {
        // The third-party types "1" and "2" are checked before the login type. A new QQ or WeChat
        // user therefore goes to RegisterActivity with unionid under qqOpenId or wechatOpenId.
        // Only when neither matches does login type "1" store the session; any other combination
        // leaves the screen as it is.
        if ("1".equals(data.getOtherLoginType())) {
            startActivity(new Intent(mContext, RegisterActivity.class).putExtra("qqOpenId", unionid));
        } else if ("2".equals(data.getOtherLoginType())) {
            startActivity(new Intent(mContext, RegisterActivity.class).putExtra("wechatOpenId", unionid));
        } else if ("1".equals(data.getLoginType())) {
            DataManager.getInstance().saveSpUserCode(data.getUserCode());
            Constants.getInstance().setUserId(data.getUserCode());
            // The push alias is read back from DataManager right after it is saved, so it matches
            // the stored user code.
            JPushInterface.setAlias(BaseApp.getInstance(), 0, DataManager.getInstance().getSpUserCode());
            // This "userCode" entry is what initData checks on the next launch to skip the login
            // screen.
            SPUtils.getInstance().put("userCode", data.getUserCode());
            SPUtils.getInstance().put("roleType", data.getRoleType());
            SPUtils.getInstance().put("resumeCode", data.getResumeCode());
            startActivity(new Intent(mContext, MainActivity.class));
            finish();
        }
    }

    @Override
    public void forgetPassword(String msg) {

    }
}
