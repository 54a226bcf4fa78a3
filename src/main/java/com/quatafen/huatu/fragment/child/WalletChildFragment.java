/*
 * Lists wallet detail entries of one status in pages, fetched from WalletPresenter with the user
 * id, status and page number. onResume and pull-to-refresh request page 1, load-more requests the
 * next page, and showDetails either appends a page or replaces the list depending on the refresh
 * layout's state, also setting whether more data remains from the total page count.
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
import com.quatafen.huatu.adapter.WalletAdapter;
import com.quatafen.huatu.bean.WalletEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.WalletContract;
import com.quatafen.huatu.presenter.WalletPresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = WalletPresenter.class)
public class WalletChildFragment extends BaseFragment<WalletPresenter> implements WalletContract.View, OnRefreshListener, OnLoadMoreListener {
  @BindView(R.id.rv_child)
  RecyclerView mRecView;

  @BindView(R.id.refresh)
  SmartRefreshLayout mRefreshLayout;

  private WalletAdapter mAdapter;
  private int pageNum = 1;
  /**
   * Read from the "intent_int" argument in initView and passed to the adapter and every request;
   * stays 0 without arguments.
   */
  private int status = 0;
  private List<WalletEntity.ListBean> mData = new ArrayList<>();
  private boolean canLoading = true;

  /**
   * The status travels in the arguments Bundle, so it is still there when the system recreates the
   * fragment.
   */
  public static WalletChildFragment newInstance(int status) {
    Bundle args = new Bundle();
    args.putInt("intent_int", status);
    WalletChildFragment fragment = new WalletChildFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_child;
  }

  @Override
  protected void initData() {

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
    // mData is handed to the adapter here; showDetails later swaps in the response list with
    // setNewData.
    mAdapter = new WalletAdapter(R.layout.item_points, mData, status);
    mRecView.setAdapter(mAdapter);
    mRefreshLayout.setOnLoadMoreListener(this);
    mRefreshLayout.setOnRefreshListener(this);

  }

  @Override
  public void initImmersionBar() {
    ImmersionBar.with(this).init();
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    pageNum++;
    mPresenter.walletDetails(Constants.getInstance().getUserId(), String.valueOf(status), String.valueOf(pageNum));
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    pageNum = 1;
    mPresenter.walletDetails(Constants.getInstance().getUserId(), String.valueOf(status), String.valueOf(pageNum));
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads page 1 on every resume, including the first showing, which is what loads the data
    // since initData does nothing.
    pageNum = 1;
    mPresenter.walletDetails(Constants.getInstance().getUserId(), String.valueOf(status), String.valueOf(pageNum));
  }

  @Override
  public void showDetails(WalletEntity entity) {
    // A Loading state means the response answers load-more, so the page is appended and the footer
    // closed; noMoreData is true once pageNum reaches totalPage, e.g. totalPage 3 with pageNum 3
    // gives true.
    if (mRefreshLayout.getState() == RefreshState.Loading) {
      mRefreshLayout.finishLoadMore(0, true, entity.getTotalPage() > pageNum ? false : true);
      mAdapter.addData(entity.getList());
    } else {
      // Otherwise the response is page 1 from refresh or onResume and replaces mData; the no-more
      // flag goes through finishRefresh while refreshing, or straight to setNoMoreData for an
      // onResume load.
      mData = entity.getList();
      if (mRefreshLayout.getState() == RefreshState.Refreshing) {
        mRefreshLayout.finishRefresh(0, true, entity.getTotalPage() > pageNum ? false : true);
      } else {
        mRefreshLayout.setNoMoreData(entity.getTotalPage() > pageNum ? false : true);
      }
      mAdapter.setNewData(mData);
    }
    // mData is reassigned only for page-1 responses, so the empty view depends on the first page's
    // list.
    if (mData == null || mData.size() == 0) {
      mAdapter.setEmptyView(R.layout.layout_empty_details, mRecView);
    }
  }
}
