/*
 * Shows a paged list of InterviewWatchedBean entries for the current user, with pull-to-refresh
 * and load-more. Pages of ten are requested from the presenter using currentPage.
 * getInterviewWatchedList replaces the adapter data on page one, appends on later pages, and then
 * ends, completes or fails load-more based on the reply. initData starts the first refresh.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StatusBarUtils;

/**
 * 谁看过面试
 */
@CreatePresenter(presenter = InterViewWatchedListPresenter.class)
public class InterviewWatchedActivity extends BaseActivity<InterViewWatchedListPresenter> implements InterviewWatchedListContact.view, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;

    private InterviewWatchedAdapter adapter;

    private String userCode;
    /**
     * One-based number of the page last requested. Refresh resets it to 1, and each load-more
     * request raises it first.
     */
    private int currentPage = 1;

    private View mStatusBarView;

    @Override
    protected void onStart() {
        // The placeholder is looked up and resized once, and a layout without it is skipped.
        if (mStatusBarView == null) {
            mStatusBarView = findViewById(R.id.statusbarView);
            if (mStatusBarView != null) {
                ViewGroup.LayoutParams layoutParams = mStatusBarView.getLayoutParams();
                layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
                mStatusBarView.setLayoutParams(layoutParams);
            }
        }
        super.onStart();
    }

    @Override
    protected void initView() {
        titleTv.setText(R.string.interview_whowatched);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setOnRefreshListener(this);
        // The adapter starts with no data, so the empty view shows until a page arrives.
        adapter = new InterviewWatchedAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, recyclerView);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_course, recyclerView, false);
        emptyView.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        userCode = Constants.getInstance().getUserId();

        onRefresh();
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        currentPage = 1;
        // Page one is requested with size "10", which must match the threshold in
        // getInterviewWatchedList.
        mPresenter.getInterviewWatchedList(userCode, "1", "10");
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the request, and a failed reply steps it back so the
        // next attempt asks for the same page again.
        currentPage++;
        mPresenter.getInterviewWatchedList(userCode, currentPage + "", "10");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    public void getInterviewWatchedList(InterviewWatchedBean interviewWatchedBeans) {
        refreshLayout.setRefreshing(false);
        // On page one the list is replaced, which clears old rows after a refresh. Later pages are
        // appended only when the list is non-null.
        if (currentPage == 1) {
            adapter.setNewData(interviewWatchedBeans.getList());
        } else {
            if (interviewWatchedBeans.getList() != null) {
                adapter.addData(interviewWatchedBeans.getList());
            }
        }
        if (interviewWatchedBeans.getList() != null) {
            // A short page means no more data. For example, 7 rows end loading, while exactly 10
            // rows keep load-more on, so a final full page costs one extra request.
            if (interviewWatchedBeans.getList().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // A null list is treated as a failure: the counter steps back unless it is already on
            // page one, and the adapter shows its failed state.
            if (currentPage > 1) {
                currentPage--;
            }
            adapter.loadMoreFail();
        }
    }
}
