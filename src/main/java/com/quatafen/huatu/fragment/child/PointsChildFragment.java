/*
 * Shows one page-by-page list of points-detail entries for the status passed in through
 * newInstance. Page 1 is requested from initEvent, again on every onResume and on pull-to-refresh,
 * while load-more requests the next page, each time through the presenter with user id, status and
 * page number as strings. The presenter answers through showDetails, which reads the refresh
 * layout's current state to decide between appending a page and replacing the whole list. It also
 * ends the refresh or load-more gesture and tells the layout whether more pages remain, by
 * comparing the reported total page count with pageNum.
 */
package com.quatafen.huatu.fragment.child;

import android.os.Bundle;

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
import com.quatafen.huatu.adapter.PointsAdapter;
import com.quatafen.huatu.bean.PointsEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.PointsContract;
import com.quatafen.huatu.presenter.PointsPresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = PointsPresenter.class)
public class PointsChildFragment extends BaseFragment<PointsPresenter> implements PointsContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_child)
    RecyclerView mRecView;

    private PointsAdapter mAdapter;
    /**
     * One-based page counter shared by all requests; refresh and onResume set it back to 1,
     * load-more raises it, and showDetails compares it with totalPage.
     */
    private int pageNum = 1;
    /**
     * Stays 0 when the fragment has no arguments; it is sent to the presenter as a string and also
     * handed to the adapter.
     */
    private int status = 0;
    /**
     * The list handed to the adapter at creation; showDetails swaps in the server's list by
     * reference whenever a result is not a load-more answer.
     */
    private List<PointsEntity.ListBean> mData = new ArrayList<>();
    private boolean canLoading = true;

    /**
     * The key "intent_int" must match the one initView reads, or status silently stays 0.
     */
    public static PointsChildFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("intent_int", status);
        PointsChildFragment fragment = new PointsChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            status = getArguments().getInt("intent_int");
        }

        mRecView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initEvent() {
        // First request for page 1; its answer arrives in showDetails like any later one.
        mPresenter.pointsDetails(Constants.getInstance().getUserId(), String.valueOf(status), String.valueOf(pageNum));
        mAdapter = new PointsAdapter(R.layout.item_points, mData, status);
        mRecView.setAdapter(mAdapter);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initImmersionBar() {
        // 初始化沉浸式
        ImmersionBar.with(this).init();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so the call asks for the following page, e.g. after page
        // 1 it sends "2".
        pageNum++;
        mPresenter.pointsDetails(Constants.getInstance().getUserId(), String.valueOf(status), String.valueOf(pageNum));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        mPresenter.pointsDetails(Constants.getInstance().getUserId(), String.valueOf(status), String.valueOf(pageNum));
    }

    @Override
    public void onResume() {
        super.onResume();
        pageNum = 1;
        // Clears a no-more-data flag left from an earlier last page, so load-more works again
        // after the list restarts at page 1.
        mRefreshLayout.setNoMoreData(false);
        mPresenter.pointsDetails(Constants.getInstance().getUserId(), String.valueOf(status), String.valueOf(pageNum));
    }

    @Override
    public void showDetails(PointsEntity entity) {
        // Loading state means this result answers onLoadMore; noMoreData is true once pageNum
        // reaches totalPage, e.g. totalPage 3 and pageNum 3 ends paging.
        if (mRefreshLayout.getState() == RefreshState.Loading) {
            mRefreshLayout.finishLoadMore(0, true, entity.getTotalPage() <= pageNum);
            mAdapter.addData(entity.getList());
        } else {
            // Any non-load-more result, including the first load and the onResume reload, replaces
            // the list instead of appending.
            mData = entity.getList();
            // The refresh gesture is finished only when one is running; loads started from
            // initEvent or onResume just replace the data.
            if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                mRefreshLayout.finishRefresh(0, true, entity.getTotalPage() <= pageNum);
            }
            mAdapter.setNewData(mData);
        }
        // A null or empty replacement list shows the empty-details layout inside the RecyclerView.
        if (mData == null || mData.size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_empty_details, mRecView);
        }
    }
}
