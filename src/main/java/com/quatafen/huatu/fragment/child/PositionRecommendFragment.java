/*
 * Shows a paged list of recommended positions, ten per request, narrowed by an area code that
 * arrives through EventBus city events. initData and every city event call onRefresh for page 1,
 * the adapter's load-more asks for the next page, and the presenter answers through
 * getPositionList. That method replaces or appends rows and decides whether paging has ended, or
 * rolls the page back when no list came back. Tapping a row opens its detail web page, or a login
 * prompt when no stored user code was found. The fragment registers with EventBus in initEvent and
 * unregisters in onDestroy.
 */
package com.quatafen.huatu.fragment.child;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.adapter.PositionRecommendAdapter;
import com.quatafen.huatu.bean.Resume.PositionListBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.PositionRecommendContact;
import com.quatafen.huatu.dialog.HintLoginDialog;
import com.quatafen.huatu.event.CityEvent;
import com.quatafen.huatu.presenter.resume.PositionRecommendPresenter;
import com.quatafen.huatu.widget.CommonLoadMoreView;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseFragment;
import com.quatafen.mvp.bean.ListResp;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreatePresenter(presenter = PositionRecommendPresenter.class)
public class PositionRecommendFragment extends BaseFragment<PositionRecommendPresenter> implements PositionRecommendContact.view, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;
    private PositionRecommendAdapter adapter;
    /**
     * One-based page counter; load-more raises it before requesting, and a null result lowers it
     * again so the next attempt asks for the same page.
     */
    private int currentPage = 1;
    /**
     * Null until the first CityEvent arrives, and passed to the presenter as it stands.
     */
    private String areaCode;
    /**
     * Read only once in initView, so a login made later is not seen by this fragment instance.
     */
    private String loginUserCode;


    public static PositionRecommendFragment newInstance() {
        Bundle args = new Bundle();
        PositionRecommendFragment fragment = new PositionRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_recyclerview;
    }

    @Override
    protected void initView() {
        loginUserCode = SPUtils.getInstance().getString("userCode");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PositionRecommendAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        refreshLayout.setOnRefreshListener(this);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.setEnableLoadMore(true);
        View layout_empty_course = getLayoutInflater().inflate(R.layout.layout_empty_course, recyclerView, false);
        // The minimum height keeps the empty layout from collapsing inside the list.
        layout_empty_course.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(layout_empty_course);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a stored user code the row is not opened and a login dialog is shown
                // instead.
                if (TextUtils.isEmpty(loginUserCode)) {
                    HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                } else {
                    List<PositionListBean> data = adapter.getData();
                    // The web page address carries the current user id and the row's
                    // applicationsCode, and the extras pass the row's codes and position name as
                    // the title.
                    startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", String.format("http://203.0.113.10/drawH/#/zwtj?userCode=%s&applicationsCode=%s", Constants.getInstance().getUserId(), data.get(position).getApplicationsCode())).putExtra("appCode", data.get(position).getUserCode()).putExtra("code", data.get(position).getApplicationsCode()).putExtra("title", data.get(position).getPositionName()));
                }
            }
        });
    }

    @Override
    protected void initEvent() {

        // EventBus throws when the same subscriber is registered twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        onRefresh();
    }

    @Override
    public void getPositionList(ListResp<PositionListBean> list) {
        // The spinner is stopped for every result, whether it came from a refresh or from
        // load-more.
        refreshLayout.setRefreshing(false);
        // Page 1 replaces the rows even when the list is null; later pages append only a non-null
        // list.
        if (currentPage == 1) {
            adapter.setNewData(list.getList());
        } else {
            if (list.getList() != null) {
                adapter.addData(list.getList());
            }
        }
        if (list.getList() != null) {
            // Ten is the page size sent with every request, so a shorter page is the last, e.g. 7
            // rows ends loading and 10 rows allows another request.
            if (list.getList().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // A null list counts as failure: the counter goes back, e.g. 3 to 2, so a retry asks
            // for page 3 again, while page 1 stays at 1.
            if (currentPage > 1) {
                currentPage--;
            }
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        refreshLayout.setRefreshing(true);
        // Page is the literal "1" and the size "10", the same size that getPositionList tests
        // against.
        mPresenter.getPositionList("", areaCode, "1", "1", "10", loginUserCode);
    }

    @Override
    public void onLoadMoreRequested() {
        currentPage++;
        mPresenter.getPositionList("", areaCode, "1", currentPage + "", "10", loginUserCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cityAccept(CityEvent event) {
        areaCode = event.value;
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initEvent.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
