/*
 * Shows a paged list of the user's job-package records with pull-to-refresh and load-more, plus
 * the package expiry date and a button to buy more. Each onResume requests the current page and
 * the expiry date. Refresh resets pageNum to 1, and load-more increments it, before requesting
 * again. The presenter answers through jpRecord and expireDate; jpRecord reads the refresh
 * layout's state to decide whether to append or replace, so its branch depends on which gesture
 * started the request. Most other JobPackageContract callbacks are left empty here.
 */
package com.quatafen.huatu.activity.mine;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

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
import com.quatafen.huatu.adapter.JPRecordAdapter;
import com.quatafen.huatu.bean.CheckBalancePasswordBean;
import com.quatafen.huatu.bean.ExpireDateEntity;
import com.quatafen.huatu.bean.JPRecordEntity;
import com.quatafen.huatu.bean.JobPackageEntity;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.SendCodeEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.JobPackageContract;
import com.quatafen.huatu.presenter.JobPackagePresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.bean.ListResp;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@CreatePresenter(presenter = JobPackagePresenter.class)
public class JPRecordActivity extends BaseActivity<JobPackagePresenter> implements JobPackageContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_job_package)
    RecyclerView mRecView;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_jp_number)
    TextView tvJpNumber;
    @BindView(R.id.tv_expire_date)
    TextView tvExpireDate;
    @BindView(R.id.btn_buy_jp)
    Button btnBuyJp;

    /**
     * Backing list handed to the adapter; the replace branch of jpRecord reassigns it to the newly
     * returned list.
     */
    private List<JPRecordEntity> mData = new ArrayList<>();

    private JPRecordAdapter mAdapter;
    /**
     * Page number sent to the presenter, starting at 1; onResume, refresh and load-more all share
     * it.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jobpg_record;
    }

    @Override
    protected void initView() {
        mRecView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new JPRecordAdapter(R.layout.item_points, mData);
        mRecView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // throttleFirst keeps only the first click in each 1000 ms window, so a double tap opens
        // the purchase screen once; bindToLifecycle ends the subscription with the activity.
        mPresenter.addRxSubscribe(RxView.clicks(btnBuyJp).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(getProvider().bindToLifecycle())
                .subscribe(unit -> startActivity(new Intent(mContext, JobPackageActivity.class))));
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onResume() {
        // Runs on each resume, so returning from the purchase screen reloads both the records and
        // the expiry date.
        mPresenter.jpRecord(Constants.getInstance().getUserId(), String.valueOf(pageNum));
        mPresenter.expireDate(Constants.getInstance().getUserId());
        super.onResume();
    }

    @Override
    public void jobPackage(List<JobPackageEntity> data) {

    }

    @Override
    public void jpRecord(ListResp<JPRecordEntity> data) {
        // Load-more branch: the third argument marks no more data when totalPage <= pageNum, e.g.
        // totalPage 3 and pageNum 3 gives true, so the footer stops offering more; the new page is
        // appended.
        if (mRefreshLayout.getState() == RefreshState.Loading) {
            mRefreshLayout.finishLoadMore(0, true, data.getTotalPage() <= pageNum);
            mAdapter.addData(data.getList());
        } else {
            // Initial load or refresh: the whole list is replaced, and finishRefresh runs only if
            // a pull-to-refresh is in progress, using the same last-page test.
            mData = data.getList();
            if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                mRefreshLayout.finishRefresh(0, true, data.getTotalPage() <= pageNum);
            }
            mAdapter.setNewData(mData);
        }
        // Shows the empty layout when the current list is null or has no items.
        if (mData == null || mData.size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_empty_project, mRecView);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances before requesting, so the call asks for the next page, and the same value is
        // later compared with totalPage in jpRecord.
        ++pageNum;
        mPresenter.jpRecord(Constants.getInstance().getUserId(), String.valueOf(pageNum));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Back to the first page, so jpRecord's replace branch shows fresh data and the next
        // load-more asks for page 2.
        pageNum = 1;
        mPresenter.jpRecord(Constants.getInstance().getUserId(), String.valueOf(pageNum));
    }

    @Override
    public void buyJobPackage(PayEntity payEntity) {

    }

    @Override
    public void expireDate(ExpireDateEntity entity) {
        // With no expiry date, only the label is shown.
        if (entity.getExpireDate() == null) {
            tvExpireDate.setText("到期时间：");
        } else {
            tvExpireDate.setText("到期时间：" + entity.getExpireDate());
        }

    }

    @Override
    public void getIsPayPwd(CheckBalancePasswordBean checkBalancePasswordBean) {

    }

    @Override
    public void setPayPwd(CheckBalancePasswordBean checkBalancePasswordBean) {

    }

    @Override
    public void getPayPwd(CheckBalancePasswordBean checkBalancePasswordBean) {

    }

    @Override
    public void resetPayPwd(CheckBalancePasswordBean checkBalancePasswordBean) {

    }

    @Override
    public void agreement(String str) {

    }

    @Override
    public void sendCode(SendCodeEntity sendCodeEntity) {

    }
}
