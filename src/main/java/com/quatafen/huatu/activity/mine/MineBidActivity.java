/*
 * Shows a paged list of bids for the user id held in Constants, with pull-to-refresh and
 * load-more, and gets its data from MineBidPresenter through the myBid callback. initData asks for
 * page 1, onRefresh resets to page 1 and onLoadMore moves one page on; each sends the user id and
 * the page number. When a reply arrives, the refresh layout's state decides whether myBid appends
 * the rows or replaces them. Tapping a row opens the project page in WebViewActivity with a type
 * taken from the stored role, and tapping a row's child view opens BidDesignerActivity for that
 * project.
 */
package com.quatafen.huatu.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.adapter.MineBidAdapter;
import com.quatafen.huatu.bean.BidEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.MineBidContract;
import com.quatafen.huatu.presenter.MineBidPresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation names MineBidPresenter as the presenter type, and mPresenter in this class is
 * typed to match it.
 */
@CreatePresenter(presenter = MineBidPresenter.class)
public class MineBidActivity extends BaseActivity<MineBidPresenter> implements MineBidContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_child)
    RecyclerView mRecView;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefreshLayout;
    private MineBidAdapter mAdapter;

    /**
     * This list backs the adapter from initView on. A refresh reply points this field and the
     * adapter at the reply's list instead, so row clicks index whatever list was last set.
     */
    private List<BidEntity.ListBean> mData = new ArrayList<>();
    /**
     * This is a 1-based page counter. It is reset to 1 on refresh and raised by one before each
     * load-more request, and myBid compares it with getTotalPage to tell whether more pages
     * remain.
     */
    private int pageNum = 1;

    @Override
    protected void initView() {
        mRecView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MineBidAdapter(R.layout.item_bid, mData);
        mRecView.setAdapter(mAdapter);
        // This class is both the refresh listener and the load-more listener, so both gestures end
        // up in the presenter's myBid request.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initEvent() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Roles "0" and "2" open the page with type "0", and roles "1" and "3" open it
                // with type "1". Any other stored value opens nothing.
                String role = SPUtils.getInstance().getString("roleType");
                if ("0".equals(role)||"2".equals(role)){
                    // The project code comes from the tapped row and the user code from Constants,
                    // both formatted into the page address.
                    startActivity(new Intent(mContext, WebViewActivity.class)
                    .putExtra("intent_web",String.format("http://203.0.113.10/drawH/#/projectde?projectCode=%s&userCode=%s&type=%s",
                            mData.get(position).getProjectCode(),Constants.getInstance().getUserId(),"0"))
                    .putExtra("title","项目详情"));
                } else if ("1".equals(role)||"3".equals(role)){
                    startActivity(new Intent(mContext, WebViewActivity.class)
                            .putExtra("intent_web",String.format("http://203.0.113.10/drawH/#/projectde?projectCode=%s&userCode=%s&type=%s",
                                    mData.get(position).getProjectCode(),Constants.getInstance().getUserId(),"1"))
                            .putExtra("title","项目详情"));
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The designer list opens only when the row's bid count is not the string "0". It
                // passes the project code and a fixed canChoose value of "0".
                if (!"0".equals(mData.get(position).getBidNumber())){
                    startActivity(new Intent(mContext,BidDesignerActivity.class)
                    .putExtra("intent_str",mData.get(position).getProjectCode())
                    .putExtra("canChoose","0"));
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load goes out with pageNum still at 1. Its reply arrives while the layout is
        // neither loading nor refreshing, so myBid takes the replace branch.
        mPresenter.myBid(Constants.getInstance().getUserId(), String.valueOf(pageNum));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter moves before the request goes out, so the reply's getTotalPage is compared
        // against the page that was just asked for.
        pageNum++;
        mPresenter.myBid(Constants.getInstance().getUserId(),String.valueOf(pageNum));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The counter goes back to 1 so that the refresh reply replaces the list, and later
        // load-more requests start again from page 2.
        pageNum = 1;
        mPresenter.myBid(Constants.getInstance().getUserId(),String.valueOf(pageNum));
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_bid;
    }

    @Override
    public void myBid(BidEntity bidEntity) {

        // A Loading state means this reply answers onLoadMore. No more data is flagged once
        // getTotalPage is at or below pageNum; for example, total 3 and page 3 stops further
        // loading, while total 3 and page 2 allows one more.
        if (mRefreshLayout.getState() == RefreshState.Loading) {
            mRefreshLayout.finishLoadMore(0, true, bidEntity.getTotalPage() <= pageNum);
            mAdapter.addData(bidEntity.getList());
        } else {
            // The first load and refreshes land here. The field is pointed at the reply's list
            // before setNewData so that click handlers and the empty check read the same list the
            // adapter shows.
            mData = bidEntity.getList();
            // The initial load from initData never put the layout into the Refreshing state, so
            // finishRefresh is called only for an actual pull-to-refresh.
            if (mRefreshLayout.getState() == RefreshState.Refreshing) {
                mRefreshLayout.finishRefresh(0, true, bidEntity.getTotalPage() <= pageNum);
            }
            mAdapter.setNewData(mData);
        }
        // A null or empty list shows the empty-project layout inside the RecyclerView.
        if (mData==null||mData.size()==0){
            mAdapter.setEmptyView(R.layout.layout_empty_project,mRecView);
        }
    }
}
