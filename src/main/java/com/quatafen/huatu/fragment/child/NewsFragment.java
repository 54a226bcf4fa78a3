/*
 * Shows a paged news list with 10 rows per request. The list can be narrowed by a two-level
 * category picker and reordered from a sort popup. Every request passes the shared values pageNum,
 * classificationId, filed and sort. The picker and the popup change those values and then call
 * autoRefresh, which runs onRefresh to reset the page and reload. newsList reads the refresh
 * layout's state to decide whether to append or replace rows. getMaterialType builds the picker's
 * option lists with a leading "全部" entry, which is why the picker's first-level index is shifted
 * by one.
 */
package com.quatafen.huatu.fragment.child;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.quatafen.huatu.adapter.NewsAdapter;
import com.quatafen.huatu.bean.CompanyEntity;
import com.quatafen.huatu.bean.DesignerIndexEntity;
import com.quatafen.huatu.bean.MajorFilterEntity;
import com.quatafen.huatu.bean.MaterialTypeEntity;
import com.quatafen.huatu.bean.NewsEntity;
import com.quatafen.huatu.bean.PostEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.NewsContract;
import com.quatafen.huatu.dialog.HintLoginDialog;
import com.quatafen.huatu.dialog.NewsPop;
import com.quatafen.huatu.listener.DialogItemListener;
import com.quatafen.huatu.presenter.NewsPresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = NewsPresenter.class)
public class NewsFragment extends BaseFragment<NewsPresenter> implements NewsContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_child)
    RecyclerView mRecView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_main_classification)
    TextView tvMainClassification;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    private int pageNum = 1;
    private NewsAdapter mAdapter;
    private String status = "0";

    /**
     * Rows the item click handler reads by position. newsList replaces this list on every response
     * that is not a load-more.
     */
    private List<NewsEntity.ListBean> mData = new ArrayList<>();
    /**
     * Raw category tree from getMaterialType. The picker callback indexes it with options1 - 1.
     */
    private List<MaterialTypeEntity> typeList;
    private List<String> typeOut;//一级
    private List<List<String>> typeIn;//二级
    /**
     * An empty string means no category filter. The picker sets it, and every newsList request
     * sends it.
     */
    private String classificationId = "";
    private String filed = "";//排序字段
    private String sort = "";//排序方式

    public static NewsFragment newInstance() {
        Bundle bundle = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post;
    }


    @Override
    protected void initView() {

        mRecView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected void initEvent() {

        // newsList writes to mAdapter, so the adapter must exist before the first response
        // arrives.
        mAdapter = new NewsAdapter(R.layout.item_post, mData);
        mRecView.setAdapter(mAdapter);
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With no stored "userCode" the user sees a login prompt. Otherwise the news
                // detail page opens with the row id, type 1 and the user id.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                    HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                } else {
                    startActivity(new Intent(mContext, WebViewActivity.class)
                            .putExtra("intent_web", "http://203.0.113.10/drawH/#/postde" + "?id=" + mData.get(position).getId()+"&type=1"+"&userCode="+Constants.getInstance().getUserId())
                            .putExtra("title", "资讯详情"));
                }
            }
        });

    }

    @Override
    protected void initData() {
        // The arguments are page size "10", page number, an empty string, the category, the sort
        // field and the sort direction.
        mPresenter.newsList("10", String.valueOf(pageNum), "", classificationId, filed, sort);
        // Loads the category tree that fills the picker. The picker stays closed until that data
        // arrives.
        mPresenter.getMaterialType("2");
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves the page forward before the request. The page index is not stepped back if the
        // load fails.
        pageNum++;
        mPresenter.newsList("10", String.valueOf(pageNum), "", classificationId, filed, sort);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNum = 1;
        mPresenter.newsList("10", String.valueOf(pageNum), "", classificationId, filed, sort);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the page index and reloads page 1, so the list matches the index.
        pageNum = 1;
        mPresenter.newsList("10", String.valueOf(pageNum), "", classificationId, filed, sort);
    }

    @Override
    public void newsList(NewsEntity entity) {

        // A load-more in progress means the response is the next page, so its rows are appended.
        // Any other state means a reload, so the rows are replaced. The 1000 passed to the finish
        // calls is the delay in milliseconds before the header or footer closes.
        if (refresh.getState() == RefreshState.Loading) {
            refresh.finishLoadMore(1000);
            mAdapter.addData(entity.getList());
        } else {
            mData = entity.getList();
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh(1000);
            }
            mAdapter.setNewData(mData);
        }
        // Fewer than 10 rows marks the list as having no more data. For example, 7 rows on page 2
        // stops further load-more calls until the next refresh.
        if (entity.getList().size() < 10) {
            refresh.finishLoadMoreWithNoMoreData();
        } else {
            mAdapter.loadMoreComplete();
        }
        // mData is only reassigned on a reload, so the empty view is decided by the last replaced
        // list.
        if (mData == null || mData.size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_empty_details, mRecView);
        }
    }


    @OnClick({R.id.tv_main_classification, R.id.tv_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_main_classification:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (options1 != 0) {
                            tvMainClassification.setText(typeList.get(options1 - 1).getList().get(options2).getText());
                            classificationId = String.valueOf(typeList.get(options1 - 1).getList().get(options2).getId());
                        } else {
                            tvMainClassification.setText("全部");
                            classificationId = "";
                        }
                        // autoRefresh runs onRefresh, which resets pageNum and requests again with
                        // the new classificationId.
                        refresh.autoRefresh();
                    }
                }).build();
                // Both lists are null until getMaterialType has run. A click before then does
                // nothing.
                if (typeOut != null && typeIn != null) {
                    pvOptions.setPicker(typeOut, typeIn);
                    pvOptions.setTitleText("请选择主营分类");
                    pvOptions.show();
                }
                break;
            case R.id.tv_sort:
                NewsPop newsPop = new NewsPop(mContext);
                newsPop.setDialogItemListener(new DialogItemListener() {
                    @Override
                    public void itemClick(String type) {
                        // Types "1" and "2" sort by field "1" (人气). Types "3" and "4" sort by
                        // field "2" (时间). Odd types send sort "1" and even types send an empty
                        // sort. Type "0" clears both. Any other type keeps the previous values but
                        // still refreshes.
                        if ("1".equals(type)) {
                            filed = "1";
                            sort = "1";
                            tvSort.setText("人气");
                        } else if ("2".equals(type)) {
                            filed = "1";
                            sort = "";
                            tvSort.setText("人气");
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
                }).setAlignBackground(true)
                        .showPopupWindow(tvSort);
                break;
            default:
                break;
        }
    }

    /**
     * 0 removes the icon from the sort label, 1 shows the push icon, and any other value shows the
     * pull icon.
     */
    private void setPushOrPull(int push) {
        if (push == 0) {
            tvSort.setCompoundDrawables(null, null, null, null);

        } else {
            Drawable drawable;
            if (push == 1) {
                drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_sort_push);
            } else {
                drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_sort_pull);
            }
            // setCompoundDrawables draws a drawable only within its own bounds, so the bounds are
            // set from its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSort.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    public void getMaterialType(List<MaterialTypeEntity> entities) {
        // Builds parallel option lists. For example, categories A (a1, a2) and B (b1) give the
        // first level [全部, A, B] and the second level [[全部], [a1, a2], [b1]].
        typeList = entities;
        typeOut = new ArrayList<>();
        typeOut.add("全部");
        for (int i = 0; i < entities.size(); i++) {
            typeOut.add(entities.get(i).getName());
        }

        typeIn = new ArrayList<>();
        List<String> s = new ArrayList<>();
        s.add("全部");
        typeIn.add(s);
        for (int i = 0; i < entities.size(); i++) {
            List<String> sss = new ArrayList<>();
            for (int j = 0; j < entities.get(i).getList().size(); j++) {
                sss.add(entities.get(i).getList().get(j).getText());
            }
            typeIn.add(sss);
        }
    }

    @Override
    public void getAllGoodAtProfessional(MajorFilterEntity entity) {

    }

    @Override
    public void getAllMainBusiness(List<MajorFilterEntity> entity) {

    }

    @Override
    public void getDesignerIndex(DesignerIndexEntity entity) {

    }

    @Override
    public void getDesignerCompanyIndex(CompanyEntity entity) {

    }

    @Override
    public void postList(PostEntity entity) {

    }
}
