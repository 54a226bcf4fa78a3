/*
 * Lists forum posts ten at a time through NewsPresenter.postList, filtered by a category from a
 * two-level picker and ordered by a field and direction from a sort popup. Both choices store
 * their values in fields and call autoRefresh, which runs onRefresh and requests page 1 with the
 * new filter. Load-more works out the next page from how many rows are already shown. The
 * presenter's answer reaches postList, which appends or replaces rows depending on the refresh
 * layout's state. getMaterialType turns the category tree into picker lists that carry an extra
 * "全部" entry at index 0, and the picker listener undoes that offset. The other NewsContract.View
 * callbacks are left empty here, and tapping a post opens its detail web page once the user has
 * logged in.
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
import com.quatafen.huatu.adapter.PostAdapter;
import com.quatafen.huatu.bean.CompanyEntity;
import com.quatafen.huatu.bean.DesignerIndexEntity;
import com.quatafen.huatu.bean.MajorFilterEntity;
import com.quatafen.huatu.bean.MaterialTypeEntity;
import com.quatafen.huatu.bean.NewsEntity;
import com.quatafen.huatu.bean.PostEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.NewsContract;
import com.quatafen.huatu.dialog.HintLoginDialog;
import com.quatafen.huatu.dialog.PostPop;
import com.quatafen.huatu.listener.DialogItemListener;
import com.quatafen.huatu.presenter.NewsPresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = NewsPresenter.class)
public class PostFragment extends BaseFragment<NewsPresenter> implements NewsContract.View,
        OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rv_child)
    RecyclerView mRecView;
    @BindView(R.id.tv_main_classification)
    TextView tvMainClassification;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    private PostAdapter mAdapter;
    private int pageNum = 1;
    private String status = "0";
    /**
     * The adapter starts on this list; postList swaps in each replacement list, and item clicks
     * read rows from it.
     */
    private List<PostEntity.ListBean> mData = new ArrayList<>();
    /**
     * Empty means every category; the picker sets it to the chosen child's id.
     */
    private String classificationId = "";
    /**
     * The raw category tree, kept so picker indices can be turned back into ids; it is null until
     * getMaterialType runs.
     */
    private List<MaterialTypeEntity> typeList;
    /**
     * First-level picker labels: "全部" at index 0, then one name per entry of typeList.
     */
    private List<String> typeOut;
    /**
     * Second-level labels, in the same index order as typeOut, so typeIn.get(i) belongs to
     * typeOut.get(i).
     */
    private List<List<String>> typeIn;
    /**
     * Ordering field chosen in the sort popup: "" for 综合, "1" for 人气, "2" for 回复量 and "3" for 时间,
     * with sort holding the paired direction value.
     */
    private String filed = "";
    private String sort = "";

    public static PostFragment newInstance() {
        Bundle args = new Bundle();
        PostFragment fragment = new PostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post;
    }

    @Override
    protected void initView() {
        mRecView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PostAdapter(R.layout.item_post, mData);
        mRecView.setAdapter(mAdapter);
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The login state is read from SPUtils on each tap; an empty user code shows the
                // login dialog instead of opening the post.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                    HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                } else {
                    // The detail address carries the post id, type 0 and the current user id, and
                    // the post id is also passed as an extra.
                    startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", "http://203.0.113.10/drawH/#/postde?id=" + mData.get(position).getId() + "&type=" + 0 + "&userCode=" + Constants.getInstance().getUserId()).putExtra("title", "帖子详情").putExtra("postId", mData.get(position).getId()));
                }
            }
        });
    }

    @Override
    protected void initEvent() {

    }


    @Override
    protected void initData() {
        // Loads page 1 with the current filter, and separately loads the category tree used by the
        // picker.
        mPresenter.postList("10", String.valueOf(pageNum), "", classificationId, filed, sort);
        mPresenter.getMaterialType("1");
    }

    @Override
    public void initImmersionBar() {
        // 初始化沉浸式
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * Worked example for the existing note: with 20 rows shown, 20 / 10 + 1 gives page 3.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page follows the rows already shown before the request, matching the page that the
        // next postList result appends.
        pageNum = mAdapter.getData().size() / 10 + 1;
        mPresenter.postList("10", String.valueOf(pageNum), "", classificationId, filed, sort);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh, including one started by autoRefresh after a filter change, always restarts
        // at page 1.
        pageNum = 1;
        mPresenter.postList("10", String.valueOf(pageNum), "", classificationId, filed, sort);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the counter is reset here; no request is sent on resume.
        pageNum = 1;
    }

    @Override
    public void newsList(NewsEntity entity) {

    }

    @Override
    public void postList(PostEntity entity) {
        // Loading state means this result answers load-more, so its rows are appended; 1000 is the
        // delay in milliseconds before the footer closes.
        if (refresh.getState() == RefreshState.Loading) {
            refresh.finishLoadMore(1000);
            mAdapter.addData(entity.getList());
        } else {
            // Any other result replaces the list; the refresh header is closed only when a refresh
            // gesture is running.
            mData = entity.getList();
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh(1000);
            }
            mAdapter.setNewData(mData);
        }
        // Fewer than the ten requested rows means the last page, e.g. 6 rows marks the layout as
        // having no more data.
        if (entity.getList().size() < 10){
            refresh.finishLoadMoreWithNoMoreData();
        }else {
            mAdapter.loadMoreComplete();
        }
        // A null or empty replacement list shows the empty-details layout inside the RecyclerView.
        if (mData == null || mData.size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_empty_details, mRecView);
        }
    }

    @Override
    public void getMaterialType(List<MaterialTypeEntity> list) {
        typeList = list;
        typeOut = new ArrayList<>();
        typeOut.add("全部");
        for (int i = 0; i < list.size(); i++) {
            typeOut.add(list.get(i).getName());
        }
        typeIn = new ArrayList<>();
        // Index 0 of the second level also holds a single "全部", so every picker index i above 0
        // refers to typeList.get(i - 1).
        List<String> item = new ArrayList<>();
        item.add("全部");
        typeIn.add(item);
        for (int i = 0; i < list.size(); i++) {
            item = new ArrayList<>();
            // Each child list holds the text of that category's sub-entries, in the order the ids
            // are read back later.
            for (int j = 0; j < list.get(i).getList().size(); j++) {
                item.add(list.get(i).getList().get(j).getText());
            }
            typeIn.add(item);
        }
    }

    @Override
    public void getDesignerIndex(DesignerIndexEntity entity) {

    }

    @Override
    public void getAllMainBusiness(List<MajorFilterEntity> list) {

    }

    @Override
    public void getAllGoodAtProfessional(MajorFilterEntity entity) {

    }

    @Override
    public void getDesignerCompanyIndex(CompanyEntity entity) {

    }

    @OnClick({R.id.tv_main_classification, R.id.tv_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_main_classification:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Index 0 clears the filter; otherwise the offset is undone, e.g. options1
                        // 2 and option2 1 pick typeList.get(1).getList().get(1).
                        if (options1 != 0) {
                            tvMainClassification.setText(typeList.get(options1 - 1).getList().get(option2).getText());
                            classificationId = String.valueOf(typeList.get(options1 - 1).getList().get(option2).getId());
                        } else {
                            tvMainClassification.setText("全部");
                            classificationId = "";
                        }
                        // autoRefresh shows the refresh header and calls onRefresh, so page 1 is
                        // requested with the new category.
                        refresh.autoRefresh();
                    }
                }).build();
                // Until getMaterialType has filled both lists, a tap builds the picker but never
                // shows it.
                if (typeOut != null && typeIn != null) {
                    pvOptions.setPicker(typeOut, typeIn);
                    pvOptions.setTitleText("请选择主营分类");
                    pvOptions.show();
                }
                break;
            case R.id.tv_sort:
                new PostPop(mContext).setDialogItemListener(new DialogItemListener() {
                    @Override
                    public void itemClick(String i) {
                        // Codes come in pairs that share a field and label: 1, 3 and 5 send sort
                        // "1", 2 and 4 send "", 6 sends "0", and 0 clears both values.
                        if ("1".equals(i)) {
                            filed = "1";
                            sort = "1";
                            tvSort.setText("人气");
                        } else if ("2".equals(i)) {
                            filed = "1";
                            sort = "";
                            tvSort.setText("人气");
                        } else if ("3".equals(i)) {
                            filed = "2";
                            sort = "1";
                            tvSort.setText("回复量");
                        } else if ("4".equals(i)) {
                            filed = "2";
                            sort = "";
                            tvSort.setText("回复量");
                        } else if ("5".equals(i)) {
                            filed = "3";
                            sort = "1";
                            tvSort.setText("时间");
                        } else if ("6".equals(i)) {
                            filed = "3";
                            sort = "0";
                            tvSort.setText("时间");
                        } else if ("0".equals(i)) {
                            filed = "";
                            sort = "";
                            tvSort.setText("综合");
                        }
                        // Every popup choice refreshes, even a code that matched no branch and
                        // left the filter unchanged.
                        refresh.autoRefresh();
                    }
                }).setAlignBackground(true).showPopupWindow(tvSort);
                break;
        }
    }

    /**
     * @param status 0 无 1, up  2, down
     */
    private void setPushOrPull(int status) {
        // Status 0 removes the arrow; 1 shows the push icon and any other value shows the pull
        // icon.
        if (status == 0) {
            tvSort.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable;
            if (status == 1) {
                drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_sort_push);
            } else {
                drawable = ContextCompat.getDrawable(mContext, R.mipmap.ic_sort_pull);
            }
            // setCompoundDrawables draws using the drawable's own bounds, so without setBounds the
            // icon would have zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSort.setCompoundDrawables(null, null, drawable, null);
        }
    }
}
