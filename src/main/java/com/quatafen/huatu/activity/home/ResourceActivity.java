/*
 * Shows a paged, filterable two-column grid of materials under an ad banner, and lets a signed-in
 * user open or acquire an item. initData sends the ad, first-page and type requests, and the
 * presenters answer through AD, resourceList and getMaterialType. The filters live in fields; each
 * picker or popup changes them and calls refresh.autoRefresh, which goes to onRefresh and reloads
 * page 1 with every current filter. resourceList appends or replaces rows depending on whether the
 * refresh layout is loading more. Item taps first check for a stored userCode and show a login
 * dialog when it is empty.
 */
package com.quatafen.huatu.activity.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.quatafen.huatu.activity.mine.recruitment.MyMaterialActivity;
import com.quatafen.huatu.activity.pay.PayActivity;
import com.quatafen.huatu.adapter.ResourceAdapter;
import com.quatafen.huatu.bean.ADEntity;
import com.quatafen.huatu.bean.MaterialTypeEntity;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.ResourceEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.ADContract;
import com.quatafen.huatu.contract.ResourceContract;
import com.quatafen.huatu.dialog.HintLoginDialog;
import com.quatafen.huatu.dialog.ResourcePop;
import com.quatafen.huatu.listener.DialogItemListener;
import com.quatafen.huatu.presenter.ADPresenter;
import com.quatafen.huatu.presenter.ResourcePresenter;
import com.quatafen.huatu.util.GlideImageLoader;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.anno.PresenterVariable;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.bean.ListResp;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {ResourcePresenter.class, ADPresenter.class})
public class ResourceActivity extends BaseActivity implements ResourceContract.View, ADContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.project_type)
    TextView projectType;
    @BindView(R.id.buy_type)
    TextView buyType;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.ll_course_sort)
    ConstraintLayout llCourseSort;
    @BindView(R.id.rv_resource)
    RecyclerView mRecView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_home_bar)
    LinearLayout llHomeBar;
    @PresenterVariable
    ResourcePresenter mPresenter;
    @PresenterVariable
    ADPresenter adPresenter;
    @BindView(R.id.banner)
    Banner mBanner;
    ResourceAdapter mAdapter;
    // Click handlers index this list by adapter position, so it has to track the rows the adapter
    // shows.
    private List<ResourceEntity.ListBean> mData = new ArrayList<>();
    // Raw types from getMaterialType; picker position n above 0 maps to element n-1, because
    // position 0 is the added "all" entry.
    private List<MaterialTypeEntity> typeList;
    private List<List<String>> typeIn;
    // First-level picker labels; index 0 is the "all" entry, then one name per type.
    private List<String> typeOut;
    private List<String> buyTypeList;
    // Filter values sent with every list request; an empty string means that filter is off.
    private String classificationId = "";
    private String filed = "";
    private String sort = "";
    private String mbuyType = "";
    // One-based page counter, reset by onRefresh and raised by onLoadMore.
    private int pageNum = 1;

    @Override
    public void mineAdList(ListResp<ADEntity> list) {

    }

    @Override
    protected void initView() {
        mRecView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new ResourceAdapter(R.layout.item_resource, mData);
        mRecView.setAdapter(mAdapter);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // An empty stored userCode is treated as signed out, so no action happens until
                // the user logs in.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                    HintLoginDialog.newInstance().show(getSupportFragmentManager(), "login");
                } else if (!TextUtils.isEmpty(mData.get(position).getUserCode()) && SPUtils.getInstance().getString("userCode").equals(mData.get(position).getUserCode())) {
                    toastInfo("自己的素材，不用兑换");
                } else if (mData.get(position).getPrice() > 0) {
                    startActivity(new Intent(mContext, PayActivity.class)
                            .putExtra("materialId", String.valueOf(mData.get(position).getId()))
                            .putExtra("isVisible", "1".equals(mData.get(position).getIsSupport()))
                            .putExtra("price", String.valueOf(mData.get(position).getPrice())));
                } else {
                    mPresenter.exchangeMaterial(Constants.getInstance().getUserId(), "0", String.valueOf(mData.get(position).getId()), "1", "");
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                    HintLoginDialog.newInstance().show(getSupportFragmentManager(), "login");
                } else {
                    // The detail page address is built from the item id and the user id, and the
                    // same id, price and isVisible extras go along as for payment.
                    startActivity(new Intent(mContext, WebViewActivity.class)
                            .putExtra("intent_web", String.format("http://203.0.113.10/drawH/#/scxq?id=%s&userCode=%s", mData.get(position).getId(),Constants.getInstance().getUserId()))
                            .putExtra("title", "素材详情")
                            .putExtra("materialId", String.valueOf(mData.get(position).getId()))
                            .putExtra("isVisible", !TextUtils.isEmpty(mData.get(position).getIsSupport()) && mData.get(position).getIsSupport().equals("1"))
                            .putExtra("price", String.valueOf(mData.get(position).getPrice())));
                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // The loader must be set before AD supplies images and starts the banner.
        mBanner.setImageLoader(new GlideImageLoader());
        adPresenter.AD("sck");
        // Sends the same arguments as onRefresh with all filters empty and page 1; this first load
        // does not go through the refresh layout.
        mPresenter.resourceList("10", String.valueOf(pageNum), "", classificationId, filed, sort, mbuyType);
        mPresenter.getMaterialType("3");
        // The list position matches the picker index: 0 is "all" and positions 1 to 4 are the paid
        // forms mapped in the buy_type handler.
        buyTypeList = new ArrayList<>();
        buyTypeList.add("全部");
        buyTypeList.add("免费");
        buyTypeList.add("积分");
        buyTypeList.add("金额");
        buyTypeList.add("积分+金额");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resource;
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.project_type, R.id.buy_type, R.id.tv_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.project_type:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes typeOut, so 0 clears the filter. Otherwise the chosen
                        // entry is typeList[options1-1].getList()[option2]; for example options1=2
                        // and option2=0 give typeList.get(1).getList().get(0).
                        if (options1 != 0) {
                            projectType.setText(typeList.get(options1 - 1).getList().get(option2).getText());
                            classificationId = String.valueOf(typeList.get(options1 - 1).getList().get(option2).getId());
                        } else {
                            projectType.setText("全部");
                            classificationId = "";
                        }
                        // autoRefresh starts the layout's refresh, which calls onRefresh and
                        // reloads from page 1 with the new filter.
                        refresh.autoRefresh();
                    }
                }).build();
                // Both lists exist only after getMaterialType has run, so a tap before then shows
                // no picker.
                if (typeOut != null && typeIn != null) {
                    pvOptions.setPicker(typeOut, typeIn);
                    pvOptions.setTitleText("请选择项目类型");
                    pvOptions.show();
                }
                break;
            case R.id.buy_type:
                OptionsPickerView pvOptions1 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Maps the picker position to mbuyType: 1 gives "0", 2 gives "1", 3 gives
                        // "2", 4 gives "3", and 0 gives "" (no filter).
                        if (options1 != 0) {
                            buyType.setText(buyTypeList.get(options1));
                            if (options1 == 1) {
                                mbuyType = "0";
                            } else {
                                mbuyType = String.valueOf(options1 - 1);
                            }
                        } else {
                            buyType.setText("全部");
                            mbuyType = "";
                        }
                        refresh.autoRefresh();
                    }
                }).build();
                pvOptions1.setPicker(buyTypeList);
                pvOptions1.setTitleText("请选择购买形式");
                pvOptions1.show();
                break;
            case R.id.tv_sort:
                new ResourcePop(mContext).setDialogItemListener(new DialogItemListener() {
                    @Override
                    public void itemClick(String type) {
                        // "1" and "2" set filed to "1" and label the sort by amount, "3" and "4"
                        // set filed to "2" and label it by time. The first code of each pair sets
                        // sort to "1" and the second clears it, and "0" clears both. Any other
                        // code leaves the filters as they were but still refreshes.
                        if ("1".equals(type)) {
                            filed = "1";
                            sort = "1";
                            tvSort.setText("金额");
                        } else if ("2".equals(type)) {
                            filed = "1";
                            sort = "";
                            tvSort.setText("金额");
                        } else if ("3".equals(type)) {
                            filed = "2";
                            sort = "1";
                            tvSort.setText("时间");
                        } else if ("4".equals(type)) {
                            filed = "2";
                            sort = "";
                            tvSort.setText("时间");
                        } else if ("0".equals(type)) {
                            filed = "";
                            sort = "";
                            tvSort.setText("综合");
                        }
                        refresh.autoRefresh();
                    }
                }).setAlignBackground(true).showPopupWindow(tvSort);
                break;
        }
    }

    // 0 removes the icon, 1 shows the push icon and any other value shows the pull icon.
    private void setPushOrPull(int type) {
        Drawable drawable1;
        if (type == 0) {
            tvSort.setCompoundDrawables(null, null, null, null);
        } else {
            if (type == 1) {
                drawable1 = ContextCompat.getDrawable(mContext, R.mipmap.ic_sort_push);
            } else {
                drawable1 = ContextCompat.getDrawable(mContext, R.mipmap.ic_sort_pull);
            }
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first or nothing would be drawn.
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tvSort.setCompoundDrawables(null, null, drawable1, null);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        mPresenter.resourceList("10", String.valueOf(pageNum), "", classificationId, filed, sort, mbuyType);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter goes up before the request, so the response compares totalPage against the
        // page just asked for.
        pageNum++;
        mPresenter.resourceList("10", String.valueOf(pageNum), "", classificationId, filed, sort, mbuyType);
    }

    @Override
    public void resourceList(ResourceEntity resp) {
        // Loading state means a load-more is running, so rows are appended. No more data is
        // signalled once totalPage <= pageNum; for example, totalPage 3 and pageNum 3 stops
        // further loading.
        if (refresh.getState() == RefreshState.Loading) {
            refresh.finishLoadMore(0, true, resp.getTotalPage() <= pageNum);
            mAdapter.addData(resp.getList());
        } else {
            // A refresh or the first load replaces the rows. finishRefresh is called only while
            // the layout is refreshing, because the initData request did not start one.
            this.mData = resp.getList();
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh(0, true, resp.getTotalPage() <= pageNum);
            }
            mAdapter.setNewData(this.mData);
        }
        // The empty view is set only when the replaced or current list is null or has no items.
        if (mData == null || mData .size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_empty_details,mRecView);
        }
    }

    @Override
    public void getMaterialType(List<MaterialTypeEntity> typeList) {
        // Builds aligned picker data: both lists start with an "all" entry and then hold one entry
        // per type, so each has typeList.size()+1 elements. For example, types A and B give
        // typeOut ["all", A, B] and typeIn [["all"], A's texts, B's texts].
        this.typeList = typeList;
        typeOut = new ArrayList<>();
        typeOut.add("全部");
        for (int i = 0; i < typeList.size(); i++) {
            typeOut.add(typeList.get(i).getName());
        }
        typeIn = new ArrayList<>();
        List<String> list = new ArrayList<>();
        list.add("全部");
        typeIn.add(list);
        for (int i = 0; i < typeList.size(); i++) {
            List<String> list1 = new ArrayList<>();
            for (int j = 0; j < typeList.get(i).getList().size(); j++) {
                list1.add(typeList.get(i).getList().get(j).getText());
            }
            typeIn.add(list1);
        }
    }

    @Override
    public void exchangeMaterial(PayEntity resp) {
        toastInfo("兑换成功");
        startActivity(new Intent(mContext, MyMaterialActivity.class));
    }


    @Override
    public void AD(final List<ADEntity> list) {
        // An empty ad list leaves the banner unconfigured and not started.
        if (list.size() > 0) {
            List<String> images = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Each relative ad path is joined to a fixed server base, in list order, so banner
                // index i matches list element i.
                images.add("http://203.0.113.10:8089" + list.get(i).getAdverstisingUrl());
            }
            mBanner.setImages(images);
            mBanner.isAutoPlay(true);
            // Auto-play switches images every 4000 ms.
            mBanner.setDelayTime(4000);
            mBanner.setBannerStyle(0);
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int i) {
                    // Only ads with a non-empty link open a page; a tap on the others does
                    // nothing.
                    if (list.get(i).getLinkUrl() != null && !TextUtils.isEmpty(list.get(i).getLinkUrl())) {
                        startActivity(new Intent(mContext, WebViewActivity.class)
                                .putExtra("intent_web", list.get(i).getLinkUrl())
                                .putExtra("title", "详情"));

                    }
                }
            });
            mBanner.start();
        }

    }
}
