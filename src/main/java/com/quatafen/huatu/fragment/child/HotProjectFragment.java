/*
 * Shows a pull-to-refresh list of ten placeholder rows with no data source. initView gives the
 * adapter ten empty strings. A refresh ends at once, and a load-more ends at once while flagging
 * that no more data exists, so the footer stops loading after its first attempt.
 */
package com.quatafen.huatu.fragment.child;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quatafen.huatu.R;
import com.quatafen.huatu.adapter.HomeProAdapter;
import com.quatafen.mvp.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class HotProjectFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_child)
    RecyclerView mRecView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private HomeProAdapter mAdapter;

    /**
     * No values are stored; setting the empty bundle still means getArguments returns a bundle
     * rather than null.
     */
    public static HotProjectFragment newInstance() {
        Bundle args = new Bundle();
        HotProjectFragment fragment = new HotProjectFragment();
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
        // Ten empty strings give HomeProAdapter ten rows drawn with the item_project layout.
        for (int i = 0; i < 10; i++) {
            mData.add("");
        }
        mAdapter = new HomeProAdapter(R.layout.item_project, mData);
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
        // The arguments are zero delay, success and noMoreData true, which turns further load-more
        // off.
        refresh.finishLoadMore(0, true, true);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh.finishRefresh();
    }
}
