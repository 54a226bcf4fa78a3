/*
 * Shows the user's projects as tabbed pages. A ViewPager holds the fragments supplied by
 * MineProjectPresenter, and a SlidingTabLayout labels them with seven fixed titles. All of the
 * page setup happens in initView. The status bar is given dark icons on a white background.
 */
package com.quatafen.huatu.activity.mine;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quatafen.huatu.R;
import com.quatafen.huatu.adapter.VPagerAdapter;
import com.quatafen.huatu.bean.BidDesignerEntity;
import com.quatafen.huatu.bean.ProjectEntity;
import com.quatafen.huatu.contract.MineProjectContract;
import com.quatafen.huatu.presenter.MineProjectPresenter;
import com.quatafen.huatu.widget.MainToolbar;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.bean.ListResp;

import java.util.ArrayList;

/**
 * The annotation names MineProjectPresenter as the presenter type, and mPresenter here is typed to
 * match it.
 */
@CreatePresenter(presenter = MineProjectPresenter.class)
public class MineProjectActivity extends BaseActivity<MineProjectPresenter> implements MineProjectContract.View {


    @BindView(R.id.bar_mine_project)
    MainToolbar barMineProject;
    @BindView(R.id.tab_mine_project)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_mine_project)
    ViewPager mViewPager;


    /**
     * This is the fragment list for the pager, taken as returned by the presenter. Its order sets
     * which tab title each page receives.
     */
    private ArrayList<Fragment> mFragments;
    private VPagerAdapter mAdapter;

    @Override
    protected void initView() {

        mFragments = mPresenter.getFragments();

        // The pager adapter receives the support fragment manager so that the pages are managed as
        // fragments of this activity.
        mAdapter = new VPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);

        // The tab titles are matched to pages by position, so this array needs one entry for each
        // fragment in mFragments, in the same order.
        mTabLayout.setViewPager(mViewPager, new String[]{
           "全部","待审核","招标中","合作中","已完成","流标","废标"});


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_project;
    }

    @Override
    public void confirmInvite(String result) {

    }

    @Override
    public void deleteProject(String result) {

    }

    @Override
    public void getInviteDesignList(ListResp<BidDesignerEntity> bidDesignerEntityListResp) {

    }

    @Override
    public void getBidDesignList(ListResp<BidDesignerEntity> bidDesignerEntityListResp) {

    }

    @Override
    public void myProject(ProjectEntity projectEntity) {

    }

    @Override
    public void winningTender(String result) {

    }
    /**
     * The status bar gets dark icons on white, and fitsSystemWindows keeps the content below the
     * bar.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
    }
}
