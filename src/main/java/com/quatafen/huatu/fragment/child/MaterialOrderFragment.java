/*
 * Shows the user's material orders in a paged list with pull-to-refresh, and opens a web page for
 * publishing new material. initData caches the user id and calls onRefresh, which resets the page
 * to 1 and asks the presenter for orders. onLoadMoreRequested raises the page and asks again. The
 * presenter answers through getOrderList, which keeps only orders with a pay time. On page 1 it
 * replaces the adapter's rows and on later pages it appends them, then tells the adapter whether
 * paging has ended. currentPage is the state shared between requests and replies: a reply counts
 * as page 1 or a later page according to its value when the reply arrives.
 */
package com.quatafen.huatu.fragment.child;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.adapter.MyMaterialOrderAdapter;
import com.quatafen.huatu.bean.Resume.MaterialListBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.MaterialListContact;
import com.quatafen.huatu.dialog.CommonTipDialog;
import com.quatafen.huatu.presenter.resume.MaterialListPresenter;
import com.quatafen.huatu.widget.CommonLoadMoreView;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseFragment;
import com.quatafen.mvp.bean.ListResp;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = MaterialListPresenter.class)
public class MaterialOrderFragment extends BaseFragment<MaterialListPresenter> implements MaterialListContact.view, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.signupTv)
    TextView signupTv;
    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initView with no rows; initView must run before any getOrderList reply, because
     * the reply writes into this adapter.
     */
    private MyMaterialOrderAdapter adapter;
    /**
     * 1-based page of the latest request: onRefresh resets it, onLoadMoreRequested raises it, and
     * getOrderList lowers it again when a later page returns a null list.
     */
    private int currentPage = 1;
    private String userCode;
    /**
     * Overwritten by each getOrderList call with only that reply's filtered rows, so after appends
     * it is not the full adapter contents.
     */
    private List<MaterialListBean> data = new ArrayList<>();

    /**
     * Stores the given value under "type" in the fragment arguments.
     */
    public static MaterialOrderFragment newInstance(String type) {
        MaterialOrderFragment fragment = new MaterialOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_material;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyMaterialOrderAdapter(null);
        // Attaches the adapter to the recycler view, so the empty view and load-more footer are
        // shown inside that list.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(this);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, recyclerView);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_course, recyclerView, false);
        // The minimum height keeps the empty view at a set height even when the layout would
        // measure it smaller.
        emptyView.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(emptyView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every child click shows the same tip dialog, whatever the position or the
                // clicked view.
                CommonTipDialog.newInstance().show(getParentFragmentManager(), "commonDialog");
            }
        });
    }

    @Override
    protected void initEvent() {
        signupTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the publish page in WebViewActivity with the current user id as userCode,
                // an empty id and a fixed title.
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", String.format("http://203.0.113.3/drawH/#/matter?userCode=%s&id=%s", Constants.getInstance().getUserId(), ""))
                        .putExtra("title", "发布素材"));
            }
        });
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString("type");
        }
        // Read once here; later refresh and load-more requests reuse this cached value.
        userCode = Constants.getInstance().getUserId();
        // Loads the first page as soon as the data is initialised.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Turned on explicitly because onRefresh is also called directly from initData, not only
        // by the swipe gesture.
        refreshLayout.setRefreshing(true);
        currentPage = 1;
        // A refresh always asks for page "1", matching the reset of currentPage.
        mPresenter.getOrderList(userCode, "1", "100000000");
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request is sent; getOrderList steps it back only when a later page
        // comes back with a null list.
        currentPage++;
        mPresenter.getOrderList(userCode, currentPage + "", "100000000");
    }

    @Override
    public void getList(ListResp<MaterialListBean> bean) {

    }

    @Override
    public void getOrderList(ListResp<MaterialListBean> bean) {
        // A reply with a null list is handled as an empty page.
        List<MaterialListBean> list = bean.getList();
        if (list == null) {
            list = new ArrayList<>();
        }
        // keep only paid orders
        List<MaterialListBean> listBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            MaterialListBean listBean = list.get(i);
            String payTime = listBean.getPayTime();
            // Rows whose pay time is empty or contains the text "null" are dropped; for example,
            // values of "" and "null" are both filtered out.
            if (!TextUtils.isEmpty(payTime) && !payTime.contains("null")) {
                listBeans.add(listBean);
            }
        }
        // The same list object is cleared and refilled so that the bean carries only the kept
        // rows.
        list.clear();
        list.addAll(listBeans);
        bean.setList(list);
        refreshLayout.setRefreshing(false);
        // currentPage 1 means a refresh, so the rows replace the adapter contents; higher pages
        // are appended.
        if (currentPage == 1) {
            adapter.setNewData(bean.getList());
        } else {
            if (bean.getList() != null) {
                adapter.addData(bean.getList());
            }
        }
        data = bean.getList();
        if (bean.getList() != null) {
            // The count checked against 10 is the filtered count. For example, a page of 12 rows
            // with 4 unpaid leaves 8, which ends paging.
            if (bean.getList().size() < 10)
                adapter.loadMoreEnd();
            else
                adapter.loadMoreComplete();
        } else {
            if (currentPage > 1) {
                currentPage--;
            }
            adapter.loadMoreFail();
        }
    }

    @Override
    public void deteleMaterial(String bean) {

    }

    @Override
    public void updateShelf(String bean) {

    }

    @Override
    public void down(String result) {

    }
}
