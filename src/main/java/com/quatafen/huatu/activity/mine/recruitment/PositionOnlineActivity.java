/*
 * Shows a paged list of online positions for the current user, optionally filtered by a position
 * picked in PositionSelectActivity. initData reads the user ID and calls onRefresh, which asks the
 * presenter for page 1; swiping down does the same, and scrolling to the end calls
 * onLoadMoreRequested for the next page. The presenter answers through getPositionOnlineList,
 * which replaces or appends rows and decides whether more pages exist. Tapping the title opens the
 * picker, and its result sets the filter and restarts at page 1.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatafen.huatu.R;
import com.quatafen.huatu.adapter.PositionOnlineAdapter;
import com.quatafen.huatu.bean.Resume.PositionOnlineBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.PostionOnlineContact;
import com.quatafen.huatu.presenter.resume.PositionOnlinePresenter;
import com.quatafen.huatu.widget.CommonLoadMoreView;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.huatu.widget.recyclerDivider.DividerItemDecoration4;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.utils.StatusBarUtils;

import java.io.Serializable;

@CreatePresenter(presenter = PositionOnlinePresenter.class)
public class PositionOnlineActivity extends BaseActivity<PositionOnlinePresenter> implements PostionOnlineContact.view, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private PositionOnlineAdapter adapter;

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;
    /**
     * The 1-based page last requested; it is advanced before a load-more request and rolled back
     * if that request returns no list.
     */
    private int currentPage = 1;
    private View mStatusBarView;
    private String userCode;
    /**
     * positionName and positionNameId stay null until a position is picked, so the first load
     * passes null filters to the presenter.
     */
    private String positionName;
    private String positionNameId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume_accept;
    }

    @Override
    protected void onStart() {
        // Sizes the optional status-bar placeholder to the real status bar height once; later
        // onStart calls skip this because the view is already cached.
        if (null == mStatusBarView) {
            mStatusBarView = findViewById(R.id.statusbarView);
            if (null != mStatusBarView) {
                ViewGroup.LayoutParams params = mStatusBarView.getLayoutParams();
                params.height = StatusBarUtils.getStatusBarHeight(this);
                mStatusBarView.setLayoutParams(params);
            }
        }
        super.onStart();
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration4(mContext, RecyclerView.VERTICAL, ContextCompat.getColor(this, R.color.common_bg)));
        // The adapter starts with no data; rows arrive only through getPositionOnlineList.
        adapter = new PositionOnlineAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        refreshLayout.setOnRefreshListener(this);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, recyclerView);

        // Inflated against the RecyclerView without attaching it, so it gets list layout params;
        // the adapter shows it when the data is empty.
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
                // Passes the full position tree as a Serializable extra; request code 110 is what
                // onActivityResult matches to read the choice.
                intent.putExtra("list", (Serializable) Constants.getInstance().getAllPositionBean());
                startActivityForResult(intent, 110);
            }
        });
    }

    @Override
    protected void initData() {
        userCode = Constants.getInstance().getUserId();
        onRefresh();
    }

    @Override
    public void getPositionOnlineList(ListResp<PositionOnlineBean> listResp) {
        refreshLayout.setRefreshing(false);
        // Page 1 replaces everything, even with a null list, while later pages append only
        // non-null lists.
        if (currentPage == 1) {
            adapter.setNewData(listResp.getList());
        } else {
            if (listResp.getList() != null)
                adapter.addData(listResp.getList());
        }
        if (listResp.getList() != null) {
            // Pages are requested with size 10, so a shorter page is taken as the last one. For
            // example, 7 rows on page 3 ends load-more, while exactly 10 rows keeps it enabled
            // even if nothing follows.
            if (listResp.getList().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // A null list counts as a failed request. With currentPage 2 it drops back to 1, so
            // the retry after loadMoreFail asks for page 2 again.
            if (currentPage > 1) {
                currentPage--;
            }
            adapter.loadMoreFail();
        }
    }

    @Override
    public void deletePosiiton(String msg) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored; the picker sets data only when a child item is chosen.
        if (data != null && requestCode == 110) {
            titleTv.setText(data.getStringExtra("name"));
            positionName = data.getStringExtra("name");
            positionNameId = data.getStringExtra("id");
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging before asking for the first page; page and size go to the presenter as the
        // strings "1" and "10".
        refreshLayout.setRefreshing(true);
        currentPage = 1;
        mPresenter.getPositionOnlineList(userCode, positionNameId, positionName, "0", "1", "10");
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request so the response handler sees the page the response
        // belongs to. For example, after page 1 is loaded, this asks for "2".
        currentPage++;
        mPresenter.getPositionOnlineList(userCode, positionNameId, positionName, "0", currentPage + "", "10");
    }
}
