/*
 * Deletes the current account. The throttled button sends the stored user id to
 * SettingPresenter.cancelAccount, and the cancelAccount(String) callback clears the local session
 * and restarts at MainActivity in a fresh task. The bind and unBind callbacks from
 * SettingContract.View are not used here.
 */
package com.quatafen.huatu.activity.mine;

import android.content.Intent;
import android.widget.Button;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.MainActivity;
import com.quatafen.huatu.base.BaseApp;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.SettingContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.presenter.SettingPresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * 注销账号：成功后与设置页的退出登录一样清掉会话，以游客身份回到首页
 */
@CreatePresenter(presenter = SettingPresenter.class)
public class CancellationActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.btn_cancellation)
    Button btnCancellation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancellation;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {
        // throttleFirst lets one tap per second through, so a double tap sends a single request.
        mPresenter.addRxSubscribe(RxView.clicks(btnCancellation)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(getProvider().bindToLifecycle())
                .subscribe(unit -> mPresenter.cancelAccount(Constants.getInstance().getUserId())));
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
    }

    @Override
    public void cancelAccount(String msg) {
        toastInfo("账号已注销");
        // Session data is kept in several places (the in-memory user, the saved user code, the
        // push alias and three preference keys), and each is cleared so nothing of the deleted
        // account carries into the guest session.
        Constants.getInstance().setUserEntity(null);
        Constants.getInstance().setUserId(null);
        DataManager.getInstance().saveSpUserCode("");
        JPushInterface.deleteAlias(BaseApp.getInstance(), 0);
        SPUtils.getInstance().remove("userCode");
        SPUtils.getInstance().remove("roleType");
        SPUtils.getInstance().remove("resumeCode");
        Intent mIntent = new Intent(mContext, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot return to
        // screens of the deleted account, including this one.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mIntent);
    }

    @Override
    public void bind(String msg) {

    }

    @Override
    public void unBind(String msg) {

    }
}
