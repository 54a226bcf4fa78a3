/*
 * Lists PositionOnlineBean items page by page in a pull-to-refresh RecyclerView, optionally
 * filtered by a position picked on PositionSelectActivity. initData stores the user id and calls
 * onRefresh, which requests page 1 of ten from PositionOnlinePresenter. onLoadMoreRequested
 * requests the next page. getPositionOnlineList receives each reply and either replaces or appends
 * rows, depending on currentPage. A picker result stores the chosen name and id, which are sent
 * with every later request, and then reloads from page 1.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatafen.huatu.R;
import com.quatafen.huatu.adapter.PositionOnlineAdapter;
import com.quatafen.huatu.bean.Resume.PositionOnlineBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.PostionOnlineContact;
import com.quatafen.huatu.presenter.resume.PositionOnlinePresenter;
import com.quatafen.huatu.widget.CommonLoadMoreView;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.huatu.widget.recyclerDivider.DividerItemDecoration4;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.utils.StatusBarUtils;

import java.io.Serializable;

@CreatePresenter(presenter = PositionOnlinePresenter.class)
public class ResumeAcceptActivity extends BaseActivity<PositionOnlinePresenter> implements PostionOnlineContact.view, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;


    private PositionOnlineAdapter adapter;
    private View mStatusBarView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_resume_accept;
    }

    @Override
    protected void initView() {
        // Sets the title from a string resource; a picker result later replaces it with the chosen
        // position name.
        titleTv.setText(R.string.interview_resumeaccept);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration4(mContext, DividerItemDecoration.VERTICAL, ContextCompat.getColor(this, R.color.common_bg)));
        // The adapter starts empty; only getPositionOnlineList fills it.
        adapter = new PositionOnlineAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        refreshLayout.setOnRefreshListener(this);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // The adapter shows this view when it has no rows, with a minimum height taken from
        // common_extend_min_height.
        View empty = getLayoutInflater().inflate(R.layout.layout_empty_course, recyclerView, false);
        empty.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(empty);

    }

    @Override
    protected void onStart() {
        // Sets the statusbarView placeholder's height to the status-bar height. mStatusBarView
        // stays null, and the lookup repeats on later starts, only if the layout lacks that view.
        if (mStatusBarView == null) {
            mStatusBarView = findViewById(R.id.statusbarView);
            if (mStatusBarView != null) {
                ViewGroup.LayoutParams lp = mStatusBarView.getLayoutParams();
                lp.height = StatusBarUtils.getStatusBarHeight(this);
                mStatusBarView.setLayoutParams(lp);
            }
        }
        super.onStart();
    }

    @Override
    protected void initEvent() {
        titleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PositionSelectActivity.class);
                // The cast requires the Constants list to be Serializable to be put in the intent;
                // 110 is the code matched in onActivityResult.
                intent.putExtra("list", (Serializable) Constants.getInstance().getAllPositionBean());
                startActivityForResult(intent, 110);
            }
        });
    }

    @Override
    protected void initData() {
        userCode = Constants.getInstance().getUserId();
        onRefresh();
    }

    /**
     * positionName and positionNameId stay null until the picker returns, and both are passed on
     * every request.
     */
    private String userCode;
    private int currentPage = 1;
    private String positionName;
    private String positionNameId;


    @Override
    public void onRefresh() {
        refreshLayout.setRefreshing(true);
        // Resetting to page 1 makes the reply replace the rows; "0" is passed unchanged before
        // page and size.
        currentPage = 1;
        mPresenter.getPositionOnlineList(userCode, positionNameId, positionName, "0", "1", "10");
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh stays enabled here, so a swipe during load-more resets currentPage to 1.
        currentPage += 1;
        mPresenter.getPositionOnlineList(userCode, positionNameId, positionName, "0", currentPage + "", "10");
    }

    @Override
    public void getPositionOnlineList(ListResp<PositionOnlineBean> listResp) {
        refreshLayout.setRefreshing(false);
        // Page 1 replaces the rows, and a null list clears them; later pages append only when
        // their list is non-null.
        if (currentPage == 1) {
            adapter.setNewData(listResp.getList());
        } else if (listResp.getList() != null) {
            adapter.addData(listResp.getList());
        }
        if (listResp.getList() != null) {
            // 10 equals the requested page size. For example, a reply of 4 items shows the end
            // footer, and 10 allows another load.
            if (listResp.getList().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // A null list undoes the page increment so a retry asks for the same page, then marks
            // load-more failed.
            if (currentPage > 1) {
                currentPage -= 1;
            }
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any data-bearing result for request 110 is applied, whatever the resultCode, and the
        // list reloads from page 1 with the new filter.
        if (data != null && requestCode == 110) {
            titleTv.setText(data.getStringExtra("name"));
            positionName = data.getStringExtra("name");
            positionNameId = data.getStringExtra("id");
            onRefresh();
        }
    }

    @Override
    public void deletePosiiton(String msg) {

    }
}
