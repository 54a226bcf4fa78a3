/*
 * Lists designers for the project code passed in the intent, lets the user pick at most one, and
 * sends an invitation for that pick. Pages are requested through the presenter's
 * getInviteDesignList, driven by the refresh layout's refresh and load-more callbacks, and arrive
 * back in this view's getInviteDesignList. Row taps and most child taps toggle the selection held
 * in userCode and isItemCheck. The throttled confirm button calls confirmInvite only when both a
 * project code and a selected user exist, and the confirmInvite reply closes the screen.
 */
package com.quatafen.huatu.activity.mine;

import android.content.Intent;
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
import com.quatafen.huatu.widget.MainToolbar;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@CreatePresenter(presenter = MineProjectPresenter.class)
public class DesignerListActivity extends BaseActivity<MineProjectPresenter> implements MineProjectContract.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.bar_designer_list)
    MainToolbar barDesignerList;
    @BindView(R.id.rv_designer_list)
    RecyclerView mRecView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private BidDesignerAdapter mAdapter;
    /**
     * Handed to the adapter at construction and replaced by each non-load-more result. Each
     * entity's check flag mirrors the selection kept in userCode.
     */
    private List<BidDesignerEntity> mData = new ArrayList<>();
    /**
     * The 1-based page last requested. onLoadMore raises it and onRefresh resets it.
     */
    int pageNum = 1;
    private String userCode;
    /**
     * True while one row is selected. It is cleared, together with userCode, whenever the list is
     * replaced.
     */
    private boolean isItemCheck;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_designer_list;
    }

    @Override
    protected void initView() {
        // The isHide extra only chooses which adapter constructor is used, and it defaults to
        // false.
        boolean isHide = getIntent().getBooleanExtra("isHide", false);
        mRecView.setLayoutManager(new LinearLayoutManager(mContext));
        if (isHide) {
            mAdapter = new BidDesignerAdapter(R.layout.adapter_designer, mData, true, true);
        } else {
            mAdapter = new BidDesignerAdapter(R.layout.adapter_designer, mData, true);
        }

        mRecView.setAdapter(mAdapter);
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        // Every row is unchecked first, so at most one stays checked. With nothing selected, the
        // tapped row becomes the selection; with any row selected, a tap on any row clears it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mData.size(); i++) {
                mData.get(i).setCheck(false);
            }
            if (isItemCheck) {
                userCode = "";
                isItemCheck = false;
            } else {
                userCode = mData.get(position).getUserCode();
                isItemCheck = true;
            }
            mData.get(position).setCheck(isItemCheck);

            mAdapter.notifyDataSetChanged();
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The avatar opens the designer's web page, built from Constants.h5designer plus the
            // row's user code. Any other child view toggles the selection exactly as a row tap
            // does.
            if (view.getId() == R.id.iv_designer_img) {
                Intent intent = new Intent(DesignerListActivity.this, WebViewActivity.class);
                intent.putExtra("title", "设计师详情");
                intent.putExtra("intent_web", Constants.h5designer + mData.get(position).getUserCode());
                startActivity(intent);
            } else {
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setCheck(false);
                }
                if (isItemCheck) {
                    userCode = "";
                    isItemCheck = false;
                } else {
                    userCode = mData.get(position).getUserCode();
                    isItemCheck = true;
                }
                mData.get(position).setCheck(isItemCheck);

                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initEvent() {
        // Clicks less than one second apart are dropped. The subscription is tied to the activity
        // lifecycle and registered with the presenter.
        mPresenter.addRxSubscribe(RxView.clicks(btnConfirm).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).compose(getProvider().bindToLifecycle()).subscribe(unit -> {
            if (StringUtils.isNotEmpty(getIntent().getStringExtra("projectCode")) && StringUtils.isNotEmpty(userCode)) {
                mPresenter.confirmInvite(getIntent().getStringExtra("projectCode"), userCode);
            } else {
                toastInfo("请先邀请竞标者");
            }
        }));
    }

    @Override
    protected void initData() {
        mPresenter.getInviteDesignList(getIntent().getStringExtra("projectCode"), String.valueOf(pageNum));
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
    }

    @Override
    public void getBidDesignList(ListResp<BidDesignerEntity> listResp) {

    }

    @Override
    public void getInviteDesignList(ListResp<BidDesignerEntity> listResp) {
        // The refresh layout's state tells which request this page answers. Loading means
        // load-more, so rows are appended; otherwise the list is replaced and the selection reset.
        // No more data is signalled once pageNum reaches the total, for example totalPage 3 with
        // pageNum 3.
        if (refresh.getState() == RefreshState.Loading) {
            refresh.finishLoadMore(0, true, listResp.getTotalPage() <= pageNum);
            mAdapter.addData(listResp.getList());
        } else {
            mData = listResp.getList();
            userCode = "";
            isItemCheck = false;
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh(0, true, listResp.getTotalPage() <= pageNum);
            }
            mAdapter.setNewData(mData);
        }
        // On the load-more path mData is not reassigned, so this checks the list from the last
        // replacement.
        if (mData == null || mData.size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_empty_details, mRecView);
        }
    }

    @Override
    public void confirmInvite(String result) {
        toastInfo("邀请成功");
        finish();
    }

    @Override
    public void myProject(ProjectEntity projectEntity) {

    }

    @Override
    public void winningTender(String s) {

    }

    @Override
    public void deleteProject(String s) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request, so getInviteDesignList compares the new page against
        // totalPage.
        pageNum = pageNum + 1;
        mPresenter.getInviteDesignList(getIntent().getStringExtra("projectCode"), String.valueOf(pageNum));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        mPresenter.getInviteDesignList(getIntent().getStringExtra("projectCode"), String.valueOf(pageNum));
    }
}
