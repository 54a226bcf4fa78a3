/*
 * Shows one of three paged, pull-to-refresh lists chosen by an integer argument: 0 for projects, 1
 * for recommended designers and 2 for recommended companies. initView picks the adapter and starts
 * the first load. The refresh layout's refresh and load-more callbacks reset or advance pageNum
 * and call the matching presenter method. The presenter answers through the HomeContract.View
 * callbacks, which read the layout's state to decide whether to append or replace rows. Item taps
 * open detail pages only when a stored user code exists, and show a login hint otherwise, while
 * EventBus events trigger reloads and can change the area filter.
 */
package com.quatafen.huatu.fragment.child;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.mine.BidDesignerActivity;
import com.quatafen.huatu.adapter.CompanyAdapter;
import com.quatafen.huatu.adapter.DesignerAdapter;
import com.quatafen.huatu.adapter.MineProjectAdapter;
import com.quatafen.huatu.bean.CompanyEntity;
import com.quatafen.huatu.bean.DesignerEntity;
import com.quatafen.huatu.bean.DynamicEntity;
import com.quatafen.huatu.bean.HomeImgEntity;
import com.quatafen.huatu.bean.HotSourceBean;
import com.quatafen.huatu.bean.ProjectEntity;
import com.quatafen.huatu.bean.ReadFlagEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.HomeContract;
import com.quatafen.huatu.dialog.HintLoginDialog;
import com.quatafen.huatu.event.CityEvent;
import com.quatafen.huatu.event.HomeRefreshEvent;
import com.quatafen.huatu.presenter.HomePresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The annotation names HomePresenter as the presenter type for the base fragment; initView already
 * calls mPresenter, so it must be ready before the views are set up.
 */
@CreatePresenter(presenter = HomePresenter.class)
public class HomeChildFragment extends BaseFragment<HomePresenter> implements HomeContract.View, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_child)
    RecyclerView mRecView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Adapter for status 0; mAdapter2 and mAdapter3 serve statuses 1 and 2, and initView creates
     * only the one matching status.
     */
    private MineProjectAdapter mAdapter;

    /**
     * Backing list for project rows; the click handlers look up rows in it by position, so it must
     * hold the rows the adapter shows.
     */
    private List<ProjectEntity.ListBean> mData = new ArrayList<>();

    private DesignerAdapter mAdapter2;
    private List<DesignerEntity.ListBean> mData2 = new ArrayList<>();
    private CompanyAdapter mAdapter3;
    private List<CompanyEntity.ListBean> mData3 = new ArrayList<>();

    /**
     * Which list this fragment shows, read from the arguments in initView: 0 projects, 1
     * designers, 2 companies; any other value leaves the RecyclerView without an adapter.
     */
    private int status;
    /**
     * Area filter sent with every request; it stays null until a CityEvent arrives.
     */
    private String areaCode;

    /**
     * Pages start at 1; onRefresh resets it to 1, onLoadMore increments it before requesting, and
     * onError rolls back a failed load-more.
     */
    private int pageNum = 1;//当前页

    /**
     * Stores the list type under the key initView reads back, so the choice is kept in the
     * fragment's arguments.
     */
    public static HomeChildFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("intent_int", status);
        HomeChildFragment fragment = new HomeChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mRecView.setLayoutManager(new LinearLayoutManager(mContext));
        // Falls back to 0, the project list, when the argument is absent.
        status = getArguments().getInt("intent_int", 0);
        if (status == 0) {
            mAdapter = new MineProjectAdapter(R.layout.item_project, mData);
            mRecView.setAdapter(mAdapter);
            // Unlike the other two lists, the first project page is requested through the refresh
            // layout, which calls onRefresh once its refresh starts; the listener is attached at
            // the end of this method.
            refresh.autoRefresh();
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // An empty stored user code means no one is logged in, so a login hint dialog
                    // opens instead of the detail page.
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                        HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                    } else {
                        String roleType = SPUtils.getInstance().getString("roleType");
                        // hasRole maps stored roleType "0" or "2" to "0" and "1" or "3" to "1";
                        // any other role leaves it empty. Example: roleType "3" puts type=1 into
                        // the URL.
                        String hasRole = "";
                        if ("0".equals(roleType) || "2".equals(roleType)) {
                            hasRole = "0";
                        } else if ("1".equals(roleType) || "3".equals(roleType)) {
                            hasRole = "1";
                        }
                        // The detail page URL fills its three placeholders with the tapped
                        // project's code, the current user id and hasRole.
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", String.format("http://203.0.113.10/drawH/#/projectde?projectCode=%s&userCode=%s&type=%s", mData.get(position).getProjectCode(), Constants.getInstance().getUserId(), hasRole)).putExtra("title", "项目详情"));
                    }
                }
            });
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                        HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                    } else {
                        // Only projects whose bid number is not the string "0" open the bidder
                        // list, which gets the project code and canChoose "0".
                        if (!"0".equals(mData.get(position).getBidNumber()))
                            startActivity(new Intent(mContext, BidDesignerActivity.class).putExtra("intent_str", mData.get(position).getProjectCode()).putExtra("canChoose", "0"));
                    }
                }
            });
        } else if (status == 1) {
            mAdapter2 = new DesignerAdapter(R.layout.adapter_designer, mData2);
            mRecView.setAdapter(mAdapter2);
            // Requests the first page of ten with the current area code, which is null on first
            // show.
            mPresenter.designerRecommend(String.valueOf(pageNum), "10", areaCode);
            // The designer page URL is Constants.h5designer with the tapped designer's user code
            // appended.
            mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                        HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                    } else
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", "设计师首页").putExtra("intent_web", Constants.h5designer + mData2.get(position).getUserCode()));
                }
            });
        } else if (status == 2) {
            mAdapter3 = new CompanyAdapter(R.layout.item_designcompany, mData3);
            mRecView.setAdapter(mAdapter3);
            mPresenter.companyRecommend(String.valueOf(pageNum), "10", areaCode);
            // The company page is titled with the company name, and its URL fills the two
            // placeholders of Constants.h5company with the company's user code and the current
            // user id.
            mAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                        HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                    } else
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("title", mData3.get(position).getCompanyName()).putExtra("intent_web", String.format(Constants.h5company, mData3.get(position).getUserCode(), Constants.getInstance().getUserId())));
                }
            });
        }
        // Both gestures route back to this fragment, which branches on status.
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initEvent() {
        // Pairs with the unregister in onDestroy; the two subscriber methods below receive events
        // only while registered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request so that the callback compares totalPage with the page
        // just asked for; onError undoes it if the request fails.
        pageNum++;
        if (status == 0) {
            // The project query fixes its fourth and fifth arguments at "4" and "1" and sends the
            // page and area code, but no page size, unlike the recommendation calls.
            mPresenter.myProject("", "", "", "4", "1", "", "", String.valueOf(pageNum), areaCode);
        } else if (status == 1) {
            mPresenter.designerRecommend(String.valueOf(pageNum), "10", areaCode);
        } else if (status == 2) {
            mPresenter.companyRecommend(String.valueOf(pageNum), "10", areaCode);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh restarts paging at page 1 for whichever list this fragment shows.
        pageNum = 1;
        if (status == 0) {
            mPresenter.myProject("", "", "", "4", "1", "", "", String.valueOf(pageNum), areaCode);
        } else if (status == 1) {
            mPresenter.designerRecommend(String.valueOf(pageNum), "10", areaCode);
        } else if (status == 2) {
            mPresenter.companyRecommend(String.valueOf(pageNum), "10", areaCode);
        }
    }

    /**
     * These HomeContract.View callbacks are part of the contract but play no part in this list, so
     * they do nothing.
     */
    @Override
    public void homeImg(List<HomeImgEntity> list) {

    }

    @Override
    public void onError() {
        // Only a failed load-more rolls pageNum back, so a retry asks for the same page, and
        // finishLoadMore(false) marks that load as failed. finishRefresh runs in every case to end
        // any refresh in progress.
        if (refresh.getState() == RefreshState.Loading) {
            pageNum--;
            refresh.finishLoadMore(false);
        }
        refresh.finishRefresh();
    }

    @Override
    public void getHotSource(List<HotSourceBean> entity) {

    }

    @Override
    public void readFlag(ReadFlagEntity entity) {

    }

    @Override
    public void getWinProjectList(List<DynamicEntity> list) {

    }

    @Override
    public void designerRecommend(DesignerEntity entity) {
        // The layout's state shows which request this answers: Loading means load-more, whose rows
        // are appended, and otherwise the list is replaced. totalPage <= pageNum is passed as
        // noMoreData, so with totalPage 3 and pageNum 3 the footer stops offering more.
        if (refresh.getState() == RefreshState.Loading) {
            refresh.finishLoadMore(0, true, entity.getTotalPage() <= pageNum);
            mAdapter2.addData(entity.getList());
        } else {
            // This branch covers both a pull refresh and the direct first-page call from initView,
            // which runs while the layout is idle, so finishRefresh is called only while a refresh
            // is active.
            mData2 = entity.getList();
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh(0, true, entity.getTotalPage() <= pageNum);
            }
            mAdapter2.setNewData(mData2);
        }
        // A null or empty list swaps in the empty-state layout inside the RecyclerView.
        if (mData2 == null || mData2.size() == 0)
            mAdapter2.setEmptyView(R.layout.layout_empty_recommend, mRecView);
    }

    @Override
    public void companyRecommend(CompanyEntity entity) {
        // Same append-or-replace flow as designerRecommend, applied to company rows.
        if (refresh.getState() == RefreshState.Loading) {
            refresh.finishLoadMore(0, true, entity.getTotalPage() <= pageNum);
            mAdapter3.addData(entity.getList());
        } else {
            mData3 = entity.getList();
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh(0, true, entity.getTotalPage() <= pageNum);
            }
            mAdapter3.setNewData(mData3);
        }
        if (mData3 == null || mData3.size() == 0)
            mAdapter3.setEmptyView(R.layout.layout_empty_recommend, mRecView);
    }

    @Override
    public void myProject(ProjectEntity entity) {
        // Same flow as designerRecommend for project rows, with the project empty layout shown
        // when nothing is returned.
        if (refresh.getState() == RefreshState.Loading) {
            refresh.finishLoadMore(0, true, entity.getTotalPage() <= pageNum);
            mAdapter.addData(entity.getList());
        } else {
            // Replacing mData keeps the click handlers, which read mData by position, pointed at
            // the rows just loaded.
            mData = entity.getList();
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh(0, true, entity.getTotalPage() <= pageNum);
            }
            mAdapter.setNewData(mData);
        }
        if (mData == null || mData.size() == 0)
            mAdapter.setEmptyView(R.layout.layout_empty_project, mRecView);
    }

    /**
     * Any HomeRefreshEvent reloads page 1 through onRefresh; it is delivered on the main thread
     * because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeRefresh(HomeRefreshEvent event) {
        refresh.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeCity(CityEvent event) {
        // The new area code applies to this reload and to every later page request.
        areaCode = event.value;
        refresh.autoRefresh();
    }
}
