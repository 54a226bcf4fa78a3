/*
 * Shows a paged list of job positions that the user can narrow with a city picker, a row of five
 * title tabs, three drop-down option lists and a screen panel of three grids. initData asks the
 * presenter for the filter definitions, which come back through getPosiitonFilterList and fill
 * every filter adapter, and for the first page of positions, which comes back through
 * getPositionList. Each filter choice is held in a String field, with a StringBuilder for the
 * multi-select benefits. onRefresh and onLoadMoreRequested pass all of these fields to the
 * presenter, so a change takes effect only on the next such call. The dim overlay filterLayout is
 * kept at the same visibility as whichever panel is open, and tapping it closes all of them.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.home.ChooseCityActivity;
import com.quatafen.huatu.activity.home.SearchActivity;
import com.quatafen.huatu.adapter.CommonFilterAdapter;
import com.quatafen.huatu.adapter.PositionRecommendAdapter;
import com.quatafen.huatu.adapter.ResumeFilterAdapter;
import com.quatafen.huatu.adapter.ScreenTypeAdapter;
import com.quatafen.huatu.bean.ListBeanX;
import com.quatafen.huatu.bean.Resume.PositionFilterBean;
import com.quatafen.huatu.bean.Resume.PositionListBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.PositionContact;
import com.quatafen.huatu.dialog.HintLoginDialog;
import com.quatafen.huatu.presenter.resume.PositionPresenter;
import com.quatafen.huatu.widget.CommonLoadMoreView;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.huatu.widget.recyclerDivider.DividerItemDecoration4;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.utils.StatusBarUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The annotation names PositionPresenter, used here through mPresenter. Replies arrive through the
 * PositionContact.view callbacks, pull-to-refresh through OnRefreshListener and paging through
 * RequestLoadMoreListener.
 */
@CreatePresenter(presenter = PositionPresenter.class)
public class PositionActivity extends BaseActivity<PositionPresenter>
    implements PositionContact.view, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.filterTitleRecyclerview)
    RecyclerView filterTitleRecyclerview;
    @BindView(R.id.filter1Recyclerview)
    RecyclerView filter1Recyclerview;
    @BindView(R.id.filterLayout)
    FrameLayout filterLayout;
    @BindView(R.id.filter1Layout)
    LinearLayout filter1Layout;
    /**
     * Adapter for the list of positions; its rows are replaced on page 1 and appended to on later
     * pages.
     */
    private PositionRecommendAdapter adapter;
    /**
     * Adapter for the five title tabs: position 0 opens a separate picker, 1 to 3 open
     * filter1Layout to filter3Layout, and 4 opens screenFilterLayout.
     */
    private CommonFilterAdapter filterAdapter;
    /**
     * Single-select drop-down lists: filterAdapter1 writes workExperience, filterAdapter2 writes
     * lowestEducationBackground and filterAdapter3 writes field.
     */
    private ResumeFilterAdapter filterAdapter1;
    private ResumeFilterAdapter filterAdapter2;
    private ResumeFilterAdapter filterAdapter3;
    private View mStatusBarView;
    /**
     * 1-based index of the last requested page; reset by onRefresh, bumped by onLoadMoreRequested
     * and rolled back when a later page comes back without a list.
     */
    private int currentPage = 1;
    /**
     * Grids in the screen panel: adapter1 is multi-select into socialBenefits, adapter2 is
     * single-select into salaryRequirementId and adapter3 is single-select into sex.
     */
    private ScreenTypeAdapter adapter1;
    private ScreenTypeAdapter adapter2;
    private ScreenTypeAdapter adapter3;
    @BindView(R.id.screenFilterLayout)
    LinearLayout screenFilterLayout;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.doneTv)
    TextView doneTv;
    @BindView(R.id.resetTv)
    TextView resetTv;
    @BindView(R.id.filter2Recyclerview)
    RecyclerView filter2Recyclerview;
    @BindView(R.id.filter2Layout)
    LinearLayout filter2Layout;
    @BindView(R.id.filter3Recyclerview)
    RecyclerView filter3Recyclerview;
    @BindView(R.id.filter3Layout)
    LinearLayout filter3Layout;
    /**
     * Filter values sent with every list request. areaCode and positionNameId stay null until the
     * city or position picker returns; the others become "" when cleared, which picking a "全部" row
     * also does.
     */
    private String areaCode;
    private String positionNameId;
    private String salaryRequirementId;
    private String workExperience;
    private String lowestEducationBackground;
    private String sex = ""; // 不限
    private String field = "";
    /**
     * Passed as the sort argument; nothing in this class assigns it, so every request sends "1".
     */
    private String sort = "1";

    /**
     * Comma-terminated ids of the selected benefit items, rebuilt on each tap in adapter1. For
     * example, "3,7," when the items with ids 3 and 7 are selected.
     */
    private StringBuilder socialBenefits = new StringBuilder();

    @Override
    protected void initView() {
        // Title tabs start empty and are filled by getPosiitonFilterList; the five-column grid
        // gives each of the five tabs one cell.
        filterAdapter = new CommonFilterAdapter(null);
        filterTitleRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 5));
        filterAdapter.bindToRecyclerView(filterTitleRecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(
            new DividerItemDecoration4(mContext, LinearLayoutManager.VERTICAL, ContextCompat.getColor(mContext,
                R.color.common_bg)));
        adapter = new PositionRecommendAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        refreshLayout.setOnRefreshListener(this);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        // Shown by the adapter when the list has no rows, for example when page 1 returns nothing;
        // the minimum height keeps it visible.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_course, recyclerView, false);
        emptyView.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(emptyView);
        // Load-more is tied to this recyclerView, so scrolling to its end calls
        // onLoadMoreRequested.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty stored userCode means nobody is logged in, so the login dialog is shown
                // instead of the detail page.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                    HintLoginDialog dialog = HintLoginDialog.newInstance();
                    dialog.show(getSupportFragmentManager(), "login");
                    return;
                }
                // The detail page gets a URL built from the current user id and the row's
                // applicationsCode, plus the row's codes and position name as extras.
                List<PositionListBean> list = adapter.getData();
                startActivity(new Intent(mContext,
                    WebViewActivity.class).putExtra("intent_web", String.format("http://203.0.113.3/drawH/#/zwtj?userCode=%s&applicationsCode=%s", Constants.getInstance().getUserId(), list.get(position).getApplicationsCode())).putExtra("appCode", list.get(position).getUserCode()).putExtra("code", list.get(position).getApplicationsCode()).putExtra("title", list.get(position).getPositionName()));
            }
        });
        // Creates filterAdapter1 to filterAdapter3, which the listeners in initEvent dereference,
        // so this has to run before initEvent.
        initTopFilter();

        // The three screen-panel grids start empty and are filled by getPosiitonFilterList.
        adapter1 = new ScreenTypeAdapter(null);
        recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter2 = new ScreenTypeAdapter(null);
        recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter3 = new ScreenTypeAdapter(null);
        recyclerView3.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter1.bindToRecyclerView(recyclerView1);
        adapter2.bindToRecyclerView(recyclerView2);
        adapter3.bindToRecyclerView(recyclerView3);
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            // The builder is cleared and rebuilt from every selected item, so deselecting an item
            // drops its id. Only the tapped item's flag is flipped.
            socialBenefits.delete(0, socialBenefits.length());
            List<ListBeanX> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {

                if (position == i) {
                    data.get(position).setSelect(!data.get(position).isSelect());
                }
            }
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isSelect()) {
                    socialBenefits.append(data.get(i).getId() + ",");
                }
            }

            // Setting the same list again makes the grid redraw the changed selection flags.
            adapter1.setNewData(data);
        });
        // Single-select: exactly the tapped row is marked.
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            List<ListBeanX> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (position == i) {
                    data.get(i).setSelect(true);
                } else {
                    data.get(i).setSelect(false);
                }
            }
            // Picking the "全部" row at position 0 stores its id "" and so clears the salary filter.
            // No request is sent until doneTv is tapped.
            salaryRequirementId = data.get(position).getId();
            adapter2.setNewData(data);
        });
        adapter3.setOnItemClickListener((adapter, view, position) -> {
            List<ListBeanX> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (position == i) {
                    data.get(i).setSelect(true);
                } else {
                    data.get(i).setSelect(false);
                }
            }
            adapter3.setNewData(data);
            // The value is only stored here; the request with it is sent when doneTv is tapped.
            sex = data.get(position).getId();
        });


    }

    /**
     * Sets up the three drop-down lists under title tabs 1 to 3; they stay empty until
     * getPosiitonFilterList fills them.
     */
    private void initTopFilter() {
        filter1Recyclerview.setLayoutManager(new LinearLayoutManager(this));
        filter1Recyclerview.addItemDecoration(
            new DividerItemDecoration4(mContext, LinearLayoutManager.VERTICAL, ContextCompat.getColor(mContext,
                R.color.common_bg)));
        filterAdapter1 = new ResumeFilterAdapter(null);
        filterAdapter1.bindToRecyclerView(filter1Recyclerview);
        filter2Recyclerview.setLayoutManager(new LinearLayoutManager(this));
        filter2Recyclerview.addItemDecoration(
            new DividerItemDecoration4(mContext, LinearLayoutManager.VERTICAL, ContextCompat.getColor(mContext,
                R.color.common_bg)));
        filterAdapter2 = new ResumeFilterAdapter(null);
        filterAdapter2.bindToRecyclerView(filter2Recyclerview);
        filter3Recyclerview.setLayoutManager(new LinearLayoutManager(this));
        filter3Recyclerview.addItemDecoration(
            new DividerItemDecoration4(mContext, LinearLayoutManager.VERTICAL, ContextCompat.getColor(mContext,
                R.color.common_bg)));
        filterAdapter3 = new ResumeFilterAdapter(null);
        filterAdapter3.bindToRecyclerView(filter3Recyclerview);
    }

    /**
     * tvSearch and tv_city start other screens. doneTv and resetTv belong to the screen panel, and
     * both end with onRefresh.
     */
    @OnClick({R.id.resetTv, R.id.doneTv, R.id.tvSearch, R.id.tv_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.tvSearch:
            startActivity(new Intent(mContext, SearchActivity.class));
            break;
        case R.id.tv_city:
            // The current areaCode is passed along; the result returns under request code 100 and
            // is read in onActivityResult.
            startActivityForResult(new Intent(mContext, ChooseCityActivity.class).putExtra("cityCode", areaCode), 100);
            break;
        case R.id.doneTv:
            // doneTv sits on the open panel, so this toggle normally hides it. filterLayout then
            // copies the panel's visibility, so the overlay goes too.
            screenFilterLayout.setVisibility(screenFilterLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            filter1Layout.setVisibility(View.INVISIBLE);
            filter2Layout.setVisibility(View.INVISIBLE);
            filter3Layout.setVisibility(View.INVISIBLE);
            filterLayout.setVisibility(screenFilterLayout.getVisibility());
            // Sends page 1 with the values chosen in the panel.
            onRefresh();
            break;
        case R.id.resetTv:
            // Clears every filter except areaCode and sort, which keep their values.
            positionNameId = "";
            salaryRequirementId = "";
            workExperience = "";
            lowestEducationBackground = "";
            sex = "";
            field = "";
            socialBenefits.delete(0, socialBenefits.length());
            screenFilterLayout.setVisibility(screenFilterLayout.getVisibility() == View.VISIBLE ? View.GONE :
                View.VISIBLE);
            filter1Layout.setVisibility(View.INVISIBLE);
            filter2Layout.setVisibility(View.INVISIBLE);
            filter3Layout.setVisibility(View.INVISIBLE);
            filterLayout.setVisibility(screenFilterLayout.getVisibility());
            // Selection flags in all six option adapters and in the title tabs are cleared, so
            // what is shown matches the emptied fields.
            List<ListBeanX> data = adapter1.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelect(false);
            }
            adapter1.setNewData(data);
            data = adapter2.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelect(false);
            }
            adapter2.setNewData(data);
            data = adapter3.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelect(false);
            }
            adapter3.setNewData(data);


            List<ListBeanX> data1 = filterAdapter1.getData();
            data1 = filterAdapter1.getData();
            for (int i = 0; i < data1.size(); i++) {
                data1.get(i).setSelect(false);
            }
            filterAdapter1.setNewData(data1);

            data1 = filterAdapter2.getData();
            data1 = filterAdapter2.getData();
            for (int i = 0; i < data1.size(); i++) {
                data1.get(i).setSelect(false);
            }
            filterAdapter2.setNewData(data1);

            data1 = filterAdapter3.getData();
            data1 = filterAdapter3.getData();
            for (int i = 0; i < data1.size(); i++) {
                data1.get(i).setSelect(false);
            }
            filterAdapter3.setNewData(data1);


            // Clearing the title-tab flags removes the highlight set when a drop-down value was
            // picked. Tab 0's label, set from the position picker, is left as it is.
            List<PositionFilterBean> data2 = filterAdapter.getData();
            for (int i = 0; i < data2.size(); i++) {
                data2.get(i).setSelect(false);
            }
            filterAdapter.setNewData(data2);

            // Reloads page 1 with every filter cleared except the city.
            onRefresh();
            break;
        default:
            break;
        }
    }

    @Override
    protected void initEvent() {
        // Tapping the dim overlay closes every panel and discards the screen-panel choices
        // (salary, sex, benefits). It keeps the drop-down values and does not reload the list.
        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filter1Layout.setVisibility(View.INVISIBLE);
                filter2Layout.setVisibility(View.INVISIBLE);
                filter3Layout.setVisibility(View.INVISIBLE);
                screenFilterLayout.setVisibility(View.INVISIBLE);
                filterLayout.setVisibility(View.GONE);


                salaryRequirementId = "";
                sex = "";
                socialBenefits.delete(0, socialBenefits.length());
                List<ListBeanX> data = adapter1.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect(false);
                }
                adapter1.setNewData(data);
                data = adapter2.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect(false);
                }
                adapter2.setNewData(data);
                data = adapter3.getData();
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect(false);
                }
                adapter3.setNewData(data);
            }
        });
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tab 0 hides every panel and hands its own sub-list to PositionSelectActivity;
                // the choice comes back under request code 110.
                if (position == 0) {
                    filter1Layout.setVisibility(View.INVISIBLE);
                    filter2Layout.setVisibility(View.INVISIBLE);
                    filter3Layout.setVisibility(View.INVISIBLE);
                    filterLayout.setVisibility(View.INVISIBLE);
                    screenFilterLayout.setVisibility(View.INVISIBLE);
                    List<PositionFilterBean> data = adapter.getData();
                    PositionFilterBean filterBean = data.get(0);
                    Intent intent = new Intent(mContext, PositionSelectActivity.class);
                    intent.putExtra("list", (Serializable) filterBean.getList());
                    startActivityForResult(intent, 110);
                } else if (position == 4) {
                    screenFilterLayout.setVisibility(screenFilterLayout.getVisibility() == View.VISIBLE ? View.GONE :
                        View.VISIBLE);
                    filter1Layout.setVisibility(View.INVISIBLE);
                    filter2Layout.setVisibility(View.INVISIBLE);
                    filter3Layout.setVisibility(View.INVISIBLE);
                    filterLayout.setVisibility(screenFilterLayout.getVisibility());
                } else if (position == 1) {
                    filter1Layout.setVisibility(filter1Layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    filter2Layout.setVisibility(View.INVISIBLE);
                    filter3Layout.setVisibility(View.INVISIBLE);
                    screenFilterLayout.setVisibility(View.INVISIBLE);
                    filterLayout.setVisibility(filter1Layout.getVisibility());
                } else if (position == 2) {
                    filter2Layout.setVisibility(filter2Layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    filter1Layout.setVisibility(View.INVISIBLE);
                    filter3Layout.setVisibility(View.INVISIBLE);
                    screenFilterLayout.setVisibility(View.INVISIBLE);
                    filterLayout.setVisibility(filter2Layout.getVisibility());
                } else if (position == 3) {
                    filter3Layout.setVisibility(filter3Layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    filter1Layout.setVisibility(View.INVISIBLE);
                    filter2Layout.setVisibility(View.INVISIBLE);
                    screenFilterLayout.setVisibility(View.INVISIBLE);
                    filterLayout.setVisibility(filter3Layout.getVisibility());
                }
            }
        });
        filterAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped row is marked, and its id becomes workExperience; the "全部" row
                // at position 0 gives "".
                List<ListBeanX> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (position == i) {
                        data.get(i).setSelect(true);
                    } else {
                        data.get(i).setSelect(false);
                    }
                }
                workExperience = data.get(position).getId();
                filterAdapter1.setNewData(data);
                filterLayout.setVisibility(View.GONE);
                filter1Layout.setVisibility(View.INVISIBLE);
                filter2Layout.setVisibility(View.INVISIBLE);
                filter3Layout.setVisibility(View.INVISIBLE);
                // Tab 1 is highlighted to show that a value is set. Page 1 is then reloaded at
                // once, unlike the screen panel, which waits for doneTv.
                List<PositionFilterBean> filterBeanList = filterAdapter.getData();
                filterBeanList.get(1).setSelect(true);
                filterAdapter.setNewData(filterBeanList);
                onRefresh();
            }
        });
        filterAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ListBeanX> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (position == i) {
                        data.get(i).setSelect(true);
                    } else {
                        data.get(i).setSelect(false);
                    }
                }
                // Same flow for tab 2, which lists the education levels.
                lowestEducationBackground = data.get(position).getId();
                filterAdapter2.setNewData(data);
                filterLayout.setVisibility(View.GONE);
                filter1Layout.setVisibility(View.INVISIBLE);
                filter2Layout.setVisibility(View.INVISIBLE);
                filter3Layout.setVisibility(View.INVISIBLE);
                List<PositionFilterBean> filterBeanList = filterAdapter.getData();
                // Highlights tab 2 and reloads page 1 at once with the new value.
                filterBeanList.get(2).setSelect(true);
                filterAdapter.setNewData(filterBeanList);
                onRefresh();
            }
        });
        filterAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ListBeanX> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (position == i) {
                        data.get(i).setSelect(true);
                    } else {
                        data.get(i).setSelect(false);
                    }
                }
                // The chosen id goes into field; this list is the one built from list4 in
                // getPosiitonFilterList.
                field = data.get(position).getId();
                filterAdapter3.setNewData(data);
                filterLayout.setVisibility(View.GONE);
                filter1Layout.setVisibility(View.INVISIBLE);
                filter2Layout.setVisibility(View.INVISIBLE);
                filter3Layout.setVisibility(View.INVISIBLE);
                List<PositionFilterBean> filterBeanList = filterAdapter.getData();
                // Highlights tab 3 and reloads page 1 with the new field value.
                filterBeanList.get(3).setSelect(true);
                filterAdapter.setNewData(filterBeanList);
                onRefresh();
            }
        });
    }

    @Override
    protected void initData() {
        // The filter definitions fill the adapters through getPosiitonFilterList, and the first
        // page arrives through getPositionList.
        mPresenter.getPosiitonFilterList();
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_position;
    }

    @Override
    protected void onStart() {
        // The placeholder is looked up and sized to the status bar height once; the cached
        // reference skips this work on later onStart calls. If the layout has no such view, the
        // lookup repeats on each onStart.
        if (mStatusBarView == null) {
            mStatusBarView = findViewById(R.id.statusbarView);
            if (mStatusBarView != null) {
                ViewGroup.LayoutParams layoutParams = mStatusBarView.getLayoutParams();
                layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
                mStatusBarView.setLayoutParams(layoutParams);
            }
        }
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the intent data is checked, not resultCode, so a picker that returns without an
        // intent changes nothing.
        if (data != null) {
            switch (requestCode) {
            case 110:
                // Position picker result: the id filters the list, and the returned name replaces
                // tab 0's label, which is marked selected.
                positionNameId = data.getStringExtra("id");

                List<PositionFilterBean> filterBeanList = filterAdapter.getData();
                for (int i = 0; i < filterBeanList.size(); i++) {
                    filterBeanList.get(0).setName(data.getStringExtra("name"));
                    filterBeanList.get(0).setSelect(true);
                }
                filterAdapter.setNewData(filterBeanList);
                onRefresh();
                break;
            case 100:
                // City picker result: areaCode goes into the next request and the label shows the
                // city name.
                areaCode = data.getStringExtra("areaCode");
                tv_city.setText(data.getStringExtra("city"));
                onRefresh();
                break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Setting currentPage to 1 before the request makes getPositionList replace the rows
        // rather than append to them. Page "1" and size "10" are sent as strings, and the second
        // argument is always "".
        currentPage = 1;
        refreshLayout.setRefreshing(true);
        mPresenter.getPositionList(positionNameId, "", areaCode, salaryRequirementId, workExperience,
            lowestEducationBackground, socialBenefits.toString(), sex,
            field, sort, "1", "10");
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is bumped before the request. If the reply has no list, getPositionList rolls
        // it back, so the next attempt asks for the same page. For example, if page 2 fails,
        // currentPage returns to 1 and the retry asks for 2 again.
        currentPage++;
        // The size 10 sent here is the same 10 that getPositionList compares against to detect the
        // last page.
        mPresenter.getPositionList(positionNameId, "", areaCode, salaryRequirementId, workExperience,
            lowestEducationBackground, socialBenefits.toString(), sex,
            field, sort, "" + currentPage, "10");
    }

    @Override
    public void getPositionList(ListResp<PositionListBean> resp) {
        // Ends the refresh spinner started in onRefresh; this also runs for load-more replies.
        refreshLayout.setRefreshing(false);
        // currentPage 1 means the reply answers onRefresh, so it replaces the rows. Later pages
        // are appended, and a null list is skipped.
        if (currentPage == 1) {
            adapter.setNewData(resp.getList());
        } else {
            if (resp.getList() != null) {
                adapter.addData(resp.getList());
            }
        }
        if (resp.getList() != null) {
            // A short page ends paging. For example, page 3 returning 7 rows is appended and
            // load-more stops; a full page of 10 leaves load-more on.
            if (resp.getList().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // A null list counts as a failed load. currentPage is decremented only when it is
            // above 1, so it never drops below the first page.
            if (currentPage > 1) {
                currentPage--;
            }
            adapter.loadMoreFail();
        }
    }


    @Override
    public void getPosiitonFilterList(List<PositionFilterBean> list) {
        // The server list needs at least six entries, since indexes 0 to 5 are read; fewer throws
        // IndexOutOfBoundsException. Title tabs are entries 0, 2 and 3 followed by two local tabs,
        // which gives the positions 0 to 4 that the tab click handler relies on.
        List<PositionFilterBean> filterBeanList = new ArrayList<>();
        filterBeanList.add(list.get(0));
        filterBeanList.add(list.get(2));
        filterBeanList.add(list.get(3));
        filterBeanList.add(new PositionFilterBean("排序", false, null));
        filterBeanList.add(new PositionFilterBean("筛选", false, null));
        filterAdapter.setNewData(filterBeanList);
        // An "全部" entry with id "" is put at the head of several option lists, so choosing it
        // clears that filter. Each list gets its own instance.
        ListBeanX listBeanX = new ListBeanX();
        // This instance is the one placed at the head of list2 below.
        listBeanX.setText("全部");
        listBeanX.setId("");
        // Entry 4 fills the multi-select benefits grid unchanged, with no "全部" row. Entry 1 feeds
        // the salary grid and entry 5 the sex grid.
        adapter1.setNewData(list.get(4).getList());
        List<ListBeanX> list1 = list.get(1).getList();
        // The "全部" row is inserted at index 0 of the server's own list, shifting the real options
        // down by one, so position 0 yields the id "".
        list1.add(0, new ListBeanX("", "全部", false));
        adapter2.setNewData(list1);
        list1 = list.get(5).getList();
        list1.add(0, new ListBeanX("", "全部", false));
        adapter3.setNewData(list1);

        // Entries 2 and 3 feed drop-downs 1 and 2; the same entries are shown as title tabs 1 and
        // 2.
        List<ListBeanX> list2 = list.get(2).getList();
        List<ListBeanX> list3 = list.get(3).getList();
        List<ListBeanX> list4 = new ArrayList<>();
        // These options are built locally with ids "0" to "3". After the "全部" row is added in
        // front they sit at positions 1 to 4, and the row with id "0" starts selected.
        list4.add(new ListBeanX("0", "综合", true));
        list4.add(new ListBeanX("1", "时间", false));
        list4.add(new ListBeanX("2", "薪资", false));
        list4.add(new ListBeanX("3", "人气", false));

        list2.add(0, listBeanX);
        list3.add(0, new ListBeanX("", "全部", false));
        list4.add(0, new ListBeanX("", "全部", false));

        // Each drop-down is paired with the title tab of the same number, whose click handler
        // opens the matching filterNLayout.
        filterAdapter1.setNewData(list2);
        filterAdapter2.setNewData(list3);
        filterAdapter3.setNewData(list4);
    }
}
