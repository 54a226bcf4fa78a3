/*
 * Shows a course list that can be filtered, sorted and paged, under a collapsing header with an ad
 * banner, and sends each load through CoursePresenter, whose replies come back to getCourseList,
 * getDircValue, AD and toastError. initData asks for the category list, the banner ads and page 1.
 * Category taps, sort taps and the online/offline switches change type, categoryCode, sort or
 * orderStr and then call onRefresh, while scrolling to the end calls onLoadMoreRequested for the
 * next page. currentPage, loadingMore and refreshPending are shared by these paths: a refresh
 * asked for during a next-page load is held back and sent once that load's reply or error arrives,
 * and the late page is dropped.
 */
package com.quatafen.huatu.activity.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.appbar.AppBarLayout;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.mine.mycourse.CourseOfflineActivity;
import com.quatafen.huatu.activity.mine.mycourse.CourseOnlineActivity;
import com.quatafen.huatu.adapter.CourseTypeAdapter;
import com.quatafen.huatu.adapter.DesignCourseAdapter;
import com.quatafen.huatu.bean.ADEntity;
import com.quatafen.huatu.bean.DictValueBean;
import com.quatafen.huatu.bean.Resume.MyCourseBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.CourseContract;
import com.quatafen.huatu.dialog.HintLoginDialog;
import com.quatafen.huatu.presenter.CoursePresenter;
import com.quatafen.huatu.util.GlideImageLoader;
import com.quatafen.huatu.widget.CommonLoadMoreView;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.huatu.widget.recyclerDivider.DividerItemDecorationFFFT;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.utils.StatusBarUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation names CoursePresenter as this activity's presenter, and every request below goes
 * through mPresenter. The three interfaces let the activity receive presenter replies,
 * pull-to-refresh and load-more calls.
 */
@CreatePresenter(presenter = CoursePresenter.class)
public class CourseActivity extends BaseActivity<CoursePresenter> implements CourseContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.filterRecyclerview)
    RecyclerView filterRecyclerview;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.filterLayout)
    LinearLayout filterLayout;
    @BindView(R.id.popularityTv)
    TextView popularityTv;
    @BindView(R.id.enrolmentNumberTv)
    TextView enrolmentNumberTv;
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.evaluateTv)
    TextView evaluateTv;
    private DesignCourseAdapter adapter;
    private CourseTypeAdapter courseTypeAdapter;

    /**
     * Page most recently requested. onLoadMoreRequested raises it before asking, onRefresh resets
     * it to 1, and getCourseList lowers it again when a next page comes back with no list.
     */
    private int currentPage = 1;
    /**
     * True from onLoadMoreRequested until endLoadMore runs on the next reply or error; while it is
     * set, onRefresh only records refreshPending.
     */
    private boolean loadingMore = false;
    private boolean refreshPending = false;
    /**
     * Query values sent with every list request: type is set by the online/offline switches,
     * categoryCode by the category grid, and sort by the four sort labels.
     */
    private String type = "";
    private String categoryCode = "";
    private String userCode = "";
    private String sort = "";
    /**
     * Starts at "1" and afterwards holds the tag of the last sort label tapped, as set in
     * setPushOrPull.
     */
    private String orderStr = "1";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_course;
    }

    private View mStatusBarView;

    @Override
    protected void onStart() {
        // The spacer is looked up and resized to the status-bar height only once. If the layout
        // has no such view the field stays null, and the lookup is repeated on each onStart.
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
    protected void initView() {
        refreshLayout.setOnRefreshListener(this);
        // verticalOffset is 0 when the app bar is fully expanded and negative as it collapses, so
        // pull-to-refresh is allowed only while the header is fully shown.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) -> {
            if (verticalOffset >= 0) {
                refreshLayout.setEnabled(true);
            } else {
                refreshLayout.setEnabled(false);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new DividerItemDecorationFFFT(mContext, 1.0F, ContextCompat.getColor(mContext, R.color.common_bg)));
        // Starts with no data; page 1 arrives later through getCourseList via setNewData.
        adapter = new DesignCourseAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        // With load-more on, the adapter calls onLoadMoreRequested when the list is scrolled to
        // its end. getCourseList then ends each such load with loadMoreComplete, loadMoreEnd or
        // loadMoreFail.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // Shown while the adapter has no items, with a minimum height taken from resources.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_course, recyclerView, false);
        view.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            private Intent intent;

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A tap needs a saved userCode preference; with none, a login prompt is shown and
                // no course opens.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                    HintLoginDialog.newInstance().show(getSupportFragmentManager(), "login");
                } else {
                    List<MyCourseBean> list = adapter.getData();
                    // Course type "0" opens the online course screen and any other value opens the
                    // offline one. Status "1" is passed on as isEnroll "1" and any other status as
                    // "0", each together with the course code.
                    if ("0".equals(list.get(position).getType())) {
                        intent = new Intent(mContext, CourseOnlineActivity.class);
                    } else {
                        intent = new Intent(mContext, CourseOfflineActivity.class);
                    }
                    if ("1".equals(list.get(position).getStatus())) {
                        intent.putExtra("courseCode", list.get(position).getCourseCode());
                        intent.putExtra("isEnroll", "1");
                    } else {
                        intent.putExtra("courseCode", list.get(position).getCourseCode());
                        intent.putExtra("isEnroll", "0");
                    }
                    mContext.startActivity(intent);
                }

            }
        });

        filterRecyclerview.setLayoutManager(new GridLayoutManager(mContext, 4));


        courseTypeAdapter = new CourseTypeAdapter(null);
        courseTypeAdapter.bindToRecyclerView(filterRecyclerview);
        // Marks only the tapped category as selected, redraws the grid, closes the filter panel
        // and reloads page 1 filtered by that category's key. For example, tapping position 0
        // picks the entry added in getDircValue, whose empty key sets categoryCode back to its
        // starting value.
        courseTypeAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            List<DictValueBean> list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                if (position == i) {
                    list.get(position).setSelect(true);
                } else {
                    list.get(i).setSelect(false);
                }
            }
            typeTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_dark));
            typeTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            courseTypeAdapter.setNewData(list);
            filterLayout.setVisibility(View.GONE);
            categoryCode = list.get(position).getKey();
            typeTv.setText(list.get(position).getText());
            onRefresh();

        });
    }

    @Override
    protected void initData() {
        // The image loader is set before the ad request, so it is in place when AD calls
        // banner.start.
        banner.setImageLoader(new GlideImageLoader());
        // This userCode comes from Constants and is sent with each list request; it is separate
        // from the preference checked on item taps.
        userCode = Constants.getInstance().getUserId();
        mPresenter.getDircValue("course_category");
        mPresenter.AD("rcpx");
        onRefresh();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Each of the four sort labels sets a sort code and flips its own arrow before page 1 is
     * reloaded. The two course-kind labels set type and reload, typeTv toggles the category panel,
     * and tapping the panel itself closes it. Changing one filter never clears the others, so
     * filters combine.
     */
    @OnClick({R.id.enrolmentNumberTv, R.id.evaluateTv, R.id.priceTv, R.id.popularityTv, R.id.filterLayout, R.id.tvSearch, R.id.tv_offline_course, R.id.tv_online_course, R.id.typeTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.enrolmentNumberTv:
                setPushOrPull(view);
                sort = "2";
                onRefresh();
                break;
            case R.id.evaluateTv:
                sort = "4";
                setPushOrPull(view);
                onRefresh();
                break;
            case R.id.priceTv:
                sort = "3";
                setPushOrPull(view);
                onRefresh();
                break;
            case R.id.popularityTv:
                setPushOrPull(view);
                sort = "1";
                onRefresh();
                break;
            case R.id.filterLayout:
                filterLayout.setVisibility(View.GONE);
                break;
            case R.id.tvSearch:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.tv_offline_course:
                type = "1";
                onRefresh();
                break;
            case R.id.tv_online_course:
                type = "0";
                onRefresh();
                break;
            case R.id.typeTv:
                if (filterLayout.getVisibility() == View.VISIBLE) {
                    filterLayout.setVisibility(View.GONE);
                } else {
                    filterLayout.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    /**
     * Each sort label keeps its own direction in its view tag, so switching labels doesn't carry a
     * direction over. Trace: on the first tap, a null tag becomes "1" and is then flipped to "0",
     * giving orderStr "0" and the up arrow; the second tap flips it to "1" and shows the down
     * arrow.
     */
    private void setPushOrPull(View view) {

        if (view.getTag() == null) {  //点击第一次时会为空
            view.setTag("1");  //0代表向上  1代表向下
        }

        if (view.getTag().toString().equals("0")) {  //如果是向上箭头就切换成向下的
            view.setTag("1");
        } else {  //如果是向下箭头就切换成向上的
            view.setTag("0");
        }
        orderStr = view.getTag().toString();
        Drawable drawable;
        if (orderStr.equals("1")) {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_arrow_down_gray);
        } else {
            drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_arrow_top_gray);
        }
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable is first given
        // its own minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((TextView) view).setCompoundDrawables(null, null,
                drawable, null);  //将改变后的drawable设置给点击了的控件

    }


    @Override
    public void onRefresh() {
        // The spinner is shown even when the request is held back, so it stays on until the held
        // refresh's reply arrives.
        refreshLayout.setRefreshing(true);
        if (loadingMore) {
            refreshPending = true;
            return;
        }
        // Every refresh reloads from page 1 with page size 10, which matches the size check in
        // getCourseList.
        currentPage = 1;
        mPresenter.getCourseList(type, categoryCode, userCode, sort, orderStr, "1", "10");
    }

    @Override
    public void onLoadMoreRequested() {
        // The flag is set before the request so that a refresh arriving meanwhile is held.
        // currentPage is raised ahead of the reply, e.g. from 2 to 3, and getCourseList lowers it
        // again if page 3 comes back with no list.
        loadingMore = true;
        currentPage++;
        mPresenter.getCourseList(type, categoryCode, userCode, sort, orderStr, currentPage + "", "10");
    }

    @Override
    public void getCourseList(ListResp<MyCourseBean> listResp) {
        // If a refresh was held during this next-page load, endLoadMore has already sent it, and
        // this stale page is not shown.
        if (endLoadMore()) {
            return;
        }
        refreshLayout.setRefreshing(false);
        // Page 1 replaces the list, even with a null list; later pages are appended only when
        // present.
        if (currentPage == 1) {
            adapter.setNewData(listResp.getList());
        } else {
            if (listResp.getList() != null) {
                adapter.addData(listResp.getList());
            }
        }
        // A page shorter than 10 means there are no more pages: with pages of 10, 10 and then 4
        // items, the third reply calls loadMoreEnd. A null list counts as a failed load, and the
        // page number is rolled back so that the retry asks for the same page again.
        if (listResp.getList() != null) {
            if (listResp.getList().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {

            if (currentPage > 1) {
                currentPage--;
            }
            adapter.loadMoreFail();
        }


    }

    @Override
    public void toastError(String msg) {
        super.toastError(msg);
        // A failed request gets no getCourseList reply, so it ends the next-page load here.
        endLoadMore();
    }

    /**
     * Ends the next-page load. A refresh held back while it ran is sent now, and true tells the
     * caller to drop the next page's reply.
     */
    private boolean endLoadMore() {
        boolean held = loadingMore && refreshPending;
        // Both flags must be cleared before onRefresh, because onRefresh checks loadingMore and
        // would otherwise hold the refresh again instead of sending it.
        loadingMore = false;
        refreshPending = false;
        if (held) {
            onRefresh();
        }
        return held;
    }

    @Override
    public void getDircValue(List<DictValueBean> value) {
        // Prepends an entry with an empty key to the received list, changing that list itself.
        // Grid position 0 is then this entry, and later positions are the received categories in
        // order.
        DictValueBean bean = new DictValueBean();
        bean.setKey("");
        bean.setText("不限");
        value.add(0, bean);
        courseTypeAdapter.setNewData(value);

    }

    @Override
    public void AD(final List<ADEntity> list) {
        // Nothing happens for an empty list, and the banner is left unstarted. Each ad's path is
        // joined to a fixed host prefix to form its image URL, in list order, so a banner position
        // indexes the same ad in list; slides change every 4000 ms.
        if (list.size() > 0) {
            List<String> images = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                images.add("http://203.0.113.10:8089" + list.get(i).getAdverstisingUrl());
            }
            //设置图片集合
            banner.setImages(images);
            //设置自动轮播
            banner.isAutoPlay(true);
            //设置轮播时间
            banner.setDelayTime(4000);
            //设置轮播样式
            banner.setBannerStyle(0);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Only ads with a non-empty link open the web page; taps on other ads do
                    // nothing.
                    if (list.get(position).getLinkUrl() != null && !TextUtils.isEmpty(list.get(position).getLinkUrl())) {
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", list.get(position).getLinkUrl()).putExtra("title", "详情"));
                    }
                }
            });

            banner.start();

        }
    }

}
