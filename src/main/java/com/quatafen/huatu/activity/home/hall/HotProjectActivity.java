/*
 * Shows a paged, filterable list of projects under an ad banner, and sends the filter choices from
 * pickers and a sort popup to HotProjectPresenter. initData asks for the banner ads and the filter
 * options and then starts the first refresh. Every filter change, city result and pull-to-refresh
 * goes through onRefresh, which restarts at page 1, while reaching the end of the list asks for
 * the next page. The presenter answers through projectList, projectType and AD, and projectList
 * uses the refresh indicator's state to decide whether to replace the rows or append to them.
 */
package com.quatafen.huatu.activity.home.hall;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.home.ChooseCityActivity;
import com.quatafen.huatu.activity.home.SearchActivity;
import com.quatafen.huatu.activity.mine.BidDesignerActivity;
import com.quatafen.huatu.adapter.MineProjectAdapter;
import com.quatafen.huatu.bean.ADEntity;
import com.quatafen.huatu.bean.ProjectEntity;
import com.quatafen.huatu.bean.ProjectTypeEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.ADContract;
import com.quatafen.huatu.contract.HotProjectContract;
import com.quatafen.huatu.dialog.HintLoginDialog;
import com.quatafen.huatu.dialog.ProjectPop;
import com.quatafen.huatu.listener.DialogItemListener;
import com.quatafen.huatu.presenter.ADPresenter;
import com.quatafen.huatu.presenter.HotProjectPresenter;
import com.quatafen.huatu.util.GlideImageLoader;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.anno.PresenterVariable;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.utils.StatusBarUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {HotProjectPresenter.class, ADPresenter.class})
public class HotProjectActivity extends BaseActivity implements HotProjectContract.View,
        ADContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @PresenterVariable
    HotProjectPresenter mPresenter;
    @BindView(R.id.tab_project)
    ConstraintLayout tabProject;
    @PresenterVariable
    ADPresenter adPresenter;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;
    @BindView(R.id.tv_project_progress)
    TextView tvProjectProgress;
    @BindView(R.id.tv_budget)
    TextView tvBudget;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.rv_project)
    RecyclerView mRecView;
    @BindView(R.id.refresh)
    CommonSwipeRefreshLayout refresh;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    // Handed to the adapter as its data list; the click handlers read rows from it by position.
    private List<ProjectEntity.ListBean> mData = new ArrayList<>();
    // Filter values passed to projectList; an empty string means that filter is not applied.
    private String budget = "";
    // Until a sort option is picked, requests use field "4" with sort "1"; the "0" popup option
    // clears both to empty.
    private String filed = "4";
    private String sort = "1";
    private String mProjectType = "";
    private String status = "";
    // Null until a city comes back from ChooseCityActivity, and passed to the presenter as it
    // stands.
    private String areaCode;
    // The page last requested: onRefresh resets it to 1, onLoadMoreRequested increments it, and
    // projectList compares it with the total page count.
    private int pageNum = 1;
    private MineProjectAdapter mAdapter;
    // Each label list starts with the "all" entry and is followed by the texts of one group in
    // projectTypelist, so picker row i > 0 maps to entity i - 1.
    private List<String> typeList;
    private List<String> budgetList;
    private List<String> statusList;
    // The projectType response: group 0 holds project types, group 1 progress states and group 2
    // budget ranges, as read by the pickers.
    private List<ProjectTypeEntity> projectTypelist;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_project;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sizes the status bar placeholder to the real status bar height so the content starts
        // below it; this runs on every onStart.
        View viewById = findViewById(R.id.statusbarView);
        ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
        viewById.setLayoutParams(layoutParams);

    }

    @Override
    protected void initView() {
        mRecView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MineProjectAdapter(R.layout.item_project, mData);
        mRecView.setAdapter(mAdapter);
        refresh.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this, mRecView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty stored userCode is treated as not signed in, so a login hint dialog is
                // shown instead of opening details.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                    HintLoginDialog.newInstance().show(getSupportFragmentManager(), "login");
                    return;
                }
                // roleType "0" or "2" opens the detail page with type "0", and "1" or "3" opens it
                // with type "1"; any other value opens nothing.
                String roleType = SPUtils.getInstance().getString("roleType");
                if ("0".equals(roleType) || "2".equals(roleType)) {
                    startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", String.format("http://203.0.113.10/drawH/#/projectde?projectCode=%s&userCode=%s&type=%s",
                            mData.get(position).getProjectCode(), Constants.getInstance().getUserId(), "0")).putExtra("title", "项目详情"));
                } else if ("1".equals(roleType) || "3".equals(roleType)) {
                    startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", String.format("http://203.0.113.10/drawH/#/projectde?projectCode=%s&userCode=%s&type=%s",
                            mData.get(position).getProjectCode(), Constants.getInstance().getUserId(), "1")).putExtra("title", "项目详情"));
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                    HintLoginDialog.newInstance().show(getSupportFragmentManager(), "login");
                    return;
                }
                ProjectEntity.ListBean project = mData.get(position);
                // The bid list opens only when the bid count is not "0": the project's publisher
                // gets it without extras, and anyone else gets it with canChoose "0".
                if (!"0".equals(project.getBidNumber())) {
                    String userId = Constants.getInstance().getUserId();
                    if (project.getPublishCode().equals(userId)) {
                        startActivity(new Intent(mContext, BidDesignerActivity.class).putExtra("intent_str", mData.get(position).getProjectCode()));
                    } else {
                        startActivity(new Intent(mContext, BidDesignerActivity.class).putExtra("intent_str", mData.get(position).getProjectCode()).putExtra("canChoose", "0"));
                    }
                }
            }
        });
        // Pull-to-refresh is on only while the app bar is fully expanded (offset 0); once the bar
        // scrolls up the offset turns negative and the swipe is left to scrolling.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset >= 0) {
                refresh.setEnabled(true);
            } else {
                refresh.setEnabled(false);
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // The image loader is set here, before the AD response calls setImages and start on the
        // banner.
        mBanner.setImageLoader(new GlideImageLoader());
        adPresenter.AD("zbdt");
        mPresenter.projectType();
        // onRefresh issues the first page request with the default filters.
        onRefresh();
    }

    @OnClick({R.id.tvSearch, R.id.tv_city, R.id.tv_project_type, R.id.tv_project_progress, R.id.tv_sort, R.id.tv_budget, R.id.iv_back})
    public void onViewClicked(View view) {
        OptionsPickerView pvOptions;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvSearch:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.tv_city:
                startActivityForResult(new Intent(mContext, ChooseCityActivity.class), 100);
                break;
            case R.id.tv_project_type:
                // typeList, statusList and budgetList are built only in projectType, so these
                // pickers depend on that response having arrived.
                pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int option3, View v) {
                        tvProjectType.setText(typeList.get(options1));
                        // option 0 is the leading "all" entry, so entity indices are shifted by one
                        if (options1 != 0)
                            mProjectType = String.valueOf(projectTypelist.get(0).getList().get(options1 - 1).getId());
                        else
                            mProjectType = "";
                        onRefresh();
                    }
                }).build();
                pvOptions.setPicker(typeList);
                pvOptions.setTitleText("请选择项目类型");

                pvOptions.show();
                break;
            case R.id.tv_project_progress:
                pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int option3, View v) {
                        tvProjectProgress.setText(statusList.get(options1));
                        // Same shift as the type picker: picking row 2 takes entry 1 of the
                        // progress group in projectTypelist.get(1).
                        if (options1 != 0)
                            status = projectTypelist.get(1).getList().get(options1 - 1).getId();
                        else
                            status = "";
                        onRefresh();
                    }
                }).build();
                pvOptions.setPicker(statusList);
                pvOptions.setTitleText("请选择项目进度");

                pvOptions.show();
                break;
            case R.id.tv_budget:
                pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int option3, View v) {
                        tvBudget.setText(budgetList.get(options1));
                        if (options1 != 0) {
                            // Budget ids come from group 2; for example, row 1 takes that group's
                            // first entry.
                            budget = String.valueOf(projectTypelist.get(2).getList().get(options1 - 1).getId());
                        } else
                            budget = "";
                        onRefresh();
                    }
                }).build();
                pvOptions.setPicker(budgetList);
                pvOptions.setTitleText("请选择预算区间");
                pvOptions.show();
                break;
            case R.id.tv_sort:
                new ProjectPop(mContext).setDialogItemListener(new DialogItemListener() {

                    @Override
                    public void itemClick(String id) {
                        // Ids 1 and 2 set field "1", ids 3 and 4 set field "2", and ids 5 and 6
                        // set field "3". Odd ids send sort "1" and even ids send an empty sort,
                        // while "0" clears both. Any other id keeps the old values but still
                        // refreshes.
                        if ("1".equals(id)) {
                            filed = "1";
                            sort = "1";
                            tvSort.setText("预算");
                        } else if ("2".equals(id)) {
                            filed = "1";
                            sort = "";
                            tvSort.setText("预算");
                        } else if ("3".equals(id)) {
                            filed = "2";
                            sort = "1";
                            tvSort.setText("人气");
                        } else if ("4".equals(id)) {
                            filed = "2";
                            sort = "";
                            tvSort.setText("人气");
                        } else if ("5".equals(id)) {
                            filed = "3";
                            sort = "1";
                            tvSort.setText("进度");
                        } else if ("6".equals(id)) {
                            filed = "3";
                            sort = "";
                            tvSort.setText("进度");
                        } else if ("0".equals(id)) {
                            filed = "";
                            sort = "";
                            tvSort.setText("综合");
                        }
                        onRefresh();
                    }
                }).setAlignBackground(true).showPopupWindow(tvSort);
                break;
            default:
                break;
        }
    }


    @Override
    public void projectList(ProjectEntity mEntity) {
        // While refreshing is on, onRefresh started this request, so the old rows are dropped
        // before page 1 is appended; load-more responses arrive with refreshing off and simply
        // append.
        if (refresh.isRefreshing()) {
            mData.clear();
        }
        refresh.setRefreshing(false);
        mAdapter.addData(mEntity.getList());
        // For example, with totalPage 3 and pageNum 3 loadMoreEnd stops further requests, while
        // with pageNum 2 loadMoreComplete lets the adapter ask for page 3.
        if (mEntity.getTotalPage() <= pageNum) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        // When the rows are still empty after the append, the empty-project layout replaces the
        // list.
        if (mData == null || mData.size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_empty_project, mRecView);
        }
    }

    @Override
    public void projectType(List<ProjectTypeEntity> projectEntities) {
        // Labels are built in this order: types from group 0, budgets from group 2 and progress
        // states from group 1, each after the "all" entry.
        projectTypelist = projectEntities;
        typeList = new ArrayList<>();
        typeList.add("全部");
        for (int i = 0; i < projectEntities.get(0).getList().size(); i++) {
            typeList.add(projectEntities.get(0).getList().get(i).getText());
        }

        budgetList = new ArrayList<>();
        budgetList.add("全部");
        for (int i = 0; i < projectEntities.get(2).getList().size(); i++) {
            budgetList.add(projectEntities.get(2).getList().get(i).getText());
        }

        statusList = new ArrayList<>();
        statusList.add("全部");
        for (int i = 0; i < projectEntities.get(1).getList().size(); i++) {
            statusList.add(projectEntities.get(1).getList().get(i).getText());
        }
    }

    @Override
    public void mineAdList(ListResp<ADEntity> list) {

    }

    @Override
    public void AD(List<ADEntity> list) {
        // An empty ad list leaves the banner without images and never starts it.
        if (list.size() > 0) {
            List<String> list1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Ad image paths are joined onto a fixed server base to make full image URLs.
                list1.add("http://203.0.113.10:8089" + list.get(i).getAdverstisingUrl());
            }
            mBanner.setImages(list1);
            mBanner.isAutoPlay(true);
            mBanner.setDelayTime(4000);
            mBanner.setBannerStyle(0);
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // An ad with a null or empty link does nothing when clicked.
                    if (list.get(position).getLinkUrl() == null || TextUtils.isEmpty(list.get(position).getLinkUrl())) {
                        return;
                    }
                    startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", list.get(position).getLinkUrl()).putExtra("title", "详情"));
                }
            });
            mBanner.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 from the city picker is handled, and a null data intent changes
        // nothing; resultCode is not checked.
        if (requestCode == 100 && data != null) {
            areaCode = data.getStringExtra("areaCode");
            tvCity.setText(data.getStringExtra("city"));
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        // The indicator is turned on before the request so that projectList knows to replace the
        // rows rather than append.
        refresh.setRefreshing(true);
        pageNum = 1;
        // Page "1" is sent as a literal, matching the reset of pageNum; the first and third
        // arguments are always empty here.
        mPresenter.projectList("", status, "", filed, sort, mProjectType, budget, String.valueOf(1), areaCode);
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum is incremented before the request, so the value projectList compares is the page
        // just asked for.
        pageNum++;
        mPresenter.projectList("", status, "", filed, sort, mProjectType, budget, String.valueOf(pageNum), areaCode);
    }
}
