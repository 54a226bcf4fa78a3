/*
 * Shows a paged, pull-to-refresh list of resumes from the last thirty days of interview
 * invitations, optionally filtered by a position chosen on another screen. initData reads the user
 * id and calls onRefresh. onRefresh and onLoadMoreRequested ask the presenter for a page, and the
 * presenter replies through getResumeInvation30. currentPage is shared by those three methods: it
 * decides whether a reply replaces the list or is appended to it, and it is rolled back when a
 * page comes back without data. Tapping the title opens the position picker, and the picked
 * position id is stored and used for a fresh refresh.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatafen.huatu.R;
import com.quatafen.huatu.adapter.ResumeAdapter;
import com.quatafen.huatu.bean.Resume.ResumeListBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.Resume30Contact;
import com.quatafen.huatu.presenter.resume.Resume30Presenter;
import com.quatafen.huatu.widget.CommonLoadMoreView;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.huatu.widget.recyclerDivider.DividerItemDecorationFTFF;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StatusBarUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The annotation names the presenter class that the base activity creates and exposes as
 * mPresenter, which the load methods below rely on.
 */
@CreatePresenter(presenter = Resume30Presenter.class)
public class ResumeInvation30Activity extends BaseActivity<Resume30Presenter> implements Resume30Contact.view, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.titleTv)
    TextView titleTv;

    private ResumeAdapter adapter;
    private View mStatusBarView;
    private String userCode;
    /**
     * Page number of the most recent request, 1-based; it is reset by onRefresh and advanced by
     * onLoadMoreRequested.
     */
    private int currentPage = 1;
    /**
     * Position filter sent with every request; it stays null until the picker returns an id, and
     * it is passed on as is.
     */
    private String positionNameId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume_accept;
    }

    @Override
    protected void onStart() {
        // The status bar placeholder is sized only once, because the field is cached; if the
        // layout has no such view, the lookup is repeated on every onStart. It runs before
        // super.onStart so the height is set before the screen is shown.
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
        titleTv.setText("30天面试邀请");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecorationFTFF(mContext, 1, ContextCompat.getColor(this, R.color.common_bg)));
        adapter = new ResumeAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        refreshLayout.setOnRefreshListener(this);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // The empty view is given a minimum height so the "no data" layout still takes visible
        // space inside the list.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_course, recyclerView, false);
        view.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ResumeListBean.ListBean> resumeListBeans = adapter.getData();
                // The clicked row is read from the adapter's current data by position and opens
                // its detail screen, which is keyed by the row's resumeCode.
                ResumeListBean.ListBean listBean = resumeListBeans.get(position);
                startActivity(new Intent(mContext, ResumeDetailActivity.class).putExtra("resumeCode", listBean.getResumeCode()));
            }
        });
    }

    @Override
    protected void initEvent() {
        titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PositionSelectActivity.class);
                intent.putExtra("list", (Serializable) Constants.getInstance().getAllPositionBean());
                // Request code 110 must match the case in onActivityResult, or the chosen position
                // is ignored.
                startActivityForResult(intent, 110);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, for example when the picker closes without a result, leaves the title and
        // the filter unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 110:
                String name = data.getStringExtra("name");
                titleTv.setText(name);
                name = data.getStringExtra("name");
                positionNameId = data.getStringExtra("id");
                // After a new position is picked, the list restarts from page 1 so old rows from
                // another filter are replaced, not appended.
                onRefresh();
                break;
        }
    }

    @Override
    protected void initData() {
        userCode = Constants.getInstance().getUserId();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        // The request always asks for page "1" with size "10", so resetting currentPage here makes
        // the reply take the replace branch.
        currentPage = 1;
        mPresenter.getResumeInvation30(userCode, positionNameId, "1", "10");
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter is advanced before the request; if that page comes back with a null list,
        // the reply handler steps it back.
        currentPage++;
        mPresenter.getResumeInvation30(userCode, positionNameId, currentPage + "", "10");
    }

    @Override
    public void getResumeInvation30(ResumeListBean list) {
        refreshLayout.setRefreshing(false);
        // Page 1 replaces the adapter data and later pages append to it; an appended null list is
        // skipped.
        if (currentPage == 1) {
            adapter.setNewData(list.getList());
        } else {
            if (list.getList() != null) {
                adapter.addData(list.getList());
            }
        }
        if (list.getList() != null) {
            // Ten matches the page size requested: a short page, such as 7 rows, ends paging,
            // while a full page of 10 allows another load-more.
            if (list.getList().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // A null list counts as a failure: if page 3 fails, currentPage drops back to 2, so
            // the next load-more asks for page 3 again.
            if (currentPage > 1) {
                currentPage--;
            }
            adapter.loadMoreFail();
        }
    }

    @Override
    public void getResume30(ResumeListBean list) {

    }
}
