/*
 * Shows a pull-to-refresh, paged list of position entries for the current user, fetched through
 * the presenter ten per page and filtered by a flag chosen from a popup menu. onRefresh resets to
 * page one and onLoadMoreRequested moves to the next page; both send the same request.
 * getPositionOnlineList then uses currentPage to decide whether to replace or append the results.
 * Tapping a row opens either the edit screen or a web view, and the row's child buttons ask for
 * confirmation before removal or open the edit screen. A completed removal, or an edit that
 * returns RESULT_OK, reloads the list from page one.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.home.SearchActivity;
import com.quatafen.huatu.adapter.MyRecruitmentAdapter;
import com.quatafen.huatu.bean.Resume.PositionOnlineBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.PostionOnlineContact;
import com.quatafen.huatu.presenter.resume.PositionOnlinePresenter;
import com.quatafen.huatu.widget.BasePopupWindow;
import com.quatafen.huatu.widget.CommonLoadMoreView;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.huatu.widget.recyclerDivider.DividerItemDecoration4;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.utils.StatusBarUtils;

import java.util.List;

/**
 * The annotation names the presenter class that BaseActivity exposes as mPresenter, and every list
 * and removal request below goes through it.
 */
@CreatePresenter(presenter = PositionOnlinePresenter.class)
public class MyRecruitmentActivity extends BaseActivity<PositionOnlinePresenter> implements
        PostionOnlineContact.view, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;
    @BindView(R.id.rightIv)
    ImageView rightIv;
    /**
     * Page number sent with each request; it starts at 1 and every refresh resets it to 1.
     */
    private int currentPage = 1;
    private MyRecruitmentAdapter adapter;

    //状态栏
    private View mStatusBarView;
    /**
     * Filter value sent with each list request: empty for all entries, or "0" or "1" as set by the
     * popup's options. userCode is filled in initData before the first request.
     */
    private String userCode, delFlag = "";
    private BasePopupWindow popupWindow;
    /**
     * These are reassigned each time the popup is opened, so they always point at the newest
     * popup's views.
     */
    private TextView allTv, onLineTv, offLineTv;


    /**
     * Sizes the placeholder view to the status bar height once; the null check keeps later onStart
     * calls from repeating it.
     */
    @Override
    protected void onStart() {
        if (mStatusBarView == null) {
            mStatusBarView = findViewById(R.id.statusbarView);
            // Layouts with no view of this id are left unchanged.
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
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration4(mContext, LinearLayoutManager.VERTICAL, ContextCompat.getColor(this, R.color.common_bg)));
        // The adapter starts with no data, so the empty view shows until the first response
        // arrives.
        adapter = new MyRecruitmentAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        refreshLayout.setOnRefreshListener(this);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.setEnableLoadMore(true);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested when the last row
        // scrolls into view.
        adapter.setOnLoadMoreListener(this, recyclerView);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_course, recyclerView, false);
        emptyView.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<PositionOnlineBean> data = adapter.getData();
                // Entries flagged "1" open the edit screen with request code 1001, so a save that
                // returns RESULT_OK reloads the list. Any other entry opens a web page built from
                // the user id and the entry's codes, titled with its position name.
                if (data.get(position).getDelFlag().equals("1")) {
                    startActivityForResult(new Intent(mContext, ModifyRecruitmentActivity.class).putExtra("applicationsCode", data.get(position).getApplicationsCode()), 1001);
                } else {
                    startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", String.format("http://203.0.113.10/drawH/#/zwtj?userCode=%s&applicationsCode=%s", Constants.getInstance().getUserId(), data.get(position).getApplicationsCode())).putExtra("appCode", data.get(position).getUserCode()).putExtra("code", data.get(position).getApplicationsCode()).putExtra("title", data.get(position).getPositionName()));

                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<PositionOnlineBean> data = adapter.getData();
                if (view.getId() == R.id.deletePositionTv) {
                    // The confirmation dialog appears only for entries whose flag is not "1"; for
                    // those flagged "1" this tap does nothing.
                    if (!"1".equals(data.get(position).getDelFlag())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setTitle("提示");
                        builder.setMessage("是否确认下线");
                        builder.setCancelable(true);
                        builder.setPositiveButton("确定", (dialog, which) -> {
                            // The presenter reports back through deletePosiiton, which shows the
                            // message and reloads.
                            mPresenter.deletePosiiton(data.get(position).getApplicationsCode(), Constants.getInstance().getUserId());
                            dialog.dismiss();
                        }).setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                        }).show();
                    }
                } else if (view.getId() == R.id.editPositionTv) {
                    // This uses the same request code as the row tap, so either path reloads the
                    // list on RESULT_OK.
                    startActivityForResult(new Intent(mContext, ModifyRecruitmentActivity.class).putExtra("applicationsCode", data.get(position).getApplicationsCode()), 1001);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads from page one, whatever the requestCode.
        if (resultCode == Activity.RESULT_OK)
            onRefresh();
    }

    @OnClick(R.id.tvSearch)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvSearch) {
            startActivity(new Intent(mContext, SearchActivity.class));
        }
    }

    @Override
    protected void initEvent() {
        rightIv.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // This must run before onRefresh because the request sends userCode.
        userCode = Constants.getInstance().getUserId();
        onRefresh();
    }

    @Override
    public void getPositionOnlineList(ListResp<PositionOnlineBean> resp) {
        // This handles both first-page and later-page responses, and currentPage tells which one
        // arrived.
        refreshLayout.setRefreshing(false);
        // Page one replaces the whole list, which also clears rows left from a previous filter.
        if (currentPage == 1) {
            adapter.setNewData(resp.getList());
        } else {
            if (resp.getList() != null)
                adapter.addData(resp.getList());
        }
        if (resp.getList() != null) {
            // A page shorter than the page size of 10 means there are no more pages. For example,
            // 7 rows ends loading, while exactly 10 rows leaves another request possible.
            if (resp.getList().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // A null list counts as a failure. Rolling the page back makes the next load-more
            // retry the same page: a failed page 3 leaves currentPage at 2, and the retry raises
            // it to 3 again.
            if (currentPage > 1)
                currentPage--;
            adapter.loadMoreFail();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_recruitment;

    }

    @Override
    public void deletePosiiton(String message) {
        ToastUtils.showShort(message);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        currentPage = 1;
        // Page number and page size are sent as strings, and the two empty arguments are sent
        // unchanged on every request.
        mPresenter.getPositionOnlineList(userCode, "", "", delFlag, "" + currentPage, "10");
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request is sent; getPositionOnlineList lowers it again if
        // the response carries no list.
        currentPage++;
        mPresenter.getPositionOnlineList(userCode, "", "", delFlag, "" + currentPage, "10");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightIv:
                // A new popup is built on every tap of rightIv, and this activity becomes the
                // click listener for its three options.
                popupWindow = new BasePopupWindow(mContext);
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                View view = getLayoutInflater().inflate(R.layout.layout_company_recruitment_filter, null);
                allTv = view.findViewById(R.id.allTv);
                onLineTv = view.findViewById(R.id.onLineTv);
                offLineTv = view.findViewById(R.id.offLineTv);
                allTv.setOnClickListener(this);
                onLineTv.setOnClickListener(this);
                offLineTv.setOnClickListener(this);
                popupWindow.setContentView(view);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setAnimationStyle(R.style.common_CenterDialogStyle);
                // The negative x offset of half the icon's width moves the popup left of the
                // icon's edge.
                popupWindow.showAsDropDown(rightIv, -(rightIv.getWidth() / 2), 0);
                break;
            case R.id.allTv:
                // Each option closes the popup, sets the filter and reloads from page one.
                if (popupWindow != null)
                    popupWindow.dismiss();
                delFlag = "";
                onRefresh();
                break;
            case R.id.onLineTv:
                if (popupWindow != null)
                    popupWindow.dismiss();
                delFlag = "0";
                onRefresh();
                break;
            case R.id.offLineTv:
                if (popupWindow != null)
                    popupWindow.dismiss();
                delFlag = "1";
                onRefresh();
                break;
            default:
                break;
        }
    }

}
