/*
 * Shows a paged, filterable list of resumes, and opens a resume's detail for users who are logged
 * in. initView wires up the result list, three dropdown lists (work age, education, sort) and the
 * three grids in the 筛选 panel (salary, age group, sex). getFilter later fills them from the
 * presenter's filter groups. Each pick stores an id in a criterion field. Dropdown picks reload at
 * once, while grid picks wait for the done button. onRefresh sends every criterion with page 1 and
 * onLoadMoreRequested sends the next page; getResumeList then replaces or appends the rows. City
 * and position come back from other screens through onActivityResult, and each of them reloads the
 * list.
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
import com.quatafen.huatu.activity.home.ChooseCityActivity;
import com.quatafen.huatu.activity.home.SearchActivity;
import com.quatafen.huatu.adapter.ResumeAdapter;
import com.quatafen.huatu.adapter.ResumeFilterAdapter;
import com.quatafen.huatu.adapter.ScreenTypeAdapter;
import com.quatafen.huatu.bean.ListBeanX;
import com.quatafen.huatu.bean.Resume.ResumeFilterBean;
import com.quatafen.huatu.bean.Resume.ResumeListBean;
import com.quatafen.huatu.contract.resume.ResumeContact;
import com.quatafen.huatu.dialog.HintLoginDialog;
import com.quatafen.huatu.presenter.resume.ResumePresenter;
import com.quatafen.huatu.widget.CommonLoadMoreView;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.huatu.widget.recyclerDivider.DividerItemDecoration4;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StatusBarUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 简历
 */
@CreatePresenter(presenter = ResumePresenter.class)
public class ResumeActivity extends BaseActivity<ResumePresenter> implements ResumeContact.view, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.filter2Recyclerview)
    RecyclerView filter2Recyclerview;
    @BindView(R.id.filter3Recyclerview)
    RecyclerView filter3Recyclerview;
    @BindView(R.id.filter4Recyclerview)
    RecyclerView filter4Recyclerview;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.filter2Tv)
    TextView filter2Tv;
    @BindView(R.id.filter3Tv)
    TextView filter3Tv;
    @BindView(R.id.filter4Tv)
    TextView filter4Tv;
    @BindView(R.id.filter5Tv)
    TextView filter5Tv;



    /**
     * 1-based page number sent with each list request. onRefresh sets it to 1 and
     * onLoadMoreRequested raises it before asking. getResumeList lowers it again when a later page
     * comes back without a list, so the next retry asks for that same page.
     */
    private int currentPage = 1;
    private ResumeAdapter adapter;
    private View mStatusBarView;
    /**
     * The criterion ids below are passed as they stand by both onRefresh and onLoadMoreRequested.
     * Reset, the mask tap and each 全部 entry write an empty string back into them.
     */
    private String areaCode = "";//区域Code
    private String positionNameId = "";//职位名称
    private String salaryRequirementId = "";//薪资需求
    private String educationBackgroundId = "";//学历
    private String workAgeId = "";//工作年限
    /**
     * Has no initial value, so it stays null until a sex grid item is picked or reset or the mask
     * tap sets it to an empty string.
     */
    private String sex;//性别
    private String field = "";//排序
    private String ageGroupId = "";//年龄段
    /**
     * Read once in initView and sent with every list request. The resume item click reads the
     * preference again on each tap instead of using this field.
     */
    private String loginUserCode;//用户Code

    /**
     * Hosts the salary, age-group and sex grids (recyclerView1 to recyclerView3). Its visibility
     * is toggled by filter5Tv and doneTv.
     */
    @BindView(R.id.screenFilterLayout)
    LinearLayout screenFilterLayout;//筛选
    /**
     * Its visibility is always copied from the panel that was just toggled or hidden, so it covers
     * the screen while a panel is open. Tapping it clears the filter picks.
     */
    @BindView(R.id.filterLayout)
    FrameLayout filterLayout;//遮罩
    @BindView(R.id.filter2Layout)
    LinearLayout filter2Layout;//工作年限
    @BindView(R.id.filter3Layout)
    LinearLayout filter3Layout;//学历
    @BindView(R.id.filter4Layout)
    LinearLayout filter4Layout;//排序


    /**
     * Back the work-age, education and sort dropdowns. adapter1 to adapter3 back the salary,
     * age-group and sex grids.
     */
    private ResumeFilterAdapter filterAdapter2;
    private ResumeFilterAdapter filterAdapter3;
    private ResumeFilterAdapter filterAdapter4;
    private ScreenTypeAdapter adapter1;
    private ScreenTypeAdapter adapter2;
    private ScreenTypeAdapter adapter3;
    /**
     * Copy of filter group 0, handed to PositionSelectActivity. It stays null until getFilter has
     * run.
     */
    private List<ListBeanX> positionList;
    @BindView(R.id.positionTv)
    TextView positionTv;

    @Override
    protected void initView() {
        //用户Code
        loginUserCode = SPUtils.getInstance().getString("userCode");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The result list and each dropdown list get the same divider in the common_bg color.
        recyclerView.addItemDecoration(new DividerItemDecoration4(mContext,
                1, ContextCompat.getColor(mContext, R.color.common_bg)));

        filter2Recyclerview.setLayoutManager(new LinearLayoutManager(this));
        filter2Recyclerview.addItemDecoration(new DividerItemDecoration4(mContext,
                1, ContextCompat.getColor(mContext, R.color.common_bg)));
        // The dropdown adapters start with no data; getFilter supplies their items once the
        // presenter answers.
        filterAdapter2 = new ResumeFilterAdapter(null);
        filterAdapter2.bindToRecyclerView(filter2Recyclerview);

        filter3Recyclerview.setLayoutManager(new LinearLayoutManager(this));
        filter3Recyclerview.addItemDecoration(new DividerItemDecoration4(mContext,
                1, ContextCompat.getColor(mContext, R.color.common_bg)));
        filterAdapter3 = new ResumeFilterAdapter(null);
        filterAdapter3.bindToRecyclerView(filter3Recyclerview);

        filter4Recyclerview.setLayoutManager(new LinearLayoutManager(this));
        filter4Recyclerview.addItemDecoration(new DividerItemDecoration4(mContext,
                1, ContextCompat.getColor(mContext, R.color.common_bg)));
        filterAdapter4 = new ResumeFilterAdapter(null);
        filterAdapter4.bindToRecyclerView(filter4Recyclerview);

        adapter = new ResumeAdapter(null);
        adapter.bindToRecyclerView(recyclerView);

        refreshLayout.setOnRefreshListener(this);
        // Binding the load-more listener to recyclerView makes the adapter call
        // onLoadMoreRequested when the user scrolls to the end of the current rows.
        adapter.setLoadMoreView(new CommonLoadMoreView());
        // Shown by the adapter whenever it holds no rows, for example when page 1 comes back
        // empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_course, recyclerView, false);
        emptyView.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(emptyView);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            // The login state is checked on every tap. Without a stored userCode, a login prompt
            // is shown instead of the detail screen.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                HintLoginDialog hintLoginDialog = HintLoginDialog.newInstance();
                hintLoginDialog.show(getSupportFragmentManager(), "login");
            } else {
                Intent intent = new Intent(mContext, ResumeDetailActivity.class);
                // The detail screen is only started for a real resume row. The instanceof test is
                // false for anything else, including a null item.
                if (adapter.getItem(position1) instanceof ResumeListBean.ListBean) {
                    intent.putExtra("resumeCode", adapter.getItem(position1).getResumeCode());
                    startActivity(intent);
                }
            }
        });
        adapter1 = new ScreenTypeAdapter(null);
        // Each of the three 筛选 grids lays out four items per row.
        recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter2 = new ScreenTypeAdapter(null);
        recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter3 = new ScreenTypeAdapter(null);
        recyclerView3.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter1.bindToRecyclerView(recyclerView1);
        adapter2.bindToRecyclerView(recyclerView2);
        adapter3.bindToRecyclerView(recyclerView3);

        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single-select: only the tapped item is highlighted. The salary id is stored but
                // nothing reloads until doneTv is tapped.
                List<ListBeanX> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (position == i) {
                        data.get(i).setSelect(true);
                    } else {
                        data.get(i).setSelect(false);
                    }
                }
                salaryRequirementId = data.get(position).getId();
                adapter1.setNewData(data);
            }
        });
        // Same single-select step for the age-group grid; the stored id also waits for doneTv.
        adapter2.setOnItemClickListener((adapter, view, position) -> {
            List<ListBeanX> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (position == i) {
                    data.get(i).setSelect(true);
                } else {
                    data.get(i).setSelect(false);
                }
            }
            ageGroupId = data.get(position).getId();
            adapter2.setNewData(data);
        });
        adapter3.setOnItemClickListener((adapter, view, position) -> {
            // Same single-select step for the sex grid. With the order 全部, 女, 男, a tap at position
            // 2 stores "1".
            List<ListBeanX> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (position == i) {
                    data.get(i).setSelect(true);
                } else {
                    data.get(i).setSelect(false);
                }
            }
            adapter3.setNewData(data);
            sex=data.get(position).getId();
        });
    }

    /**
     * Click handler for the city label, search, and the reset and done buttons of the 筛选 panel.
     */
    @OnClick({R.id.tv_city, R.id.tvSearch, R.id.resetTv, R.id.doneTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city://选择城市
                // Request code 100 is matched in onActivityResult, which stores the returned
                // areaCode and city name. The current areaCode is passed along to the city screen.
                startActivityForResult(new Intent(mContext, ChooseCityActivity.class).putExtra("cityCode", areaCode), 100);
                break;
            case R.id.tvSearch://搜索
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.resetTv://重置

                // Reset clears every criterion except areaCode, including positionNameId, which
                // the mask tap keeps.
                positionNameId = "";
                salaryRequirementId = "";
                workAgeId = "";
                educationBackgroundId = "";
                sex = "";
                field = "";
                ageGroupId = "";

                filter2Layout.setVisibility(View.INVISIBLE);
                filter3Layout.setVisibility(View.INVISIBLE);
                filter4Layout.setVisibility(View.INVISIBLE);
                screenFilterLayout.setVisibility(View.INVISIBLE);
                // The mask copies the panel's visibility only after the panel has been set
                // INVISIBLE, so the mask hides as well.
                filterLayout.setVisibility(screenFilterLayout.getVisibility());

                // Every item in all six adapters is unhighlighted, including 综合 in the sort list,
                // and setNewData redraws them.
                List<ListBeanX> selectList = adapter1.getData();
                for (int i = 0; i < selectList.size(); i++) {
                    selectList.get(i).setSelect(false);
                }
                adapter1.setNewData(selectList);

                List<ListBeanX> selectList2 = adapter2.getData();
                for (int i = 0; i < selectList2.size(); i++) {
                    selectList2.get(i).setSelect(false);
                }
                adapter2.setNewData(selectList2);


                List<ListBeanX> selectList3 = adapter3.getData();
                for (int i = 0; i < selectList3.size(); i++) {
                    selectList3.get(i).setSelect(false);
                }
                adapter3.setNewData(selectList3);

                List<ListBeanX> data2 = filterAdapter2.getData();
                for (int i = 0; i < data2.size(); i++) {
                    data2.get(i).setSelect(false);
                }
                filterAdapter2.setNewData(data2);

                List<ListBeanX> data3 = filterAdapter3.getData();
                for (int i = 0; i < data3.size(); i++) {
                    data3.get(i).setSelect(false);
                }
                filterAdapter3.setNewData(data3);


                List<ListBeanX> data4 = filterAdapter4.getData();
                for (int i = 0; i < data4.size(); i++) {
                    data4.get(i).setSelect(false);
                }
                filterAdapter4.setNewData(data4);

                // Reloads page 1 with the cleared criteria.
                onRefresh();
                break;
            case R.id.doneTv:
                // If the panel is VISIBLE it becomes GONE, and the mask follows it. The reload
                // then sends whatever salary, age-group and sex ids the grids stored.
                screenFilterLayout.setVisibility(screenFilterLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                filter2Layout.setVisibility(View.INVISIBLE);
                filter3Layout.setVisibility(View.INVISIBLE);
                filter4Layout.setVisibility(View.INVISIBLE);
                filterLayout.setVisibility(screenFilterLayout.getVisibility());
                onRefresh();
                break;
        }
    }

    @Override
    protected void initEvent() {

        positionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext,PositionSelectActivity.class);
                // After getFilter, positionList is an ArrayList, so the cast to Serializable
                // holds. The result comes back under request code 110.
                intent.putExtra("list",(Serializable) positionList);
                startActivityForResult(intent,110);
            }
        });

        filter5Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens or closes the 筛选 panel and hides the three dropdowns. It does not reload,
                // so grid picks only take effect through doneTv.
                screenFilterLayout.setVisibility(screenFilterLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                filter2Layout.setVisibility(View.INVISIBLE);
                filter3Layout.setVisibility(View.INVISIBLE);
                filter4Layout.setVisibility(View.INVISIBLE);
                filterLayout.setVisibility(screenFilterLayout.getVisibility());
            }
        });

        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the mask closes every panel. It clears every criterion except area and
                // position, and all highlights, but does not reload, so the last results stay
                // shown.
                screenFilterLayout.setVisibility(View.INVISIBLE);
                filter2Layout.setVisibility(View.INVISIBLE);
                filter3Layout.setVisibility(View.INVISIBLE);
                filter4Layout.setVisibility(View.INVISIBLE);

                salaryRequirementId = "";
                workAgeId = "";
                sex = "";
                educationBackgroundId = "";
                field = "";
                ageGroupId = "";

                filter2Layout.setVisibility(View.INVISIBLE);
                filter3Layout.setVisibility(View.INVISIBLE);
                filter4Layout.setVisibility(View.INVISIBLE);
                // screenFilterLayout was set INVISIBLE first, so copying its visibility hides the
                // mask.
                filterLayout.setVisibility(screenFilterLayout.getVisibility());

                List<ListBeanX> selectList = adapter1.getData();
                for (int i = 0; i < selectList.size(); i++) {
                    selectList.get(i).setSelect(false);
                }
                adapter1.setNewData(selectList);

                List<ListBeanX> selectList2 = adapter2.getData();
                for (int i = 0; i < selectList2.size(); i++) {
                    selectList2.get(i).setSelect(false);
                }
                adapter2.setNewData(selectList2);


                List<ListBeanX> selectList3 = adapter3.getData();
                for (int i = 0; i < selectList3.size(); i++) {
                    selectList3.get(i).setSelect(false);
                }
                adapter3.setNewData(selectList3);

                List<ListBeanX> data2 = filterAdapter2.getData();
                for (int i = 0; i < data2.size(); i++) {
                    data2.get(i).setSelect(false);
                }
                filterAdapter2.setNewData(data2);

                List<ListBeanX> data3 = filterAdapter3.getData();
                for (int i = 0; i < data3.size(); i++) {
                    data3.get(i).setSelect(false);
                }
                filterAdapter3.setNewData(data3);


                List<ListBeanX> data4 = filterAdapter4.getData();
                for (int i = 0; i < data4.size(); i++) {
                    data4.get(i).setSelect(false);
                }
                filterAdapter4.setNewData(data4);
            }
        });

        filter2Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each dropdown header toggles its own dropdown and hides the other panels through
                // its closedFilter method.
                closedFilter2();
            }
        });

        filter3Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closedFilter3();
            }
        });

        filter4Tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closedFilter4();
            }
        });

        filterAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dropdown picks apply at once: highlight the item, close the dropdown, store the
                // id, then reload page 1.
                List<ListBeanX> data = adapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (position == i) {
                        data.get(i).setSelect(true);
                    } else {
                        data.get(i).setSelect(false);
                    }
                }
                adapter.setNewData(data);
                // The dropdown is VISIBLE here, so closedFilter2 switches it to GONE and the mask
                // follows it.
                closedFilter2();
                workAgeId = data.get(position).getId();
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
                adapter.setNewData(data);
                // Same flow for education: close, store the id, reload.
                closedFilter3();
                educationBackgroundId = data.get(position).getId();
                onRefresh();
            }
        });

        filterAdapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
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
                adapter.setNewData(data);
                // Same flow for sort. The stored id is one of "0" to "3" from the list built in
                // getFilter.
                closedFilter4();
                field = data.get(position).getId();
                onRefresh();
            }
        });
    }

    /**
     * Toggles the work-age dropdown. VISIBLE becomes GONE, while INVISIBLE or GONE becomes
     * VISIBLE, so a dropdown hidden by another panel opens on the next tap. The mask takes the new
     * state and the other panels are hidden.
     */
    private void closedFilter2() {
        filter2Layout.setVisibility(filter2Layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        filterLayout.setVisibility(filter2Layout.getVisibility());
        filter3Layout.setVisibility(View.INVISIBLE);
        filter4Layout.setVisibility(View.INVISIBLE);
        screenFilterLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Same toggle for the education dropdown.
     */
    private void closedFilter3() {
        filter3Layout.setVisibility(filter3Layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        filterLayout.setVisibility(filter3Layout.getVisibility());
        filter2Layout.setVisibility(View.INVISIBLE);
        filter4Layout.setVisibility(View.INVISIBLE);
        screenFilterLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Same toggle for the sort dropdown.
     */
    private void closedFilter4() {
        filter4Layout.setVisibility(filter4Layout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        filterLayout.setVisibility(filter4Layout.getVisibility());
        filter2Layout.setVisibility(View.INVISIBLE);
        filter3Layout.setVisibility(View.INVISIBLE);
        screenFilterLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        // Asks for page 1 with empty criteria and for the filter groups. The filter answer arrives
        // through getFilter.
        onRefresh();
        mPresenter.getFilter();
    }

    /**
     * 初始化沉浸式
     */
    @Override
    protected void onStart() {
        // Sizes the status bar placeholder to the real status bar height. The cached reference
        // makes this run only until the view is found; if it is missing, each start looks for it
        // again.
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
    public void getFilter(List<ResumeFilterBean> list) {
        // Expects at least five groups in a fixed order: 0 positions, 1 salary, 2 age group, 3
        // work age, 4 education. Fewer than five makes the get calls below throw.
        positionList = new ArrayList<>();
        positionList.addAll(list.get(0).getList());

        // The work-age and education headers take their labels from the group names.
        filter2Tv.setText(list.get(3).getName());
        filter3Tv.setText(list.get(4).getName());

        // The sort and 筛选 headers have fixed labels.
        filter4Tv.setText("排序");
        filter5Tv.setText("筛选");

        // A separate "全部" item is put at the top of each of the work-age, education, age-group and
        // sex lists. Its id is the same empty value that reset uses, so picking it sends the same
        // criterion as having picked nothing.
        ListBeanX listBeanX = new ListBeanX();
        listBeanX.setText("全部");
        listBeanX.setId("");

        List<ListBeanX> list2 = list.get(3).getList();
        List<ListBeanX> list3 = list.get(4).getList();

        // add inserts into the groups' own lists, so the 全部 entry sits at position 0 in each of
        // them.
        list2.add(0, listBeanX);
        list3.add(0, new ListBeanX("", "全部", false));

        filterAdapter2.setNewData(list2);
        filterAdapter3.setNewData(list3);

        List<ListBeanX> list4 = new ArrayList<>();
        // Sort ids run from "0" to "3". 综合 starts highlighted, while field only changes when a
        // sort item is tapped.
        list4.add(new ListBeanX("0", "综合", true));
        list4.add(new ListBeanX("1", "时间", false));
        list4.add(new ListBeanX("2", "薪资", false));
        list4.add(new ListBeanX("3", "人气", false));
        filterAdapter4.setNewData(list4);

        // The salary grid gets no 全部 entry, so a salary pick is cleared only by reset or the mask
        // tap.
        adapter1.setNewData(list.get(1).getList());
        List<ListBeanX> listBeanX2 = list.get(2).getList();
        listBeanX2.add(0, new ListBeanX("", "全部", false));
        adapter2.setNewData(listBeanX2);

        List<ListBeanX> listBeanX3=new ArrayList<>();
        listBeanX3.add(new ListBeanX("0", "女", false));
        listBeanX3.add(new ListBeanX("1", "男", false));
        // Inserting at index 0 gives the order 全部 (""), 女 ("0"), 男 ("1").
        listBeanX3.add(0, new ListBeanX("", "全部", false));
        adapter3.setNewData(listBeanX3);
    }

    @Override
    public void getResumeList(ResumeListBean bean) {
        // Stops the pull-to-refresh spinner for both first-page and later-page answers.
        refreshLayout.setRefreshing(false);

        // Page 1 replaces the rows and later pages are appended. A null list on a later page adds
        // nothing.
        if (currentPage == 1) {
            adapter.setNewData(bean.getList());
        } else {
            if (bean.getList() != null) {
                adapter.addData(bean.getList());
            }
        }

        if (bean.getList() != null) {
            // Fewer than 10 rows ends loading. For example, 7 rows on page 3 calls loadMoreEnd,
            // while 10 rows calls loadMoreComplete so scrolling can ask for page 4.
            if (bean.getList().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // No list counts as a failure. For example, page 3 failing drops currentPage back to
            // 2, so the retry requests page 3 again; page 1 is never lowered.
            if (currentPage > 1) {
                currentPage--;
            }
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the returned Intent is checked and resultCode is not, so any result that carries
        // data is applied.
        if (data != null) {
            switch (requestCode) {
                case 100:
                    // City result: stores the area code, shows the city name and reloads.
                    areaCode = data.getStringExtra("areaCode");
                    tv_city.setText(data.getStringExtra("city"));
                    onRefresh();
                    break;
                case 110:
                    positionTv.setText(data.getStringExtra("name"));
                    // Position result: shows the name, stores the id and reloads.
                    positionNameId=data.getStringExtra("id");
                    onRefresh();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        // Every reload starts from page 1 and shows the spinner. getResumeList clears the spinner
        // again.
        currentPage = 1;
        refreshLayout.setRefreshing(true);
        // The criteria are sent in a fixed order, with three positions always passed as empty
        // strings and the page passed as text.
        mPresenter.getResumeList(areaCode, "", positionNameId, salaryRequirementId, ageGroupId, workAgeId, educationBackgroundId, sex, field, "", currentPage + "", "", loginUserCode);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request, and getResumeList lowers it again if this page
        // fails. The same criteria as onRefresh are sent, without the spinner.
        currentPage++;
        mPresenter.getResumeList(areaCode, "", positionNameId, salaryRequirementId, ageGroupId, workAgeId, educationBackgroundId, sex, field, "", currentPage + "", "", loginUserCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume;
    }

}
