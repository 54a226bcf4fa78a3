/*
 * Shows a paged, filterable list of designers under an advertising banner, with five drop-down
 * filter panels: major, title, working years, VIP status and sort order. initView builds the four
 * fixed filter lists and the empty main list, initEvent attaches their click handlers and so needs
 * the adapters initView created, and initData starts the first requests. Results come back through
 * the contract callbacks: getDesignerIndex fills the list, getAllGoodAtProfessional builds the
 * major filter and AD sets up the banner. Each filter index, cityCode and currentPage are shared
 * state, and getList reads all of them to build every list request.
 */
package com.quatafen.huatu.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.adapter.DesignerCourseAdapter;
import com.quatafen.huatu.adapter.StringFilterAdapter;
import com.quatafen.huatu.bean.ADEntity;
import com.quatafen.huatu.bean.CompanyEntity;
import com.quatafen.huatu.bean.DesignerIndexEntity;
import com.quatafen.huatu.bean.MajorFilterEntity;
import com.quatafen.huatu.bean.MaterialTypeEntity;
import com.quatafen.huatu.bean.NewsEntity;
import com.quatafen.huatu.bean.PostEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.ADContract;
import com.quatafen.huatu.contract.NewsContract;
import com.quatafen.huatu.dialog.HintLoginDialog;
import com.quatafen.huatu.presenter.ADPresenter;
import com.quatafen.huatu.presenter.NewsPresenter;
import com.quatafen.huatu.util.GlideImageLoader;
import com.quatafen.huatu.widget.recyclerDivider.DividerItemDecoration4;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.anno.PresenterVariable;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.utils.StatusBarUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 设计师
 */
@CreatePresenter(presenter={NewsPresenter.class, ADPresenter.class})
public class DesignerActivity extends BaseActivity<NewsPresenter> implements NewsContract.View, ADContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_designer)
    RecyclerView mRecView;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.filter1Recyclerview)
    RecyclerView filter1Recyclerview;
    @BindView(R.id.filter2Recyclerview)
    RecyclerView filter2Recyclerview;
    @BindView(R.id.filter3Recyclerview)
    RecyclerView filter3Recyclerview;
    @BindView(R.id.filter4Recyclerview)
    RecyclerView filter4Recyclerview;
    @BindView(R.id.filter5Recyclerview)
    RecyclerView filter5Recyclerview;
    @BindView(R.id.filter1Layout)
    LinearLayout filter1Layout;
    @BindView(R.id.filter2Layout)
    LinearLayout filter2Layout;
    @BindView(R.id.filter3Layout)
    LinearLayout filter3Layout;
    @BindView(R.id.filter4Layout)
    LinearLayout filter4Layout;
    @BindView(R.id.filter5Layout)
    LinearLayout filter5Layout;
    DesignerCourseAdapter mAdapter;
    @BindView(R.id.refresh)  SmartRefreshLayout refresh;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_work_year)
    TextView tvWorkYear;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_sort)
    TextView tvSort;

    @PresenterVariable
    ADPresenter adPresenter;

    private StringFilterAdapter filterAdapter1;
    private StringFilterAdapter filterAdapter2;
    private StringFilterAdapter filterAdapter3;
    private StringFilterAdapter filterAdapter4;
    private StringFilterAdapter filterAdapter5;
    // 1-based page that getList asks for. Refresh resets it to 1 and load-more advances it. It is
    // stepped back when a later page comes back with no list.
    private int currentPage = 1;
    // Sent as the page size and also compared with the returned count in getDesignerIndex to
    // decide whether more pages exist.
    private int pageSize = 10;
    // Kept so getList can turn the selected major row into its id; it is set in
    // getAllGoodAtProfessional.
    private MajorFilterEntity mMajorFilterEntity;
    private List<String> mMajorList;
    private List<String> mVipList;
    private List<String> mWorkingList;
    private List<String> mTitleList;
    private List<String> mSortList;

    // Selected row in each filter list. Row 0 is the leading "全部" (all) entry and is sent as an
    // empty string, so that filter does not apply.
    private int mMajorIndex = 0;
    private int mVipIndex = 0;
    private int mWorkingIndex = 0;
    private int mTitleIndex = 0;
    private int mSortIndex = 0;
    // Empty until a city is picked. It is sent unchanged in each request and passed to the city
    // picker as an extra.
    private String cityCode = "";
    private View mStatusBarView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_designer;
    }

    @Override
    protected void onStart() {
        // The placeholder is sized to the status bar height on the first onStart that finds it;
        // once the view is cached, later starts skip this.
        if (mStatusBarView == null) {
            mStatusBarView = findViewById(R.id.statusbarView);
            if (mStatusBarView != null) {
                ViewGroup.LayoutParams params = mStatusBarView.getLayoutParams();
                params.height = StatusBarUtils.getStatusBarHeight(this);
                mStatusBarView.setLayoutParams(params);
            }
        }
        super.onStart();
    }

    @Override
    protected void initView() {
        // Each fixed filter list gets a vertical layout manager, a divider and an adapter whose
        // highlighted row starts at the stored index. The major list is built later, when its
        // options arrive from the server.
        mVipList = Arrays.asList("全部", "否", "是");
        filter4Recyclerview.setLayoutManager(new LinearLayoutManager(this));
        filter4Recyclerview.addItemDecoration(new DividerItemDecoration4(mContext, 1, ContextCompat.getColor(mContext, R.color.common_bg)));
        filterAdapter4 = new StringFilterAdapter(mVipList);
        filterAdapter4.bindToRecyclerView(filter4Recyclerview);
        filterAdapter4.setIndex(mVipIndex);
        mWorkingList = Arrays.asList("全部", "1-5年", "5-10年", "10-15年", "15年以上");
        filter3Recyclerview.setLayoutManager(new LinearLayoutManager(this));
        filter3Recyclerview.addItemDecoration(new DividerItemDecoration4(mContext, 1, ContextCompat.getColor(mContext, R.color.common_bg)));
        filterAdapter3 = new StringFilterAdapter(mWorkingList);
        filterAdapter3.bindToRecyclerView(filter3Recyclerview);
        filterAdapter3.setIndex(mWorkingIndex);
        mTitleList = Arrays.asList("全部", "初级职称", "中级职称", "高级职称");
        filter2Recyclerview.setLayoutManager(new LinearLayoutManager(this));
        filter2Recyclerview.addItemDecoration(new DividerItemDecoration4(mContext, 1, ContextCompat.getColor(mContext, R.color.common_bg)));
        filterAdapter2 = new StringFilterAdapter(mTitleList);
        filterAdapter2.bindToRecyclerView(filter2Recyclerview);
        filterAdapter2.setIndex(mTitleIndex);
        mSortList = Arrays.asList("默认排序", "综合排序", "接单量", "工作年限", "评价");
        filter5Recyclerview.setLayoutManager(new LinearLayoutManager(this));
        filter5Recyclerview.addItemDecoration(new DividerItemDecoration4(mContext, 1, ContextCompat.getColor(mContext, R.color.common_bg)));
        filterAdapter5 = new StringFilterAdapter(mSortList);
        filterAdapter5.bindToRecyclerView(filter5Recyclerview);
        filterAdapter5.setIndex(mSortIndex);

        mRecView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no data. getDesignerIndex checks mAdapter to choose between
        // creating the adapter and updating it, so once it is set here, results go through
        // setNewData or addData.
        mAdapter = new DesignerCourseAdapter(R.layout.adapter_designer, null);
        mRecView.setAdapter(mAdapter);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opening a designer's details needs a stored user code. Without one, a login hint
                // dialog is shown and nothing opens.
                String userCode = SPUtils.getInstance().getString("userCode");
                if (TextUtils.isEmpty(userCode)) {
                    HintLoginDialog.newInstance().show(getSupportFragmentManager(), "login");
                    return;
                }
                List mList = adapter.getData();
                // The web page URL is the h5designer constant followed by the tapped designer's
                // user code.
                startActivity(new Intent(DesignerActivity.this, WebViewActivity.class)
                        .putExtra("title", "设计师详情")
                        .putExtra("intent_web", Constants.h5designer + ((DesignerIndexEntity.ListBean)mList.get(position)).getUserCode()));
            }
        });
    }

    @Override
    protected void initEvent() {
        // Every filter click follows the same steps: store the index, move the highlight, close
        // all panels and reload from page 1, so the new filter replaces the old results.
        filterAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mTitleIndex = position;
                filterAdapter2.setIndex(position);
                clearFilter();
                onRefresh(refresh);
            }
        });
        filterAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mWorkingIndex = position;
                filterAdapter3.setIndex(position);
                clearFilter();
                onRefresh(refresh);
            }
        });
        filterAdapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mVipIndex = position;
                filterAdapter4.setIndex(position);
                clearFilter();
                onRefresh(refresh);
            }
        });
        filterAdapter5.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mSortIndex = position;
                filterAdapter5.setIndex(position);
                clearFilter();
                onRefresh(refresh);
            }
        });
    }

    @Override
    protected void initData() {
        // Three requests start here. Major options and banner ads return through
        // getAllGoodAtProfessional and AD, and the banner's image loader is set before AD starts
        // the banner.
        getList();
        mPresenter.getAllGoodAtProfessional();
        adPresenter.AD("sjs");
        mBanner.setImageLoader(new GlideImageLoader());
    }

    // Each non-zero index is sent as index minus 1, and index 0 is sent as "". For example,
    // working-years row 2 ("5-10年") sends "1", and sort row 1 sends "0". For majors the row is
    // mapped to an id instead: row 3 sends the id of the third server option, element 2 of the
    // list.
    private void getList() {
        mPresenter.getDesignerIndex(currentPage + "", pageSize + "",
                cityCode, mSortIndex == 0 ? "" : (mSortIndex - 1) + "", "",
                mMajorIndex == 0 ? "" : (mMajorFilterEntity.getList().get(mMajorIndex - 1).getId()),
                mTitleIndex == 0 ? "" : (mTitleIndex - 1) + "", mWorkingIndex == 0 ? "" : (mWorkingIndex - 1) + "", mVipIndex == 0 ? "" : (mVipIndex - 1) + "");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes getDesignerIndex replace the list instead of appending to it.
        currentPage = 1;
        getList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request. If the response has no list, getDesignerIndex
        // undoes the increment.
        currentPage++;
        getList();
    }

    @OnClick({R.id.tv_position, R.id.tv_work_year, R.id.tv_vip, R.id.tv_sort, R.id.tv_major, R.id.view_bg, R.id.tv_city, R.id.tvSearch})
    public void onViewClicked(View view) {
        // Tabs first close every panel and then open their own panel over the dimmed background,
        // and tapping the background closes it. The city picker returns its choice through
        // onActivityResult with request code 100.
        switch (view.getId()) {
            case R.id.tvSearch:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.tv_city:
                startActivityForResult(new Intent(mContext, ChooseCityActivity.class).putExtra("cityCode", cityCode), 100);
                break;
            case R.id.view_bg:
                clearFilter();
                break;
            case R.id.tv_position:
                clearFilter();
                viewBg.setVisibility(View.VISIBLE);
                filter2Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_work_year:
                clearFilter();
                viewBg.setVisibility(View.VISIBLE);
                filter3Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_vip:
                clearFilter();
                viewBg.setVisibility(View.VISIBLE);
                filter4Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_sort:
                clearFilter();
                viewBg.setVisibility(View.VISIBLE);
                filter5Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_major:
                clearFilter();
                viewBg.setVisibility(View.VISIBLE);
                filter1Layout.setVisibility(View.VISIBLE);
                break;
        }
    }

    // Hides the dimmed overlay and all five panels. It runs before any panel opens, so at most one
    // shows at a time, and after every filter selection.
    private void clearFilter() {
        viewBg.setVisibility(View.GONE);
        filter1Layout.setVisibility(View.GONE);
        filter2Layout.setVisibility(View.GONE);
        filter3Layout.setVisibility(View.GONE);
        filter4Layout.setVisibility(View.GONE);
        filter5Layout.setVisibility(View.GONE);
    }

    @Override
    public void newsList(NewsEntity entity) {

    }

    @Override
    public void getDesignerIndex(DesignerIndexEntity entity) {
        // With no adapter yet, one is created from this first result and the refresh listeners are
        // attached.
        if (mAdapter == null) {
            mRecView.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new DesignerCourseAdapter(R.layout.adapter_designer, entity.getList());
            mRecView.setAdapter(mAdapter);
            refresh.setOnRefreshListener(this);
            refresh.setOnLoadMoreListener(this);
            if (entity.getList() == null || entity.getList().size() == 0) {
                mAdapter.setEmptyView(R.layout.layout_empty_recommend, mRecView);
            }
        } else {
            // Ends both indicators; the 1000 passed to finishLoadMore is the library's delay in
            // milliseconds.
            refresh.finishRefresh();
            refresh.finishLoadMore(1000);
            // Page 1 replaces the data and turns load-more back on. Later pages only append, and
            // only when a list is present.
            if (currentPage == 1) {
                refresh.setEnableLoadMore(true);
                mAdapter.setNewData(entity.getList());
                if (entity.getList() == null || entity.getList().size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty_recommend, mRecView);
                }
            } else {
                if (entity.getList() != null) {
                    mAdapter.addData(entity.getList());
                }
            }
            if (entity.getList() != null) {
                // For example, with pageSize 10, a page of 7 items is marked as the last page,
                // while 10 items leave load-more open.
                if (entity.getList().size() < pageSize) {
                    refresh.finishLoadMoreWithNoMoreData();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // A null list undoes the load-more increment, so the same page is requested again
                // next time. Page 1 is never lowered.
                if (currentPage > 1) {
                    currentPage--;
                }
                mAdapter.loadMoreFail();
            }
        }
        // This runs after either branch. An empty or null list sets layout_empty_course as the
        // empty view, replacing the recommend view set above.
        if (entity.getList() == null || entity.getList().size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_empty_course, mRecView);
        }
    }

    @Override
    public void getDesignerCompanyIndex(CompanyEntity entity) {

    }

    @Override
    public void getAllMainBusiness(List<MajorFilterEntity> list) {

    }

    @Override
    public void postList(PostEntity entity) {

    }

    @Override
    public void getMaterialType(List<MaterialTypeEntity> materialTypeEntities) {

    }

    @Override
    public void getAllGoodAtProfessional(MajorFilterEntity majorFilterEntity) {
        // The list is "全部" followed by each option's text, so row i matches server option i-1,
        // which is the offset getList relies on. The click handler is attached here because this
        // adapter exists only after this callback.
        mMajorFilterEntity = majorFilterEntity;
        mMajorList = new ArrayList<>();
        mMajorList.add("全部");
        for (MajorFilterEntity.ListBean bean : majorFilterEntity.getList()) {
            mMajorList.add(bean.getText());
        }
        filter1Recyclerview.setLayoutManager(new LinearLayoutManager(this));
        filter1Recyclerview.addItemDecoration(new DividerItemDecoration4(mContext, 1, ContextCompat.getColor(mContext, R.color.common_bg)));
        filterAdapter1 = new StringFilterAdapter(mMajorList);
        filterAdapter1.bindToRecyclerView(filter1Recyclerview);
        filterAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mMajorIndex = position;
                filterAdapter1.setIndex(position);
                clearFilter();
                onRefresh(refresh);
            }
        });
    }

    @Override
    public void AD(List<ADEntity> list) {
        // An empty ad list leaves the banner unconfigured. Each image URL is a fixed server prefix
        // plus the ad's path.
        if (list.size() > 0) {
            List<String> listAD = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                listAD.add("http://203.0.113.10:8089" + list.get(i).getAdverstisingUrl());
            }
            mBanner.setImages(listAD);
            //设置自动轮播
            mBanner.isAutoPlay(true);
            //设置轮播时间
            mBanner.setDelayTime(4000);
            //不显示指示器
            mBanner.setBannerStyle(BannerConfig.NOT_INDICATOR);
            //设置点击事件
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Banner positions follow the same order as the ad list, and only ads with a
                    // non-empty link open a web page.
                    if (list.get(position).getLinkUrl() != null && !TextUtils.isEmpty(list.get(position).getLinkUrl())) {
                        startActivity(new Intent(mContext, WebViewActivity.class)
                                .putExtra("intent_web", list.get(position).getLinkUrl())
                                .putExtra("title", "详情"));
                    }
                }
            });
            //banner设置方法全部调用完毕时最后调用
            mBanner.start();
        }
    }

    @Override
    public void mineAdList(ListResp<ADEntity> list) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the city picker started in onViewClicked. If it returns data,
        // the area code becomes the filter, the city name is shown and the list reloads from page
        // 1. A null result leaves the city filter as it was.
        if (requestCode == 100) {
            if (data != null) {
                cityCode = data.getStringExtra("areaCode");
                tvCity.setText(data.getStringExtra("city"));
                onRefresh(refresh);
            }
        }
    }
}
