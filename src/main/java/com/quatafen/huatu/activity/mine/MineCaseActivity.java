/*
 * Lists the user's cases in pages of ten, with swipe-to-refresh, load-more and swipe-to-delete
 * rows, and gets its data from MyCasePresenter through getMyCase. Each onResume triggers
 * onRefresh, which asks for page 1; onLoadMoreRequested asks for the next page, and the reply
 * either replaces or appends rows depending on currentPage. A refresh requested while a page load
 * is still running is held in refreshQueued and sent once that load ends in getMyCase or
 * toastError. A confirmed delete calls the presenter, and its deleteCase reply shows the message
 * and refreshes. The add button opens a web page for publishing a case.
 */
package com.quatafen.huatu.activity.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.adapter.MyCaseAdapter;
import com.quatafen.huatu.bean.MyCaseBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.MyCaseContact;
import com.quatafen.huatu.presenter.resume.MyCasePresenter;
import com.quatafen.huatu.widget.CommonLoadMoreView;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.huatu.widget.SwipeItemLayout;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StatusBarUtils;

import java.util.List;

/**
 * The annotation names MyCasePresenter as the presenter type, and mPresenter here is typed to
 * match it.
 */
@CreatePresenter(presenter = MyCasePresenter.class)
public class MineCaseActivity extends BaseActivity<MyCasePresenter> implements MyCaseContact.view, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;
    @BindView(R.id.addTv)
    TextView addTv;
    private MyCaseAdapter adapter;
    /**
     * This is the 1-based page last requested. It is set to 1 by onRefresh, raised by
     * onLoadMoreRequested, and lowered again when a later page fails.
     */
    private int currentPage = 1;
    /**
     * Set when a refresh arrives while the adapter is loading a page, and cleared when that load
     * finishes and the held refresh is sent.
     */
    private boolean refreshQueued;
    /**
     * Read in initData. It is sent with every list request and appended to the add-case page
     * address.
     */
    private String userCode;
    private View mStatusBarView;

    @Override
    protected void onStart() {
        // The status bar placeholder is sized only once. It gets the system status bar height, and
        // only if the layout contains the view.
        if (mStatusBarView == null) {
            mStatusBarView = findViewById(R.id.statusbarView);
            if (mStatusBarView != null) {
                ViewGroup.LayoutParams params = mStatusBarView.getLayoutParams();
                params.height = StatusBarUtils.getStatusBarHeight(this);
                mStatusBarView.setLayoutParams(params);
            }
        }
        super.onStart();
    }

    @Override
    protected void initView() {
        titleTv.setText(R.string.mine_case);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyCaseAdapter(null);
        // The adapter is bound to the RecyclerView here, and that binding lets the load-more view
        // and the empty view be attached to it.
        adapter.bindToRecyclerView(recyclerView);
        refreshLayout.setOnRefreshListener(this);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.setEnableLoadMore(true);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_case, recyclerView, false);
        // A minimum height is set so the empty layout does not collapse inside the list.
        emptyView.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // The touch listener handles the swipe gesture on SwipeItemLayout rows, which exposes the
        // delete button.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The adapter's current list is read at click time, so the position matches the rows
            // as they are shown now.
            List<MyCaseBean.ListBean> data = adapter1.getData();
            switch (view.getId()) {

                case R.id.deleteCaseTv://删除案例
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
                    builder1.setTitle("提示");
                    builder1.setMessage("是否确认删除");
                    builder1.setCancelable(true);
                    builder1.setPositiveButton("确定", (dialog, which) -> {
                        // The item id is turned into a string and sent to the presenter. The list
                        // is reloaded only when the deleteCase reply arrives.
                        mPresenter.deleteCase(data.get(position).getId() + "");
                        dialog.dismiss();
                    }).setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    }).show();
                    break;
            }
        });

    }

    @Override
    protected void initEvent() {
        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // The user code is appended unencoded to the query of the web page address.
                intent.putExtra("intent_web", "http://203.0.113.10/drawH/#/case?userCode=" + userCode);
                intent.putExtra("title", "发布案例");
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_case;
    }

    @Override
    protected void initData() {
        userCode = Constants.getInstance().getUserId();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every time the screen returns to the foreground, page 1 is reloaded, so changes made on
        // the web page show up here.
        onRefresh();
    }

    @Override
    public void getMyCase(MyCaseBean myCaseBean) {
        // The spinner stops for every reply, whether it answers a refresh or a page load.
        refreshLayout.setRefreshing(false);
        if (currentPage == 1) {
            // Load-more was turned off in onRefresh and is turned back on here. Page 1 replaces
            // the list even when the reply's list is null.
            adapter.setEnableLoadMore(true);
            adapter.setNewData(myCaseBean.getList());
        } else {
            if (myCaseBean.getList() != null) {
                adapter.addData(myCaseBean.getList());
            }
        }
        if (myCaseBean.getList() != null) {
            // A page with fewer than 10 items is taken as the last one; for example, 7 items ends
            // loading. Exactly 10 items allows another request, even if that next page comes back
            // empty.
            if (myCaseBean.getList().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // A null list counts as a failure. A later page is given back so that a retry asks for
            // the same page again, while page 1 stays at 1.
            if (currentPage > 1) {
                currentPage--;
            }
            adapter.loadMoreFail();
        }
        // A refresh that was held back while this page loaded is sent now that the load has ended.
        if (refreshQueued) {
            refreshQueued = false;
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // Sending page 1 while another page is in flight would reset currentPage, and the late
        // reply for that page would then replace the list as if it were page 1. The refresh is
        // therefore held until the load ends.
        if (adapter.isLoading()) {
            refreshQueued = true;
            return;
        }
        refreshLayout.setRefreshing(true);
        // Load-more stays off until the page-1 reply arrives, so no page request can overlap the
        // refresh.
        adapter.setEnableLoadMore(false);
        currentPage = 1;
        mPresenter.getMyCase(userCode, "1", "10");
    }


    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the request. getMyCase or toastError lowers it again if
        // the page fails.
        currentPage++;
        mPresenter.getMyCase(userCode, currentPage + "", "10");
    }

    @Override
    public void toastError(String msg) {
        super.toastError(msg);
        // A failed next page gets no getMyCase reply, so it is marked failed and its page taken
        // back here, and a refresh queued behind it goes out.
        if (adapter.isLoading()) {
            currentPage--;
            adapter.loadMoreFail();
            if (refreshQueued) {
                refreshQueued = false;
                onRefresh();
            }
        }
    }

    @Override
    public void deleteCase(String s) {
        // The reply text is shown and the list reloads from page 1 so the deleted case disappears.
        ToastUtils.showLong(s);
        onRefresh();
    }
}
