/*
 * Lists design companies in pages, with an ad banner on top, four dropdown filters and a city
 * picker. initData starts three independent requests: main-business categories, banner ads and the
 * first company page. Their presenter callbacks fill the first filter, the banner and the list.
 * Each filter pick stores the tapped index, closes the panels and reloads from page 1. getList
 * turns the stored indices and city code into request parameters. The city comes back from
 * ChooseCityActivity under request code 100 and also triggers a reload.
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
import com.quatafen.huatu.adapter.DesignBusinessCourseAdapter;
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
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@CreatePresenter(presenter = {NewsPresenter.class, ADPresenter.class})
public class CompanyActivity extends BaseActivity<NewsPresenter> implements NewsContract.View, ADContract.View, OnRefreshListener, OnLoadMoreListener {

    // Second presenter, injected through @PresenterVariable, used only for the banner ads.
    @PresenterVariable
    ADPresenter adPresenter;

    @BindView(R.id.rv_company)
    RecyclerView mRecView;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.tv_main_classification)
    TextView tvMainClassification;
    @BindView(R.id.tv_company_info)
    TextView tvCompanyInfo;
    @BindView(R.id.tv_post_hot)
    TextView tvPostHot;
    @BindView(R.id.tv_sort)
    TextView tvSort;

    @BindView(R.id.filter1Recyclerview)
    RecyclerView filter1Recyclerview;
    @BindView(R.id.filter2Recyclerview)
    RecyclerView filter2Recyclerview;
    @BindView(R.id.filter3Recyclerview)
    RecyclerView filter3Recyclerview;
    @BindView(R.id.filter4Recyclerview)
    RecyclerView filter4Recyclerview;

    @BindView(R.id.filter1Layout)
    LinearLayout filter1Layout;
    @BindView(R.id.filter2Layout)
    LinearLayout filter2Layout;
    @BindView(R.id.filter3Layout)
    LinearLayout filter3Layout;
    @BindView(R.id.filter4Layout)
    LinearLayout filter4Layout;

    @BindView(R.id.banner)
    Banner mBanner;


    // One-based page number: load-more increments it, refresh resets it to 1, and a page that
    // returns no list steps it back.
    private int currentPage = 1;
    // Sent as the page size and also used as the end test: a page with fewer rows than this ends
    // loading more.
    private int pageSize = 10;
    // Starts empty, the same value ChooseCityActivity returns for its "全国" entry.
    private String cityCode = "";

    private StringFilterAdapter filterAdapter1;
    private StringFilterAdapter filterAdapter2;
    private StringFilterAdapter filterAdapter3;
    private StringFilterAdapter filterAdapter4;
    // Set from the first element of the main-business response; getList reads it only when
    // mMajorIndex is non-zero, which can happen only through the adapter created in that same
    // callback.
    private MajorFilterEntity mMajorFilterEntity;
    private List<String> mMajorList;
    // Each filter index is a position in its displayed list, where 0 is always "全部" (all) and
    // means no constraint.
    private int mMajorIndex = 0;

    private List<String> mVipList;
    private int mVipIndex = 0;

    private List<String> mTitleList;
    private int mTitleIndex = 0;

    private List<String> mSortList;
    private int mSortIndex = 0;

    DesignBusinessCourseAdapter mAdapter;
    private View mStatusBarView;

    @Override
    protected void onStart() {
        // The status-bar placeholder view is sized once to the real status-bar height, before
        // super.onStart.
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
    protected int getLayoutId() {
        return R.layout.activity_company;

    }

    @Override
    protected void initView() {

        // Filters two to four have fixed option lists; the first filter's list arrives from the
        // server in getAllMainBusiness.
        mTitleList = Arrays.asList("全部", "行业甲级", "行业乙级", "行业丙级");
        filter2Recyclerview.setLayoutManager(new LinearLayoutManager(this));
        filter2Recyclerview.addItemDecoration(new DividerItemDecoration4(mContext, LinearLayoutManager.VERTICAL, ContextCompat.getColor(mContext, R.color.common_bg)));
        filterAdapter2 = new StringFilterAdapter(mTitleList);
        filterAdapter2.bindToRecyclerView(filter2Recyclerview);
        filterAdapter2.setIndex(mTitleIndex);


        mVipList = Arrays.asList("全部", "否", "是");
        filter3Recyclerview.setLayoutManager(new LinearLayoutManager(this));
        filter3Recyclerview.addItemDecoration(new DividerItemDecoration4(mContext, LinearLayoutManager.VERTICAL, ContextCompat.getColor(mContext, R.color.common_bg)));
        filterAdapter3 = new StringFilterAdapter(mVipList);
        filterAdapter3.bindToRecyclerView(filter3Recyclerview);
        filterAdapter3.setIndex(mVipIndex);


        mSortList = Arrays.asList("默认排序", "综合排序", "接单量", "评价");
        filter4Recyclerview.setLayoutManager(new LinearLayoutManager(this));
        filter4Recyclerview.addItemDecoration(new DividerItemDecoration4(mContext, LinearLayoutManager.VERTICAL, ContextCompat.getColor(mContext, R.color.common_bg)));
        filterAdapter4 = new StringFilterAdapter(mSortList);
        filterAdapter4.bindToRecyclerView(filter4Recyclerview);
        filterAdapter4.setIndex(mSortIndex);

    }

    @Override
    protected void initEvent() {

        // Each pick stores the index, highlights it, hides the open panel and reloads from page 1.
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
                mVipIndex = position;
                filterAdapter3.setIndex(position);
                clearFilter();
                onRefresh(refresh);
            }
        });
        filterAdapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mSortIndex = position;
                filterAdapter4.setIndex(position);
                clearFilter();
                onRefresh(refresh);
            }
        });
    }

    @Override
    protected void initData() {

        // The image loader is set before the ad request, which is answered in AD where images are
        // applied.
        mBanner.setImageLoader(new GlideImageLoader());

        mPresenter.getAllMainBusiness();
        adPresenter.AD("sjgs");
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Also called directly by filter picks and the city result, so any change of criteria
        // restarts at page 1.
        currentPage = 1;
        getList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        currentPage++;
        getList();
    }

    @OnClick({R.id.tvSearch, R.id.tv_city, R.id.view_bg, R.id.tv_main_classification, R.id.tv_company_info, R.id.tv_post_hot, R.id.tv_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.tv_city:
                // Request code 100 is what onActivityResult checks; the current code is passed so
                // the picker can show it.
                startActivityForResult(new Intent(mContext, ChooseCityActivity.class).putExtra("cityCode", cityCode), 100);
                break;
            case R.id.view_bg:
                clearFilter();
                break;
            case R.id.tv_main_classification:
                clearFilter();
                viewBg.setVisibility(View.VISIBLE);
                filter1Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_company_info:
                clearFilter();
                viewBg.setVisibility(View.VISIBLE);
                filter2Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_post_hot:
                clearFilter();
                viewBg.setVisibility(View.VISIBLE);
                filter3Layout.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_sort:
                clearFilter();
                viewBg.setVisibility(View.VISIBLE);
                filter4Layout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    // Hides the dimmed background and all four panels; the open-panel cases call it first so that
    // only one panel is visible at a time.
    private void clearFilter() {
        viewBg.setVisibility(View.GONE);
        filter1Layout.setVisibility(View.GONE);
        filter2Layout.setVisibility(View.GONE);
        filter3Layout.setVisibility(View.GONE);
        filter4Layout.setVisibility(View.GONE);
    }

    private void getList() {
        // Index 0 maps to "", otherwise the index minus one. Example: mSortIndex 2 sends "1",
        // mTitleIndex 0 sends "", and mMajorIndex 3 sends the id of element 2 of the server's
        // list. The fifth argument is always empty.
        mPresenter.getDesignerCompanyIndex(currentPage + "", pageSize + "", cityCode,
                mSortIndex == 0 ? "" : mSortIndex - 1 + "",
                "",
                mMajorIndex == 0 ? "" : mMajorFilterEntity.getList().get(mMajorIndex - 1).getId(),
                mTitleIndex == 0 ? "" : mTitleIndex - 1 + "",
                mVipIndex == 0 ? "" : mVipIndex - 1 + "");

    }

    @Override
    public void AD(List<ADEntity> list) {
        // An empty ad list leaves the banner without images and never starts it.
        if (list.size() > 0) {
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Each ad's relative path is prefixed with a fixed host to form the image URL.
                String url = "http://203.0.113.10:8089" + list.get(i).getAdverstisingUrl();
                strings.add(url);
            }
            mBanner.setImages(strings);

            mBanner.isAutoPlay(true);//自动轮播
            // Four seconds between slides.
            mBanner.setDelayTime(4000);
            mBanner.setBannerStyle(0);
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Only ads with a non-empty link open the web page, titled "详情".
                    if (list.get(position).getLinkUrl() != null && !TextUtils.isEmpty(list.get(position).getLinkUrl())) {
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", list.get(position).getLinkUrl()).putExtra("title", "详情"));
                    }
                }
            });
            mBanner.start();
        }
    }

    @Override
    public void getAllMainBusiness(List<MajorFilterEntity> list) {
        // Expects at least one element and uses only the first.
        mMajorFilterEntity = list.get(0);
        mMajorList = new ArrayList<>();
        // "全部" is prepended so that display position n lines up with server element n-1 in
        // getList.
        mMajorList.add("全部");
        for (MajorFilterEntity.ListBean bean : mMajorFilterEntity.getList()) {
            mMajorList.add(bean.getText());
        }
        filter1Recyclerview.setLayoutManager(new LinearLayoutManager(this));
        filter1Recyclerview.addItemDecoration(new DividerItemDecoration4(mContext, LinearLayoutManager.VERTICAL, ContextCompat.getColor(mContext, R.color.common_bg)));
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
    public void getAllGoodAtProfessional(MajorFilterEntity list) {

    }

    @Override
    public void postList(PostEntity list) {

    }

    @Override
    public void newsList(NewsEntity list) {

    }

    @Override
    public void mineAdList(ListResp<ADEntity> list) {

    }

    @Override
    public void getDesignerCompanyIndex(CompanyEntity bean) {
        // The first response builds the adapter and only then attaches the refresh and load-more
        // listeners, so pulling does nothing before page 1 has arrived.
        if (mAdapter == null) {
            mRecView.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new DesignBusinessCourseAdapter(R.layout.item_designcompany, bean.getList());
            mRecView.setAdapter(mAdapter);

            refresh.setOnRefreshListener(this);
            refresh.setOnLoadMoreListener(this);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Opening a company requires a stored userCode; without one, a login prompt is
                    // shown instead.
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                        HintLoginDialog.newInstance().show(getSupportFragmentManager(), "login");
                    } else {
                        List<CompanyEntity.ListBean> data = mAdapter.getData();
                        Intent intent = new Intent(CompanyActivity.this, WebViewActivity.class);
                        intent.putExtra("title", data.get(position).getCompanyName());
                        // The company page URL is filled with the company's user code and the
                        // current user's id.
                        intent.putExtra("intent_web", String.format(Constants.h5company, data.get(position).getUserCode(), Constants.getInstance().getUserId()));
                        startActivity(intent);
                    }
                }
            });

            if (bean.getList() == null || bean.getList().size() == 0) {
                mAdapter.setEmptyView(R.layout.layout_empty_recommend, mRecView);
            }
        } else {
            // Later responses end both animations; load-more is finished after a 1000 ms delay.
            refresh.finishRefresh();
            refresh.finishLoadMore(1000);
            if (currentPage == 1) {
                // Re-enables load-more, which an earlier short page may have turned off.
                refresh.setEnableLoadMore(true);
                mAdapter.setNewData(bean.getList());
                if (bean.getList() == null || bean.getList().size() == 0) {
                    mAdapter.setEmptyView(R.layout.layout_empty_recommend, mRecView);
                }
            } else {
                if (bean.getList() != null) {
                    mAdapter.addData(bean.getList());
                }
            }
            if (bean.getList() != null) {
                // Example with pageSize 10: a page of 7 rows marks no more data, while a page of
                // 10 allows another load.
                if (bean.getList().size() < pageSize) {
                    refresh.finishLoadMoreWithNoMoreData();//全部加载完成
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // A null list undoes the page increment, so the next load-more asks for the same
                // page again.
                if (currentPage > 1) {
                    currentPage--;
                }
                mAdapter.loadMoreFail();
            }
        }

        // Runs after both branches, so for a null or empty list layout_empty_course is the empty
        // view that remains.
        if (bean.getList() == null || bean.getList().size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_empty_course, mRecView);
        }
    }

    @Override
    public void getDesignerIndex(DesignerIndexEntity bean) {

    }

    @Override
    public void getMaterialType(List<MaterialTypeEntity> data) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code is checked; backing out of the picker gives null data, which
        // leaves the city unchanged.
        if (requestCode == 100) {
            if (data != null) {
                // The new city replaces the old one while the filters are kept, and the list
                // restarts at page 1.
                cityCode = data.getStringExtra("areaCode");
                tvCity.setText(data.getStringExtra("city"));
                onRefresh(refresh);
            }
        }
    }
}
