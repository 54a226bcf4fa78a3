/*
 * Shows contact details for password help. initView asks MinePresenter for customer data with the
 * argument "0", and the presenter answers through the MineContract.View callbacks. Of those
 * callbacks, only customer changes the screen. The other callbacks belong to the shared contract
 * and do nothing here.
 */
package com.quatafen.huatu.activity.login;

import android.widget.TextView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.AgreementEntity;
import com.quatafen.huatu.bean.CustomerEntity;
import com.quatafen.huatu.bean.GradeEntity;
import com.quatafen.huatu.bean.ReadFlagEntity;
import com.quatafen.huatu.bean.UserEntity;
import com.quatafen.huatu.contract.MineContract;
import com.quatafen.huatu.presenter.MinePresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;

import java.util.List;

@CreatePresenter(presenter = MinePresenter.class)
public class ForgetTipActivity extends BaseActivity<MinePresenter> implements MineContract.View {

    @BindView(R.id.tv_qq_num)
    TextView tvQqNum;
    @BindView(R.id.tv_wechat_num)
    TextView tvWechatNum;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_tip;
    }

    @Override
    protected void initView() {
        // The reply does not come back as a return value; it arrives later in customer.
        mPresenter.customer("0");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void initImmersionBar() {
        // Uses dark status-bar icons on a white bar, and fitsSystemWindows keeps the content clear
        // of the system bars.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
    }

    @Override
    public void customer(List<CustomerEntity> data) {
        tvPhoneNum.setText(data.get(0).getPhone());
        tvQqNum.setText(data.get(0).getQQ());
        tvWechatNum.setText(data.get(0).getWechat());
    }

    @Override
    public void userDetails(UserEntity data) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void agreement(AgreementEntity data) {

    }

    @Override
    public void grade(GradeEntity data) {

    }

    @Override
    public void readFlag(ReadFlagEntity data) {

    }

}
