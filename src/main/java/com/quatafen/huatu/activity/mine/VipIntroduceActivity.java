/*
 * Shows a membership explanation text fetched through AgreementPresenter. initData asks the
 * presenter for the agreement stored under a string key. The reply arrives in agreement, which
 * renders the entity's content as HTML in tvVipIntroduce, while initView and initEvent do nothing.
 */
package com.quatafen.huatu.activity.mine;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.AgreementEntity;
import com.quatafen.huatu.contract.AgreementContract;
import com.quatafen.huatu.presenter.AgreementPresenter;
import com.quatafen.huatu.widget.MainToolbar;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;

/**
 * 会员说明
 */
@CreatePresenter(presenter = {AgreementPresenter.class})
public class VipIntroduceActivity extends BaseActivity<AgreementPresenter> implements AgreementContract.View {


    @BindView(R.id.vip_bar)
    MainToolbar vipBar;
    @BindView(R.id.tv_vip_introduce)
    TextView tvVipIntroduce;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_introduce;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // The string key selects which agreement text the presenter loads, and the result comes
        // back through agreement below.
        mPresenter.agreement("hysm");
    }


    @Override
    public void agreement(AgreementEntity entity) {
        // The content is treated as HTML markup, so its tags become styling in the text view
        // instead of being shown as literal text.
        tvVipIntroduce.setText(Html.fromHtml(entity.getContent()));
    }

    @Override
    public void initImmersionBar() {
        // Sets dark status bar icons on a white bar, and fitsSystemWindows keeps the layout from
        // being drawn under the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();

    }
}
