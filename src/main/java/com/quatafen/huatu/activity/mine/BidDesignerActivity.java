/*
 * Lists the bidders on one project page by page and, when selection is allowed, lets the user pick
 * one as the winner. initView reads the project code and the selection flag from the intent, shows
 * or hides the confirm button, and passes the flag to the adapter. Row and child taps go to
 * choose(position), which keeps at most one entity checked and mirrors it in userCode. The
 * throttled confirm button sends projectCode and userCode to winningTender, whose callback toasts
 * and closes. pageNum and the refresh layout's state decide whether a page is appended or replaces
 * the list.
 */
package com.quatafen.huatu.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding3.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.adapter.BidDesignerAdapter;
import com.quatafen.huatu.bean.BidDesignerEntity;
import com.quatafen.huatu.bean.ProjectEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.MineProjectContract;
import com.quatafen.huatu.presenter.MineProjectPresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * 项目的竞标者列表（extra "intent_str" = projectCode）。没有 canChoose="0" 时可单选一位竞标者并确认中标。
 */
@CreatePresenter(presenter = MineProjectPresenter.class)
public class BidDesignerActivity extends BaseActivity<MineProjectPresenter> implements MineProjectContract.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.rv_bid_designer)
    RecyclerView mRecView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private BidDesignerAdapter mAdapter;
    private int pageNum = 1;
    private String projectCode;
    /**
     * Set once in initView; it gates choose() and the confirm button's visibility.
     */
    private boolean canChoose;
    /**
     * 选中的竞标者 userCode，未选时为 ""。
     */
    private String userCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bid_designer;
    }

    @Override
    protected void initView() {
        projectCode = getIntent().getStringExtra("intent_str");
        // A missing extra gives null, which is not "0", so selection stays enabled.
        canChoose = !"0".equals(getIntent().getStringExtra("canChoose"));
        btnConfirm.setVisibility(canChoose ? View.VISIBLE : View.GONE);
        mRecView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BidDesignerAdapter(R.layout.adapter_designer, new ArrayList<>(), canChoose);
        mRecView.setAdapter(mAdapter);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        // A tap anywhere on a row selects or deselects it through choose().
        mAdapter.setOnItemClickListener((adapter, view, position) -> choose(position));
        // Only the avatar image opens the designer's web profile, whose address is
        // Constants.h5designer followed by the row's userCode; any other child view acts like a
        // row tap.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_designer_img) {
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("title", "设计师详情")
                        .putExtra("intent_web", Constants.h5designer + mAdapter.getItem(position).getUserCode()));
            } else {
                choose(position);
            }
        });
    }

    @Override
    protected void initEvent() {
        mPresenter.addRxSubscribe(RxView.clicks(btnConfirm).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(getProvider().bindToLifecycle())
                .subscribe(unit -> {
                    // Stops the request when nothing is selected, which means userCode is "" after
                    // a deselect or a refresh.
                    if (StringUtils.isEmpty(userCode)) {
                        toastInfo("请先选择中标者");
                    } else {
                        mPresenter.winningTender(projectCode, userCode);
                    }
                }));
    }

    @Override
    protected void initData() {
        load();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
    }

    /**
     * 单选：点已选中的一行取消选择，点其他行改选它。
     */
    private void choose(int position) {
        if (!canChoose) {
            return;
        }
        BidDesignerEntity item = mAdapter.getItem(position);
        // Computed before the loop, because the loop also clears this item's flag.
        boolean check = !item.isCheck();
        // Clears every loaded row so that only one can stay checked; for example, with row 2
        // checked, tapping row 5 unchecks 2 and checks 5, and tapping row 5 again leaves none
        // checked.
        for (BidDesignerEntity entity : mAdapter.getData()) {
            entity.setCheck(false);
        }
        item.setCheck(check);
        userCode = check ? item.getUserCode() : "";
        // A full refresh is needed because the row that was checked before may be anywhere in the
        // list.
        mAdapter.notifyDataSetChanged();
    }

    private void load() {
        // 第三个参数到接口是 loginUserCode
        mPresenter.getBidDesignList(projectCode, String.valueOf(pageNum), Constants.getInstance().getUserId());
    }

    @Override
    public void getBidDesignList(ListResp<BidDesignerEntity> listResp) {
        // Appends on load-more and replaces the list otherwise; since a refresh replaces the rows,
        // onRefresh also clears userCode.
        if (refresh.getState() == RefreshState.Loading) {
            // totalPage <= pageNum marks the last page and stops further load-more.
            refresh.finishLoadMore(0, true, listResp.getTotalPage() <= pageNum);
            mAdapter.addData(listResp.getList());
        } else {
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh(0, true, listResp.getTotalPage() <= pageNum);
            }
            mAdapter.setNewData(listResp.getList());
        }
        if (mAdapter.getData().isEmpty()) {
            mAdapter.setEmptyView(R.layout.layout_empty_details, mRecView);
        }
    }

    @Override
    public void winningTender(String result) {
        toastInfo("已选定中标者");
        finish();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNum = pageNum + 1;
        load();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        // Drops the selection because the rows it referred to are about to be replaced.
        userCode = "";
        load();
    }

    /**
     * Methods of MineProjectContract.View that this screen doesn't use are left empty.
     */
    @Override
    public void myProject(ProjectEntity entity) {

    }

    @Override
    public void deleteProject(String result) {

    }

    @Override
    public void getInviteDesignList(ListResp<BidDesignerEntity> listResp) {

    }

    @Override
    public void confirmInvite(String result) {

    }
}
