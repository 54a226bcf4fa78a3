/*
 * Shows a tabbed pager of fragments supplied by the presenter, with a back icon that closes the
 * screen and a confirm button that opens DesignerListActivity. initView builds the pager adapter
 * from the presenter's fragment list, then attaches the tab strip to the pager with four fixed
 * titles.
 */
package com.quatafen.huatu.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quatafen.huatu.R;
import com.quatafen.huatu.adapter.VPagerAdapter;
import com.quatafen.huatu.contract.InviteBidContract;
import com.quatafen.huatu.presenter.InviteBidPresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;

import java.util.ArrayList;

@CreatePresenter(presenter = InviteBidPresenter.class)
public class InviteBidActivity extends BaseActivity<InviteBidPresenter> implements InviteBidContract.View {
    @BindView(R.id.iv_search_back)
    ImageView ivSearchBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.tab_mine_project)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_mine_project)
    ViewPager mViewPager;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private ArrayList<Fragment> mFragments;
    private VPagerAdapter mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_bid;
    }

    @Override
    protected void initView() {
        // The presenter must already exist here, because the fragment list comes from it. The four
        // tab titles below are matched to these pages by position.
        mFragments = mPresenter.getFragments();
        mAdapter = new VPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        mTabLayout.setViewPager(mViewPager, new String[]{"全部", "分类1", "分类2","分类3"});
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        ivSearchBack.setOnClickListener(view -> finish());
        // Starts DesignerListActivity with no extras, so that screen reads null for its project
        // code and false for isHide.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { startActivity(new Intent(mContext, DesignerListActivity.class));

            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
    }
}
