/*
 * Shows the user's ads as a paged list. initData requests page 1; pull-to-refresh resets pageNum
 * to 1 and reloads; load-more increments pageNum before requesting. Every page arrives in
 * mineAdList(ListResp), which reads the refresh layout's current state to decide whether to append
 * or replace and which indicator to close. pageNum is the only paging state, shared by the two
 * listeners and the callback.
 */
package com.quatafen.huatu.activity.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quatafen.huatu.R;
import com.quatafen.huatu.adapter.AdListAdapter;
import com.quatafen.huatu.bean.ADEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.ADContract;
import com.quatafen.huatu.presenter.ADPresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.bean.ListResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的广告：已购买的广告位，下拉刷新、上拉分页（每页 10 条）。
 */
@CreatePresenter(presenter = ADPresenter.class)
public class AdListActivity extends BaseActivity<ADPresenter> implements ADContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_ad)
    RecyclerView mRecView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private AdListAdapter mAdapter;
    /**
     * The 1-based page last requested; it is changed before each request, so the callback can
     * compare it with totalPage.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad_list;
    }

    @Override
    protected void initView() {
        mRecView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AdListAdapter(R.layout.item_ad, new ArrayList<>());
        mRecView.setAdapter(mAdapter);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        load();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
    }

    private void load() {
        // 第二个参数到接口是 userCode
        mPresenter.mineAdList(pageNum, Constants.getInstance().getUserId());
    }

    @Override
    public void mineAdList(ListResp<ADEntity> listResp) {
        // The Loading state means this response answers a load-more, so rows are appended; any
        // other state replaces the list, including the first load, when neither indicator is
        // active.
        if (refresh.getState() == RefreshState.Loading) {
            // The third argument reports no more data once the last page is reached; for example,
            // totalPage 3 with pageNum 3 gives 3 <= 3, which stops further load-more.
            refresh.finishLoadMore(0, true, listResp.getTotalPage() <= pageNum);
            mAdapter.addData(listResp.getList());
        } else {
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh(0, true, listResp.getTotalPage() <= pageNum);
            }
            mAdapter.setNewData(listResp.getList());
        }
        // Checked after either branch, so an empty first page or an empty refresh shows the empty
        // layout.
        if (mAdapter.getData().isEmpty()) {
            mAdapter.setEmptyView(R.layout.layout_empty_details, mRecView);
        }
    }

    @Override
    public void AD(List<ADEntity> list) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The next page number is set before load() reads it.
        pageNum = pageNum + 1;
        load();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        load();
    }
}
