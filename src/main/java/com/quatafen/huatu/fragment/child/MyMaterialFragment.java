/*
 * Shows the signed-in user's materials as a list that loads 10 rows per page, with pull-to-refresh
 * and load-more. onRefresh and onLoadMoreRequested set currentPage and ask the presenter for a
 * page. The presenter answers through getList, which reads currentPage to decide between replacing
 * and appending rows and then tells the adapter whether more pages exist. Row buttons either open
 * a web editor, flip a row's shelf flag, or ask before deleting. The shelf and delete callbacks
 * show the returned message and reload from page 1, so the list shows the change.
 */
package com.quatafen.huatu.fragment.child;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.adapter.MyMaterialAdapter;
import com.quatafen.huatu.bean.Resume.MaterialListBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.MaterialListContact;
import com.quatafen.huatu.presenter.resume.MaterialListPresenter;
import com.quatafen.huatu.widget.CommonLoadMoreView;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.huatu.widget.SwipeItemLayout;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseFragment;
import com.quatafen.mvp.bean.ListResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的素材
 */
@CreatePresenter(presenter = MaterialListPresenter.class)
public class MyMaterialFragment extends BaseFragment<MaterialListPresenter> implements MaterialListContact.view, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set in initData from Constants. The requests below read the user id from Constants directly,
     * not from this field.
     */
    private String userCode;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.signupTv)
    TextView signupTv;
    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;
    private MyMaterialAdapter adapter;
    /**
     * Page index that starts at 1. getList reads it to tell a fresh first page from an appended
     * one, so it must be updated before each request goes out.
     */
    private int currentPage = 1;
    /**
     * Rows the item-child click handler reads by adapter position. getList points it at the
     * adapter's full list.
     */
    private List<MaterialListBean> data = new ArrayList<>();

    /**
     * Stores the value under the key "type". initData reads it only into a local variable.
     */
    public static MyMaterialFragment newInstance(String type) {
        MyMaterialFragment fragment = new MyMaterialFragment();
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
        // Starts with no rows. The first getList response supplies the list.
        adapter = new MyMaterialAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_course, recyclerView, false);
        emptyView.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(emptyView);
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The typeTvBottom button edits or toggles the shelf flag. A click on any other
                // child view opens the delete confirmation.
                if (view.getId() == R.id.typeTvBottom) {

                    // When the review value is "0" or "2", the row opens in the web editor with
                    // the user id and the row id. Otherwise the click sends the opposite shelf
                    // value: "1" becomes "0", and any other value becomes "1".
                    if ("0".equals(data.get(position).getReview()) || "2".equals(data.get(position).getReview())) {
                        startActivity(new Intent(mContext, WebViewActivity.class)
                                .putExtra("intent_web", String.format("http://203.0.113.10/drawH/#/matter?userCode=%s&id=%s", Constants.getInstance().getUserId(), data.get(position).getId()))
                                .putExtra("title", "编辑素材"));
                    } else {
                        if (data.get(position).getShelf().equals("1")) {
                            mPresenter.updateShelf(data.get(position).getId() + "", "0");
                        } else
                            mPresenter.updateShelf(data.get(position).getId() + "", "1");
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("提示");
                    builder.setMessage("是否确认删除");
                    builder.setCancelable(true);
                    builder.setPositiveButton("确定", (dialog, which) -> {
                        // Reads the row at the position captured when the button was clicked, once
                        // the user confirms.
                        mPresenter.deteleMaterial(data.get(position).getId() + "");
                        dialog.dismiss();
                    });
                    builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
                }
            }
        });

        // Shows the refresh spinner and requests page 1 as soon as the list is set up.
        onRefresh();
    }

    @Override
    protected void initEvent() {

        signupTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same web editor with an empty id, so it starts a new material instead
                // of editing one.
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", String.format("http://203.0.113.10/drawH/#/matter?userCode=%s&id=%s", Constants.getInstance().getUserId(), ""))
                        .putExtra("title", "发布素材"));
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String type = bundle.getString("type");
        }
        userCode = Constants.getInstance().getUserId();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        // Set back to 1 before the request, so getList replaces the rows instead of appending
        // them.
        currentPage = 1;
        mPresenter.getList(Constants.getInstance().getUserId(), "1", "10");
    }

    @Override
    public void onLoadMoreRequested() {
        // Moves the page forward before the request. If the response has a null list, getList
        // undoes this step.
        currentPage++;
        mPresenter.getList(Constants.getInstance().getUserId(), currentPage + "", "10");
    }

    @Override
    public void getOrderList(ListResp<MaterialListBean> response) {
    }

    @Override
    public void getList(ListResp<MaterialListBean> response) {
        refreshLayout.setRefreshing(false);
        // On page 1 the rows are replaced. For example, after two load-mores currentPage is 3, and
        // that response is appended after the 20 rows already shown.
        if (currentPage == 1) {
            adapter.setNewData(response.getList());
        } else {
            if (response.getList() != null)
                adapter.addData(response.getList());
        }
        // Points the click handler at the adapter's list, so a click position matches the row that
        // was tapped.
        data = adapter.getData();
        if (response.getList() != null) {
            // A short page means the data has run out. For example, 4 rows on page 3 ends
            // load-more. A full page of 10 keeps load-more on, and a following empty page then
            // ends it.
            if (response.getList().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // A null list counts as a failed load. Stepping the page back means a retry asks for
            // the same page again. Page 1 stays at 1.
            if (currentPage > 1) {
                currentPage--;
            }
            adapter.loadMoreFail();
        }
    }

    @Override
    public void down(String info) {

    }

    @Override
    public void updateShelf(String info) {
        toastInfo(info);
        // Reloads from page 1 so the row shows its new shelf state.
        onRefresh();
    }

    @Override
    public void deteleMaterial(String info) {
        toastInfo(info);
        // Reloads from page 1 so the deleted row disappears from the list.
        onRefresh();
    }
}
