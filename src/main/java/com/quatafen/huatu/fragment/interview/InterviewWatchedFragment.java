/*
 * Shows a paged, pull-to-refresh list from getInterviewWatchedList for the current user, with the
 * same page-of-10 replace, append and load-more logic as the invitation list. Loading depends on
 * visibility. initData refreshes only when the user-visible hint is set, and setUserVisibleHint
 * reloads from page 1 each time the fragment becomes visible once its views are bound. The user id
 * is read again from Constants on every request rather than cached.
 */
package com.quatafen.huatu.fragment.interview;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatafen.huatu.R;
import com.quatafen.huatu.adapter.InterviewWatchedAdapter;
import com.quatafen.huatu.bean.Resume.InterviewWatchedBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.InterviewWatchedListContact;
import com.quatafen.huatu.presenter.resume.InterViewWatchedListPresenter;
import com.quatafen.huatu.widget.CommonLoadMoreView;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseFragment;

@CreatePresenter(presenter = InterViewWatchedListPresenter.class)
public class InterviewWatchedFragment extends BaseFragment<InterViewWatchedListPresenter> implements InterviewWatchedListContact.view, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;
    private InterviewWatchedAdapter adapter;
    /**
     * One-based number of the page last requested. It is reset by onRefresh, advanced by
     * onLoadMoreRequested and rolled back when a load-more response has no list.
     */
    private int currentPage = 1;

    public static InterviewWatchedFragment newInstance(String type) {
        InterviewWatchedFragment fragment = new InterviewWatchedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_recyclerview;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setOnRefreshListener(this);
        // The adapter starts empty and is bound to the RecyclerView before its load-more and empty
        // views are configured.
        adapter = new InterviewWatchedAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // Inflated against the RecyclerView only for layout parameters and not attached. The
        // adapter shows it while it holds no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_course, recyclerView, false);
        emptyView.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        // A fragment set up while hidden, for example an offscreen page, does not load here and
        // waits for setUserVisibleHint(true).
        if (getUserVisibleHint()) {
            onRefresh();
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the views are bound, while refreshLayout is still null. In
        // that case the first load is left to initData. Every later switch to visible triggers a
        // full reload from page 1.
        if (isVisibleToUser && refreshLayout != null) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting currentPage to 1 makes the response replace the rows. The page size "10" must
        // match the size check in getInterviewWatchedList.
        refreshLayout.setRefreshing(true);
        currentPage = 1;
        mPresenter.getInterviewWatchedList(Constants.getInstance().getUserId(), "1", "10");
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter is raised before the request. For example, after page 2 the next load-more
        // asks for "3".
        currentPage++;
        mPresenter.getInterviewWatchedList(Constants.getInstance().getUserId(), currentPage + "", "10");
    }

    @Override
    public void getInterviewWatchedList(InterviewWatchedBean bean) {
        refreshLayout.setRefreshing(false);
        // Page 1 always replaces the rows, even with a null list, so the empty view can show.
        // Later pages are appended only when a list came back.
        if (currentPage == 1) {
            adapter.setNewData(bean.getList());
        } else {
            if (bean.getList() != null) {
                adapter.addData(bean.getList());
            }
        }
        // Fewer than 10 rows, for example 4, ends loading with loadMoreEnd, and a full page allows
        // another request. A null list is a failure: the counter steps back so that a retry asks
        // for the same page, and page 1 is never lowered below 1.
        if (bean.getList() != null) {
            if (bean.getList().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            if (currentPage > 1) {
                currentPage--;
            }
            adapter.loadMoreFail();
        }


    }
}
