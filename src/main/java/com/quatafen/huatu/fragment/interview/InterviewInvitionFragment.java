/*
 * Shows a paged, pull-to-refresh list of interview invitations for the current user. initData
 * reads the user id once into userCode and then calls onRefresh. After that, swipe gestures call
 * onRefresh and scrolling to the end calls onLoadMoreRequested, and both ask the presenter for
 * pages of 10. The presenter answers through getInterviewInvationList, which reads the shared
 * currentPage to decide whether to replace or append rows and which load-more state to set.
 * userCode is only filled in by initData, so initData has to run before any refresh sends a real
 * user id.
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
import com.quatafen.huatu.adapter.InterviewInvationAdapter;
import com.quatafen.huatu.bean.Resume.InterviewInvationListBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.InterviewInvationListContact;
import com.quatafen.huatu.presenter.resume.InterViewInvationListPresenter;
import com.quatafen.huatu.widget.CommonLoadMoreView;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseFragment;

@CreatePresenter(presenter = InterViewInvationListPresenter.class)
public class InterviewInvitionFragment extends BaseFragment<InterViewInvationListPresenter> implements InterviewInvationListContact.view, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;
    /**
     * Cached once in initData and reused for every page request, so a later change of the
     * logged-in user is not seen until initData runs again.
     */
    private String userCode;
    private InterviewInvationAdapter adapter;
    /**
     * One-based number of the page last requested. It is reset by onRefresh, advanced by
     * onLoadMoreRequested and rolled back when a load-more response has no list.
     */
    private int currentPage = 1;

    /**
     * The type argument is stored in the fragment arguments under "type".
     */
    public static InterviewInvitionFragment newInstance(String type) {
        InterviewInvitionFragment fragment = new InterviewInvitionFragment();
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
        // The adapter starts with no rows; every row comes from getInterviewInvationList. It is
        // bound to the RecyclerView before the load-more and empty views are set.
        adapter = new InterviewInvationAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // Inflated against the RecyclerView only to get layout parameters and not attached to it.
        // The adapter shows this view while it holds no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_course, recyclerView, false);
        emptyView.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getString("type");
        }
        userCode = Constants.getInstance().getUserId();
        // Loads page 1 as soon as the fragment's data is initialised.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // currentPage is reset to 1 before the request, so the response replaces the list instead
        // of being appended. The page size "10" must match the size check in
        // getInterviewInvationList.
        refreshLayout.setRefreshing(true);
        currentPage = 1;
        mPresenter.getInterviewInvationList(userCode, "1", "10");
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter is raised before the request. For example, after page 1 has loaded, the next
        // load-more asks for "2".
        currentPage++;
        mPresenter.getInterviewInvationList(userCode, currentPage + "", "10");
    }

    @Override
    public void getInterviewInvationList(InterviewInvationListBean bean) {
        refreshLayout.setRefreshing(false);
        // On page 1, setNewData replaces the rows even when the list is null, which clears stale
        // rows and lets the empty view appear. Later pages are appended only when a list came
        // back.
        if (currentPage == 1) {
            adapter.setNewData(bean.getList());
        } else {
            if (bean.getList() != null) {
                adapter.addData(bean.getList());
            }
        }
        // A page shorter than the page size is taken as the last one. For example, 7 rows on page
        // 3 give loadMoreEnd and stop further requests, while exactly 10 give loadMoreComplete. A
        // null list counts as a failure: the counter goes back one, so after page 3 fails it
        // returns to 2 and the retry asks for 3 again.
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
