/*
 * Shows a paged list of resumes in a pull-to-refresh RecyclerView, optionally filtered by a
 * position chosen on a picker screen. initData stores the user id and calls onRefresh, which
 * resets to page 1 and asks Resume30Presenter for ten items. onLoadMoreRequested asks for the next
 * page. Each reply arrives in getResume30, which replaces or appends adapter rows according to
 * currentPage and sets the load-more footer state. Tapping the title opens PositionSelectActivity,
 * and its result stores the chosen id and reloads from page 1.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatafen.huatu.R;
import com.quatafen.huatu.adapter.ResumeAdapter;
import com.quatafen.huatu.bean.Resume.ResumeListBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.Resume30Contact;
import com.quatafen.huatu.presenter.resume.Resume30Presenter;
import com.quatafen.huatu.widget.CommonLoadMoreView;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.huatu.widget.recyclerDivider.DividerItemDecorationFTFF;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StatusBarUtils;

import java.io.Serializable;
import java.util.List;

@CreatePresenter(presenter = Resume30Presenter.class)
public class Resume30Activity extends BaseActivity<Resume30Presenter> implements Resume30Contact.view, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;
    private ResumeAdapter adapter;
    private View mStatusBarView;

    /**
     * Sizes the statusbarView placeholder to the device status-bar height. The null check on
     * mStatusBarView means the lookup runs only until the view is found, and a layout without that
     * view is skipped.
     */
    @Override
    protected void onStart() {
        if (mStatusBarView == null) {
            mStatusBarView = findViewById(R.id.statusbarView);
            if (mStatusBarView != null) {
                ViewGroup.LayoutParams lp = mStatusBarView.getLayoutParams();
                lp.height = StatusBarUtils.getStatusBarHeight(this);
                mStatusBarView.setLayoutParams(lp);
            }
        }
        super.onStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume_accept;
    }

    @Override
    protected void initView() {
        titleTv.setText("30天投递");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecorationFTFF(mContext, DividerItemDecoration.VERTICAL, ContextCompat.getColor(this, R.color.common_bg)));
        // The adapter starts with no data; rows arrive only through setNewData or addData in
        // getResume30.
        adapter = new ResumeAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        refreshLayout.setOnRefreshListener(this);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.setEnableLoadMore(true);
        // When the list is scrolled near its end, the adapter calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the avatar child view open the detail screen, passing the
                // resumeCode of the row at that position in the adapter's current data.
                if (view.getId() == R.id.headIv) {
                    List<ResumeListBean.ListBean> list = adapter.getData();
                    startActivity(new Intent(mContext, ResumeDetailActivity.class).putExtra("resumeCode", list.get(position).getResumeCode()));
                }
            }
        });
        // The adapter shows this view when its data is empty, for example when a page-1 reply has
        // no items; it is given a minimum height from common_extend_min_height.
        View empty = getLayoutInflater().inflate(R.layout.layout_empty_course, recyclerView, false);
        empty.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(empty);
    }

    @Override
    protected void initEvent() {
        titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PositionSelectActivity.class);
                // The cast requires the list returned by the Constants singleton to be
                // Serializable, or putExtra's argument fails at runtime.
                intent.putExtra("list", (Serializable) Constants.getInstance().getAllPositionBean());
                startActivityForResult(intent, 110);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request 110 is taken whenever it carries data, whatever the resultCode. The
        // title shows the chosen name, and the chosen id becomes the position filter for later
        // requests.
        if (data != null && requestCode == 110) {
            titleTv.setText(data.getStringExtra("name"));
            data.getStringExtra("name");
            positionNameId = data.getStringExtra("id");
            // Reloads from page 1 so the list matches the new filter.
            onRefresh();
        }
    }

    @Override
    protected void initData() {
        // userCode must be set before the first onRefresh because every request sends it.
        userCode = Constants.getInstance().getUserId();
        onRefresh();
    }

    /**
     * currentPage holds the last page requested. positionNameId is sent as null until a position
     * is picked.
     */
    private String userCode;
    private int currentPage = 1;
    private String positionNameId;


    @Override
    public void getResumeInvation30(ResumeListBean bean) {

    }

    /**
     * A page-1 reply replaces the rows, and a null list clears them. Later pages are appended only
     * when their list is non-null.
     */
    @Override
    public void getResume30(ResumeListBean bean) {
        refreshLayout.setRefreshing(false);
        // Turns pull-to-refresh back on after onLoadMoreRequested turned it off.
        refreshLayout.setEnabled(true);
        if (currentPage == 1) {
            adapter.setNewData(bean.getList());
        } else if (bean.getList() != null) {
            adapter.addData(bean.getList());
        }
        if (bean.getList() != null) {
            // 10 matches the page size sent. For example, 7 items on page 3 ends load-more, while
            // exactly 10 leaves it open for another request.
            if (bean.getList().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // On a null list, currentPage steps back one, so retrying the failed footer asks for
            // the same page again; page 1 stays at 1.
            if (currentPage > 1) {
                currentPage -= 1;
            }
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        // Resetting currentPage makes the reply replace the list instead of appending to it. Page
        // and size are sent as strings.
        currentPage = 1;
        mPresenter.getResume30(userCode,positionNameId, "1", "10");
    }

    @Override
    public void onLoadMoreRequested() {
        currentPage += 1;
        // Refresh is blocked while a later page loads, so a swipe cannot reset currentPage under
        // the pending request.
        refreshLayout.setEnabled(false);
        mPresenter.getResume30(userCode,positionNameId, currentPage + "", "10");
    }

    @Override
    public void toastError(String msg) {
        super.toastError(msg);
        // A failed request gets no getResume30 reply, so pull-to-refresh is turned back on here.
        refreshLayout.setEnabled(true);
    }
}
