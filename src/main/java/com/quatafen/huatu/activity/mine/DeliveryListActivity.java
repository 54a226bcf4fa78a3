/*
 * Shows a paged list of resume deliveries for the application code passed in the intent, with
 * pull-to-refresh and load-more in pages of 10. onRefresh and onLoadMoreRequested set currentPage
 * and ask the presenter for that page. The presenter answers through getSendResumeList, which
 * replaces or appends rows and tells the adapter whether more pages exist. Tapping a row opens the
 * resume detail screen with that row's resume code and the same application code.
 */
package com.quatafen.huatu.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.mine.recruitment.ResumeDetailActivity;
import com.quatafen.huatu.adapter.DeliveryItemAdapter;
import com.quatafen.huatu.bean.Resume.DeliveryListBean;
import com.quatafen.huatu.contract.resume.DeliveryListContact;
import com.quatafen.huatu.presenter.resume.DeliveryListPresenter;
import com.quatafen.huatu.widget.CommonLoadMoreView;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.huatu.widget.recyclerDivider.DividerItemDecoration4;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.bean.ListResp;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = DeliveryListPresenter.class)
public class DeliveryListActivity extends BaseActivity<DeliveryListPresenter> implements DeliveryListContact.view, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;


    private DeliveryItemAdapter adapter;

    /**
     * The 1-based page last requested. Refresh resets it to 1, load-more raises it, and it is
     * lowered again when a later page comes back with no list.
     */
    private int currentPage = 1;

    /**
     * Read from the intent in initData and forwarded unchanged to every request and to the detail
     * screen.
     */
    private String applicationCode;


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivert_list;
    }

    @Override
    protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration4(mContext, RecyclerView.VERTICAL, ContextCompat.getColor(this, R.color.common_bg)));
        adapter = new DeliveryItemAdapter(R.layout.adapter_designer, new ArrayList<>());
        adapter.bindToRecyclerView(recyclerView);
        refreshLayout.setOnRefreshListener(this);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // The adapter shows this view while it has no rows.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_course, recyclerView, false);
        emptyView.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(emptyView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<DeliveryListBean> data = adapter.getData();
                startActivity(new Intent(mContext, ResumeDetailActivity.class)
                        .putExtra("resumeCode",data.get(position).getResumeCode())
                        .putExtra("applicationsCode",applicationCode));
            }
        });
    }

    @Override
    protected void initData() {
        // Must be set before onRefresh, because the first request reads this field.
        applicationCode = getIntent().getStringExtra("applicationsCode");
        onRefresh();
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void getSendResumeList(ListResp<DeliveryListBean> resp) {
        refreshLayout.setRefreshing(false);
        // Page 1 replaces all rows, including after a refresh. Later pages append, and a null list
        // on a later page adds nothing.
        if (currentPage == 1) {
            adapter.setNewData(resp.getList());
        } else {
            if (resp.getList() != null) {
                adapter.addData(resp.getList());
            }
        }

        if (resp.getList() != null) {
            // A page shorter than the requested size of 10 is treated as the last one. For
            // example, 4 rows on page 3 ends load-more, while exactly 10 rows leaves it open for
            // page 4.
            if (resp.getList().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // A null list counts as a failed load. The page number steps back so the next
            // load-more asks for the same page again: a failed page 3 returns currentPage to 2,
            // and the retry requests 3.
            if (currentPage > 1) {
                currentPage--;
            }
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        currentPage = 1;
        mPresenter.getSendResumeList(applicationCode,"1", "10");
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so getSendResumeList can tell a later page from
        // page 1 by currentPage.
        currentPage++;
        mPresenter.getSendResumeList(applicationCode,currentPage + "", "10");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }
}
