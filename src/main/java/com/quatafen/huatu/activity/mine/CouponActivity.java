/*
 * Shows the user's unused coupons in a paged, pull-to-refresh list and returns the tapped one to
 * the caller. initView reads the order price once and wires the adapter and both refresh
 * listeners, and initData fetches page 1. The presenter answers through coupon(), which either
 * appends or replaces rows depending on whether the refresh layout is loading more or refreshing.
 * pageNum is state shared by these steps: onRefresh resets it and onLoadMore increments it before
 * each request.
 */
package com.quatafen.huatu.activity.mine;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quatafen.huatu.R;
import com.quatafen.huatu.adapter.CouponAdapter;
import com.quatafen.huatu.bean.CouponEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.CouponContract;
import com.quatafen.huatu.presenter.CouponPresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.bean.ListResp;

import java.util.ArrayList;

/**
 * 选择优惠券（startActivityForResult，请求码 100，extra "price" = 订单金额）。选中一张满足条件的券后
 * 以 "discountId"、"discountMoneyStr" 返回；直接返回时不带 data，调用方保留原来的券。
 */
@CreatePresenter(presenter = CouponPresenter.class)
public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_coupon)
    RecyclerView mRecView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private CouponAdapter mAdapter;
    /**
     * Page that the next load() requests; it starts at 1, and only onLoadMore and onRefresh change
     * it.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        // The "price" extra must be a numeric string; it is parsed once here and captured by the
        // click listener below.
        double price = Double.parseDouble(getIntent().getStringExtra("price"));
        mRecView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CouponAdapter(R.layout.item_coupon, new ArrayList<>(), getIntent().getStringExtra("price"));
        mRecView.setAdapter(mAdapter);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CouponEntity item = mAdapter.getItem(position);
            // 与 CouponAdapter 的置灰条件一致：门槛（分）高于订单金额的券不能用
            if ((double) item.getConditionMoney() / 100 > price) {
                toastInfo("订单金额未满足该券的使用条件");
                return;
            }
            setResult(RESULT_OK, new Intent()
                    .putExtra("discountId", item.getDiscountId())
                    .putExtra("discountMoneyStr", item.getDiscountMoneyStr()));
            finish();
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        load();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
    }

    private void load() {
        // 参数依次到接口的 userCode、status（"0" 未使用）、pageNum
        mPresenter.coupon(Constants.getInstance().getUserId(), "0", String.valueOf(pageNum));
    }

    @Override
    public void coupon(ListResp<CouponEntity> listResp) {
        if (refresh.getState() == RefreshState.Loading) {
            // Sets noMoreData once the last page is reached; for example, totalPage 3 with pageNum
            // 3 turns off further load-more.
            refresh.finishLoadMore(0, true, listResp.getTotalPage() <= pageNum);
            mAdapter.addData(listResp.getList());
        } else {
            // Covers pull-to-refresh and also the first load from initData. The first load runs
            // with no refresh state, so it only replaces the rows.
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh(0, true, listResp.getTotalPage() <= pageNum);
            }
            mAdapter.setNewData(listResp.getList());
        }
        // Checked after either branch, so an empty first page or an empty refresh shows the empty
        // layout.
        if (mAdapter.getData().isEmpty()) {
            mAdapter.setEmptyView(R.layout.layout_empty_details, mRecView);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNum = pageNum + 1;
        load();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        load();
    }
}
