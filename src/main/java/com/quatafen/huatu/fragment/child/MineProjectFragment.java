/*
 * Lists the user's projects for one status, with pull-to-refresh, load-more, swipe-to-delete, a
 * detail web page and a bidder screen. initView reads the status from the arguments. onResume,
 * onRefresh and onLoadMore each ask the presenter for one page with that status. The presenter
 * replies through myProject, which checks the SmartRefreshLayout state to decide whether to append
 * or replace the rows. mData is shared by the adapter, the swipe menu and the click handlers, all
 * of which index it by adapter position. A delete goes to the presenter, and deleteProject then
 * starts an automatic refresh that reloads page 1.
 */
package com.quatafen.huatu.fragment.child;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.quatafen.huatu.activity.mine.BidDesignerActivity;
import com.quatafen.huatu.adapter.MineProjectAdapter;
import com.quatafen.huatu.bean.BidDesignerEntity;
import com.quatafen.huatu.bean.ProjectEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.MineProjectContract;
import com.quatafen.huatu.dialog.CancelDialog;
import com.quatafen.huatu.listener.DialogItemListener;
import com.quatafen.huatu.presenter.MineProjectPresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseFragment;
import com.quatafen.mvp.bean.ListResp;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = MineProjectPresenter.class)
public class MineProjectFragment extends BaseFragment<MineProjectPresenter>
        implements MineProjectContract.View, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.rv_child)
    SwipeRecyclerView mRecView;//列表
    private MineProjectAdapter mAdapter;//适配器

    /**
     * Page sent with the latest request; myProject compares the server's total page count against
     * it to decide whether more data exists.
     */
    private int pageNum = 1;//第一页，默认
    /**
     * Stays "" when the fragment has no arguments; otherwise initView fills it.
     */
    private String status = "";//项目状态
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;//刷新

    /**
     * Given to the adapter and to setNewData, so it is the same list the adapter shows; load-more
     * appends through the adapter also land in it.
     */
    private List<ProjectEntity.ListBean> mData = new ArrayList<>();//数据源

    //使用了工厂方法
    public static MineProjectFragment newInstance(String str) {
        Bundle bundle = new Bundle();
        // initView reads this value back as the project status.
        bundle.putString("intent_str", str);
        MineProjectFragment fragment = new MineProjectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        // Reloads on every resume, for example when returning from the detail or bidder screen. It
        // sends page 1 and the current status.
        pageNum = 1;
        // The status is followed by a fixed "0", four empty strings and the page number as text;
        // onRefresh and onLoadMore send the same arguments.
        mPresenter.myProject(Constants.getInstance().getUserId(), status + "", 0 + "", "", "", "", "", String.valueOf(pageNum));
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_delete_child;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        //取得项目状态
        if (getArguments() != null) {
            // Read in initView, which runs before any request, so onResume and the refresh
            // callbacks always send the status from the arguments.
            status = getArguments().getString("intent_str");
        }
        //初始化列表
        mRecView.setLayoutManager(new LinearLayoutManager(mContext));
        //创建菜单（条目由滑动出来的）
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // While the list is empty, no delete item is added, so there is nothing to swipe
                // open.
                if (mData.size() > 0) {
                    //填写条目属性
                    SwipeMenuItem mDeleteItem = new SwipeMenuItem(mContext);
                    mDeleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    // The width is in pixels and the height fills the row.
                    mDeleteItem.setWidth(200);
                    mDeleteItem.setBackground(R.color.red);
                    mDeleteItem.setText(R.string.remove);
                    mDeleteItem.setTextColor(getResources().getColor(R.color.white));
                    mDeleteItem.setTextSize(14);
                    //条目加入菜单
                    rightMenu.addMenuItem(mDeleteItem);
                }
            }
        };
        //初始化条目滑动
        mRecView.setSwipeMenuCreator(mSwipeMenuCreator);
        //设置点击菜单项的监听
        mRecView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int adapterPosition) {
                if (mData.size() > 0) {
                    // The menu is closed before the delete path starts, whether or not a dialog
                    // follows.
                    menuBridge.closeMenu();
                    // Projects with status "2" need a reason from CancelDialog, and an empty
                    // result sends nothing. All other projects are deleted at once with
                    // "NO_NEED_REASON".
                    if ("2".equals(mData.get(adapterPosition).getStatus())) {
                        CancelDialog.newInstance().setDialogListener(new DialogItemListener() {
                            @Override
                            public void itemClick(String result) {
                                if (!"".equals(result)) {
                                    mPresenter.deleteProject(mData.get(adapterPosition).getProjectCode(), result);
                                }
                            }
                        }).show(getFragmentManager(), "cancel");
                    } else {
                        mPresenter.deleteProject(mData.get(adapterPosition).getProjectCode(), "NO_NEED_REASON");
                    }
                }
            }
        });

        //初始化适配器
        mAdapter = new MineProjectAdapter(R.layout.item_project, mData);
        // The adapter is set only after the swipe menu creator and its listener are set on the
        // recycler view.
        mRecView.setAdapter(mAdapter);
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initEvent() {
        //条目点击监听
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The stored role decides the type: "0" or "2" gives "0", "1" or "3" gives "1",
                // and any other value, including a missing one, leaves "".
                String roleType = SPUtils.getInstance().getString("roleType");
                String type = "";
                if ("0".equals(roleType) || "2".equals(roleType)) {
                    type = "0";
                } else if ("1".equals(roleType) || "3".equals(roleType)) {
                    type = "1";
                }
                // Opens the detail page in WebViewActivity with the row's project code, the user
                // id and the derived type.
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", String.format("http://203.0.113.3/drawH/#/projectde?projectCode=%s&userCode=%s&type=%s", mData.get(position).getProjectCode(), Constants.getInstance().getUserId(), type))
                        .putExtra("title", "项目详情"));
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bidder screen is blocked only when bidNumber is not "0" and isBid is "1".
                // For example, bidNumber "3" with isBid "1" shows the toast, while bidNumber "0"
                // always opens the screen.
                if (!"0".equals(mData.get(position).getBidNumber()) && "1".equals(mData.get(position).getIsBid())) {
                    toastInfo("该项目已选定中标者");
                    return;
                }
                // The bidder screen receives the project code under "intent_str".
                startActivity(new Intent(mContext, BidDesignerActivity.class).putExtra("intent_str", mData.get(position).getProjectCode()));
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Dark status bar text on a white bar, with the layout kept clear of the system bars.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
    }

    @Override
    public void myProject(ProjectEntity entity) {
        //加载更多
        if (refresh.getState() == RefreshState.Loading) {
            // The Loading state marks a load-more reply. The third argument marks that no more
            // data exists once totalPage <= pageNum; for example, totalPage 3 at pageNum 3 stops
            // further loads.
            refresh.finishLoadMore(0, true, entity.getTotalPage() <= pageNum);
            mAdapter.addData(entity.getList());
        } else {
            // Replies from onResume arrive while the layout is neither loading nor refreshing, so
            // they also replace the rows here.
            mData = entity.getList();//数据源
            //刷新
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh(0, true, entity.getTotalPage() <= pageNum);
            }
            mAdapter.setNewData(mData);
        }
        // Checked against mData, which load-more replies do not reassign, so the empty view mainly
        // follows replacing replies.
        if (mData == null || mData.size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_empty_project, mRecView);
        }
    }

    @Override
    public void deleteProject(String result) {
        toastInfo(result);
        // Starts the refresh animation and fires onRefresh, which reloads page 1 with the current
        // status.
        refresh.autoRefresh();
    }

    @Override
    public void confirmInvite(String result) {

    }

    @Override
    public void getBidDesignList(ListResp<BidDesignerEntity> entity) {

    }

    @Override
    public void getInviteDesignList(ListResp<BidDesignerEntity> entity) {

    }

    @Override
    public void winningTender(String project) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request, so myProject's totalPage comparison uses the page just
        // requested.
        pageNum++;
        mPresenter.myProject(Constants.getInstance().getUserId(), status + "", 0 + "", "", "", "", "", String.valueOf(pageNum));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh starts again from the first page.
        pageNum = 1;
        mPresenter.myProject(Constants.getInstance().getUserId(), status + "", 0 + "", "", "", "", "", String.valueOf(pageNum));
    }
}
