/*
 * Wallet screen that shows the user's balance and switches between two child fragments in one
 * container. initView takes the fragment list from WalletPresenter, adds the first fragment, marks
 * the income tab selected and asks MinePresenter for user details, whose reply fills the balance
 * in userDetails. Taps on the income and expand tabs go through onViewClicked to showFragment.
 * That method hides the fragment at lastClick, adds the chosen one on its first visit and shows
 * it. The toolbar's right button opens WebViewActivity, and six of the seven contract callbacks
 * are left empty.
 */
package com.quatafen.huatu.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.bean.AgreementEntity;
import com.quatafen.huatu.bean.CustomerEntity;
import com.quatafen.huatu.bean.GradeEntity;
import com.quatafen.huatu.bean.ReadFlagEntity;
import com.quatafen.huatu.bean.UserEntity;
import com.quatafen.huatu.bean.WalletEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.MineContract;
import com.quatafen.huatu.contract.WalletContract;
import com.quatafen.huatu.fragment.child.WalletChildFragment;
import com.quatafen.huatu.presenter.MinePresenter;
import com.quatafen.huatu.presenter.WalletPresenter;
import com.quatafen.huatu.widget.MainToolbar;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.anno.PresenterVariable;
import com.quatafen.mvp.base.BaseActivity;

import java.util.List;

/**
 * 我的钱包
 */
@CreatePresenter(presenter = {WalletPresenter.class, MinePresenter.class})
public class WalletActivity extends BaseActivity implements WalletContract.View, MineContract.View {
    @BindView(R.id.iv_wallet_top)
    ImageView ivWalletTop;
    @BindView(R.id.bar_wallet)
    MainToolbar barWallet;
    @BindView(R.id.tv_wallet_title)
    TextView tvWalletTitle;
    @BindView(R.id.tv_wallet_number)
    TextView tvWalletNumber;
    @BindView(R.id.tv_wallet_expand)
    TextView tvWalletExpand;
    @BindView(R.id.tv_wallet_income)
    TextView tvWalletIncome;
    @BindView(R.id.fl_wallet_container)
    FrameLayout flWalletContainer;
    // Marked for injection with @PresenterVariable, and initView reads it to get the fragments, so
    // it must be set by then.
    @PresenterVariable
    WalletPresenter mPresenter;
    // Index 0 backs the income tab and index 1 the expand tab, matching the tag values that
    // showFragment receives.
    private List<WalletChildFragment> mFragments;
    // Index of the fragment now shown; it starts at 0 because initView adds and shows fragment 0
    // first.
    private int lastClick = 0;
    private int points;
    private String money;
    @PresenterVariable
    MinePresenter minePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
        mFragments = mPresenter.getFragments();
        // Only fragment 0 is added here, and the other fragment is added by showFragment on its
        // first visit.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_wallet_container, mFragments.get(0)).commit();
        // The selected state on the tab text matches the fragment that was just added.
        tvWalletIncome.setSelected(true);
        // The reply arrives in userDetails, which writes the balance into tvWalletNumber.
        minePresenter.userDetails(Constants.getInstance().getUserId());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initEvent() {
        barWallet.setRightClickListener(new MainToolbar.RightClickListener() {
            @Override
            public void rightClick() {
                // Builds the page address from the current user id and passes a title for the web
                // screen as a separate extra.
                startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web",
                        "http://203.0.113.10/drawH/#/deposit?userCode=" + Constants.getInstance().getUserId()).putExtra("title", "提现申请"));
            }
        });
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_wallet_expand, R.id.tv_wallet_income})
    public void onViewClicked(View view) {
        // The expand tab maps to fragment 1 and the income tab to fragment 0.
        switch (view.getId()) {
            case R.id.tv_wallet_expand:
                showFragment(1);
                break;
            case R.id.tv_wallet_income:
                showFragment(0);
                break;
        }
    }


    private void showFragment(int tag) {
        // Tapping the tab that is already shown does nothing, so no transactions are committed.
        if (lastClick == tag) {
            return;
        }

        if (tag == 0) {
            tvWalletIncome.setSelected(true);
            tvWalletExpand.setSelected(false);
        } else {
            tvWalletIncome.setSelected(false);
            tvWalletExpand.setSelected(true);
        }
        // Hides the old fragment using lastClick before that value is overwritten. For example,
        // going from income to expand hides index 0, sets lastClick to 1, adds index 1 if it is
        // not yet added, then shows it.
        getSupportFragmentManager().beginTransaction().hide(mFragments.get(lastClick)).commit();
        lastClick = tag;
        // The isAdded check keeps a fragment from being added to the container a second time on
        // later visits.
        if (!mFragments.get(tag).isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_wallet_container, mFragments.get(tag)).commit();
        }
        getSupportFragmentManager().beginTransaction().show(mFragments.get(tag)).commit();

    }

    @Override
    public void showDetails(WalletEntity entity) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void userDetails(UserEntity entity) {
        // String.valueOf turns the wallet value into text, so it is shown in its default string
        // form with no extra formatting.
        tvWalletNumber.setText(String.valueOf(entity.getWallet()));
    }

    @Override
    public void agreement(AgreementEntity entity) {

    }

    @Override
    public void grade(GradeEntity entity) {

    }

    @Override
    public void customer(List<CustomerEntity> entity) {

    }

    @Override
    public void readFlag(ReadFlagEntity entity) {

    }
}
