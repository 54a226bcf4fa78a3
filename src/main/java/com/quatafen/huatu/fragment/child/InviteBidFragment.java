/*
 * Shows ten placeholder rows with the designer item layout. Refresh and load-more both end at once
 * without changing the list. This screen also sets its own white status bar with dark icons.
 */
package com.quatafen.huatu.fragment.child;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quatafen.huatu.R;
import com.quatafen.huatu.adapter.HomeProAdapter;
import com.quatafen.mvp.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class InviteBidFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_child)
    RecyclerView mRecView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private HomeProAdapter mAdapter;

    /**
     * The empty bundle means getArguments returns a bundle rather than null.
     */
    public static InviteBidFragment newInstance() {
        Bundle args = new Bundle();
        InviteBidFragment fragment = new InviteBidFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child;
    }

    @Override
    protected void initView() {
        mRecView.setLayoutManager(new LinearLayoutManager(mContext));
        List<String> mData = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            mData.add("");
        }
        // Rows use the designer item layout rather than the item_project layout used by
        // HotProjectFragment.
        mAdapter = new HomeProAdapter(R.layout.adapter_designer, mData);
        mRecView.setAdapter(mAdapter);
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Unlike HotProjectFragment, load-more ends without the no-more-data flag, so the footer
        // can trigger it again.
        refresh.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh.finishRefresh();
    }

    /**
     * Overrides the base fragment's status bar setup with a white background, dark icons and
     * fitsSystemWindows, so content sits below the bar.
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
