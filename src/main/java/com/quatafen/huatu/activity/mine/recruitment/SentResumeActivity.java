/*
 * Lists the resumes the current user has sent, ten per page, with pull-to-refresh and load-more.
 * initData reads the user id and calls onRefresh. Each request goes through the presenter, which
 * answers in getSentResumeList. The shared currentPage decides whether a reply replaces the list
 * or is appended, and it is stepped back when a page returns a null list.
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
import com.quatafen.huatu.adapter.SentResumeAdapter;
import com.quatafen.huatu.bean.Resume.SentResumeBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.SentResumeListContact;
import com.quatafen.huatu.presenter.resume.SentResumeListPresenter;
import com.quatafen.huatu.widget.CommonLoadMoreView;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StatusBarUtils;

@CreatePresenter(presenter = SentResumeListPresenter.class)
public class SentResumeActivity extends BaseActivity<SentResumeListPresenter> implements SentResumeListContact.view, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;
    private SentResumeAdapter adapter;
    @BindView(R.id.titleTv)
    TextView titleTv;
    /**
     * Page number of the most recent request, 1-based: set to 1 by onRefresh, incremented by
     * onLoadMoreRequested, and decremented after a failed page.
     */
    private int currentPage = 1;
    private View mStatusBarView;
    private String userCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    protected void onStart() {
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
        titleTv.setText(R.string.interview_sentresume);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout.setOnRefreshListener(this);
        adapter = new SentResumeAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // The empty view is inflated against the RecyclerView without being attached, then given a
        // minimum height so the empty state remains visible.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_course, recyclerView, false);
        view.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(view);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        userCode = Constants.getInstance().getUserId();
        // The user id must be set before the first refresh, because every request sends it.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        // Page "1" is requested with the page size "10", which getSentResumeList compares against
        // when deciding whether to end paging.
        currentPage = 1;
        mPresenter.getSentResumeList(userCode, "1", "10");
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is advanced before the call and rolled back in getSentResumeList if the
        // reply holds no list.
        currentPage++;
        mPresenter.getSentResumeList(userCode, currentPage + "", "10");
    }

    @Override
    public void getSentResumeList(SentResumeBean sentResumeBean) {
        refreshLayout.setRefreshing(false);
        // A page-1 reply replaces the data, and later pages are appended only when their list is
        // not null.
        if (currentPage == 1) {
            adapter.setNewData(sentResumeBean.getList());
        } else {
            if (sentResumeBean.getList() != null) {
                adapter.addData(sentResumeBean.getList());
            }
        }
        if (sentResumeBean.getList() != null) {
            // A reply with fewer than 10 items, for example 4, marks the end of paging; exactly 10
            // leaves load-more enabled.
            if (sentResumeBean.getList().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // If page 2 fails, currentPage returns to 1, so the next load-more requests page 2
            // again; a failed page 1 stays at 1.
            if (currentPage > 1) {
                currentPage--;
            }
            adapter.loadMoreFail();
        }
    }
}
