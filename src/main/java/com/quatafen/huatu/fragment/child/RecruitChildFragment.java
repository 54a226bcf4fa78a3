/*
 * Shows a vertical list of talent recruitment rows filled with ten empty placeholder strings, with
 * pull-to-refresh and load-more both handled by this fragment. Each gesture is ended at once
 * without fetching anything, so the list never changes after initView.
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
import com.quatafen.huatu.adapter.TalentRecruitAdapter;
import com.quatafen.mvp.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RecruitChildFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
  @BindView(R.id.rv_child)
  RecyclerView mRecView;

  @BindView(R.id.refresh)
  SmartRefreshLayout refresh;
  private TalentRecruitAdapter mAdapter;

  public static RecruitChildFragment newInstance() {
    Bundle args = new Bundle();
    RecruitChildFragment fragment = new RecruitChildFragment();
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
    mRecView.setLayoutManager(new LinearLayoutManager(mContext));
    // Ten empty strings make the adapter render ten rows of item_talent_recruit, each backed by an
    // empty string.
    List<String> list = new ArrayList<>();
    for (int i = 0; i < 10; i++) {
      list.add("");
    }
    mAdapter = new TalentRecruitAdapter(R.layout.item_talent_recruit, list);
    mRecView.setAdapter(mAdapter);
    // Registering this fragment for both callbacks sends every pull gesture to onLoadMore or
    // onRefresh below.
    refresh.setOnLoadMoreListener(this);
    refresh.setOnRefreshListener(this);
  }

  @Override
  protected void initEvent() {

  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // The footer is closed right away and no rows are added, so load-more has no visible effect
    // beyond the animation.
    refresh.finishLoadMore();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    refresh.finishRefresh();
  }
}
