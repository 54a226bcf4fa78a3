/*
 * Account settings screen covering logout, web pages for phone and password changes and the legal
 * texts, account cancellation, real-name verification and QQ or WeChat binding. Two presenters
 * share the work. The settings presenter holds the logout subscription and sends bind and unbind
 * requests. The mine presenter loads user details on every resume and after each bind or unbind.
 * userDetails caches the verification status, refusal reason and both open ids, and sets the
 * labels that later clicks read. Social sign-in goes through the UMeng share SDK, whose callback
 * starts the bind request, so activity results are forwarded to that SDK.
 */
package com.quatafen.huatu.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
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
import com.quatafen.huatu.activity.login.LoginActivity;
import com.quatafen.huatu.base.BaseApp;
import com.quatafen.huatu.bean.AgreementEntity;
import com.quatafen.huatu.bean.CustomerEntity;
import com.quatafen.huatu.bean.GradeEntity;
import com.quatafen.huatu.bean.ReadFlagEntity;
import com.quatafen.huatu.bean.UserEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.MineContract;
import com.quatafen.huatu.contract.SettingContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.presenter.MinePresenter;
import com.quatafen.huatu.presenter.SettingPresenter;
import com.quatafen.huatu.widget.MainToolbar;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.anno.PresenterVariable;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StringUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

@CreatePresenter(presenter = {SettingPresenter.class, MinePresenter.class})
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View, MineContract.View {

    // Marked for the presenter framework to fill from the classes listed in CreatePresenter; this
    // one is the settings presenter.
    @PresenterVariable
    SettingPresenter mPresenter;

    @BindView(R.id.bar_setting)
    MainToolbar barSetting;
    @BindView(R.id.ll_change_phone)
    LinearLayout llChangePhone;
    @BindView(R.id.ll_change_psd)
    LinearLayout llChangePsd;
    @BindView(R.id.ll_bind_qq)
    LinearLayout llBindQq;
    @BindView(R.id.ll_bind_wechat)
    LinearLayout llBindWechat;
    @BindView(R.id.agreementTv)
    TextView agreementTv;
    @BindView(R.id.policyTv)
    TextView policyTv;
    @BindView(R.id.btn_login_out)
    Button btnLoginOut;
    @BindView(R.id.ll_cancellation)
    LinearLayout llCancellation;
    @BindView(R.id.tv_authorize)
    TextView mTvAuthorize;
    @BindView(R.id.ll_authorize)
    LinearLayout llAuthorize;
    // Verification fields copied from the latest user details. The authorize click reads
    // authStatus and reason to decide how RealNameActivity opens.
    private String authFlag;
    private String authStatus;
    private String reason;

    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;

    // Shared callback for QQ and WeChat sign-in. It is created in initData, so the bind clicks
    // rely on initData having run.
    private UMAuthListener umAuthListener;

    // unionid holds the value from the last sign-in; the two open ids come from user details and
    // are sent when unbinding.
    private String unionid;
    private String wechatOpenId;
    private String qqOpenId;

    private UMShareConfig config;

    @PresenterVariable
    MinePresenter minePresenter;

    @Override
    protected void initView() {


        // Set on the shared UMShareAPI instance before any sign-in, so the getPlatformInfo calls
        // in onViewClicked use this config.
        config = new UMShareConfig();

        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mContext).setShareConfig(config);

    }

    @Override
    protected void initEvent() {
        // Logout clears the in-memory user, the stored user code, the push alias and three stored
        // keys, then restarts at MainActivity; it is throttled to one tap per second.
        mPresenter.addRxSubscribe( RxView.clicks(btnLoginOut)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(getProvider().bindToLifecycle())
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit unit) throws Exception {
                        Constants.getInstance().setUserEntity(null);
                        Constants.getInstance().setUserId(null);
                        DataManager.getInstance().saveSpUserCode("");
                        JPushInterface.deleteAlias(BaseApp.getInstance(), 0);
                        SPUtils.getInstance().remove("userCode");
                        SPUtils.getInstance().remove("roleType");
                        SPUtils.getInstance().remove("resumeCode");
                        Intent mIntent = new Intent(mContext, MainActivity.class);
                        // NEW_TASK with CLEAR_TASK removes this and every other activity in the
                        // task, so Back cannot return to the logged-in screens.
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(mIntent);
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume updates the labels after returning from the verification,
        // phone-change or cancellation screens.
        minePresenter.userDetails(Constants.getInstance().getUserId());
    }

    @Override
    protected void initData() {
        umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // The same unionid goes into the QQ or WeChat argument of bind, depending on the
                // platform, and the other argument is sent empty. Any other platform makes no
                // request.
                unionid = data.get("unionid");
                //授权成功
                if (platform == SHARE_MEDIA.QQ) {
                    mPresenter.bind(Constants.getInstance().getUserId(), unionid, "");
                } else if (platform == SHARE_MEDIA.WEIXIN) {
                    mPresenter.bind(Constants.getInstance().getUserId(), "", unionid);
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


    @OnClick({R.id.ll_change_phone, R.id.ll_change_psd, R.id.agreementTv, R.id.policyTv, R.id.ll_bind_qq, R.id.ll_bind_wechat, R.id.ll_cancellation, R.id.ll_authorize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_change_phone:
                // Each account page gets the current user id appended as the userCode query value;
                // the title extra is passed along with the address.
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", "http://203.0.113.10/drawH/#/changePhone?userCode=" + Constants.getInstance().getUserId()).putExtra("title", "更换手机"));
                break;
            case R.id.ll_change_psd:
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", "http://203.0.113.10/drawH/#/editPas?userCode=" + Constants.getInstance().getUserId()).putExtra("title", "修改密码"));
                break;
            case R.id.agreementTv:
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", "http://203.0.113.10/xieyi/").putExtra("title", "服务协议"));
                break;
            case R.id.policyTv:
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", "http://203.0.113.10/yinsi/").putExtra("title", "隐私政策"));
                break;
            case R.id.ll_bind_qq:
                // The label text set in userDetails decides the action. When it shows the unbind
                // label, the stored QQ open id is unbound. Otherwise a QQ sign-in starts, and its
                // result reaches umAuthListener.
                if ("解绑".equals(tvQq.getText().toString())) {
                    mPresenter.unBind(Constants.getInstance().getUserId(), qqOpenId, "");
                } else {
                    UMShareAPI.get(mContext).getPlatformInfo(mContext, SHARE_MEDIA.QQ, umAuthListener);
                }
                break;
            case R.id.ll_bind_wechat:
                if ("解绑".equals(tvWechat.getText().toString())) {
                    mPresenter.unBind(Constants.getInstance().getUserId(), "", wechatOpenId);
                } else {
                    UMShareAPI.get(mContext).getPlatformInfo(mContext, SHARE_MEDIA.WEIXIN, umAuthListener);
                }
                break;
            case R.id.ll_cancellation:
                startActivity(new Intent(mContext, CancellationActivity.class));
                break;
            case R.id.ll_authorize:
                // authStatus is null until user details arrive or when none is stored, and then an
                // empty form opens. Status 1 passes no reason, so RealNameActivity shows the saved
                // record read-only. Status 2 passes the refusal reason, so the form stays open for
                // resubmission. Other values open nothing.
                if (authStatus==null){
                    startActivity(new Intent(mContext,RealNameActivity.class));
                }else {
                    if ("1".equals(authStatus)) {
                        //实名
                        startActivity(new Intent(mContext,RealNameActivity.class).putExtra("request",true));
                    }else if ("2".equals(authStatus)){
                        //拒绝实名
                        startActivity(new Intent(mContext,RealNameActivity.class).putExtra("request",true).putExtra("reason",reason));
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                //状态栏颜色
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void agreement(AgreementEntity entity) {

    }

    @Override
    public void cancelAccount(String msg) {
        toastInfo(msg);
        Constants.getInstance().setUserEntity(null);
        Constants.getInstance().setUserId(null);
        DataManager.getInstance().saveSpUserCode("");
        JPushInterface.deleteAlias(BaseApp.getInstance(), 0);
        Intent mIntent = new Intent(mContext, LoginActivity.class);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
    }

    @Override
    public void customer(List<CustomerEntity> list) {

    }

    @Override
    public void grade(GradeEntity entity) {

    }

    @Override
    public void readFlag(ReadFlagEntity entity) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void unBind(String msg) {
        toastInfo(msg);
        minePresenter.userDetails(Constants.getInstance().getUserId());
    }

    @Override
    public void bind(String msg) {
        toastInfo(msg);
        minePresenter.userDetails(Constants.getInstance().getUserId());
    }

    @Override
    public void userDetails(UserEntity entity) {
         // With authFlag 0, status 0 shows pending, 2 shows refused and any other value shows not
         // verified. authFlag 1 shows verified, and any other flag leaves the previous text.
         authStatus = entity.getAuthStatus();
        reason=entity.getAuthReason();
         authFlag = entity.getAuthFlag();
        qqOpenId = entity.getQqOpenId();
        wechatOpenId = entity.getWechatOpenId();
        if ("0".equals(authFlag)) {
            if ("0".equals(authStatus)) {
                mTvAuthorize.setText("待审核");
            }else if ("2".equals(authStatus)){
                mTvAuthorize.setText("审核未通过");
            } else {
                mTvAuthorize.setText("未实名认证");
            }
        } else if ("1".equals(authFlag)) {
            mTvAuthorize.setText("已实名认证");
        }
        // An open id that StringUtils treats as empty shows the bind label and style; otherwise
        // the unbind label is shown, and onViewClicked compares against it to pick the action.
        if (StringUtils.isEmpty(qqOpenId)) {
            tvQq.setBackgroundResource(R.drawable.shape_black_5);
            tvQq.setText("+绑定");
        } else {
            tvQq.setBackgroundResource(R.drawable.shape_light_5);
            tvQq.setText("解绑");
        }
        if (StringUtils.isEmpty(wechatOpenId)) {
            tvWechat.setBackgroundResource(R.drawable.shape_black_5);
            tvWechat.setText("+绑定");
        } else {
            tvWechat.setBackgroundResource(R.drawable.shape_light_5);
            tvWechat.setText("解绑");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes each result to the UMeng SDK, so a QQ or WeChat sign-in started here can finish
        // and call umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
