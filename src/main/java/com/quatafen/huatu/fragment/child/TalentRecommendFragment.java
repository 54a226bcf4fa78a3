/*
 * Shows a paged list of resumes for the current area, requested ten at a time through the
 * presenter. onRefresh resets to page 1 and onLoadMoreRequested advances the page, both passing
 * areaCode and the stored user code, and getTalentList receives the answer, replacing or appending
 * rows and deciding whether more pages remain. A CityEvent on the EventBus changes areaCode and
 * restarts from page 1. Tapping a row opens the resume detail screen when a user code is stored,
 * and shows a login prompt otherwise.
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
import com.quatafen.huatu.activity.mine.recruitment.ResumeDetailActivity;
import com.quatafen.huatu.adapter.ResumeAdapter;
import com.quatafen.huatu.bean.Resume.ResumeListBean;
import com.quatafen.huatu.contract.resume.TalentRecommendContact;
import com.quatafen.huatu.dialog.HintLoginDialog;
import com.quatafen.huatu.event.CityEvent;
import com.quatafen.huatu.presenter.resume.TalentRecommendPresenter;
import com.quatafen.huatu.widget.CommonLoadMoreView;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@CreatePresenter(presenter = TalentRecommendPresenter.class)
public class TalentRecommendFragment extends BaseFragment<TalentRecommendPresenter> implements TalentRecommendContact.view, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;

    /**
     * Page counter shared by the request methods and getTalentList; a value of 1 means the next
     * result replaces the list instead of appending.
     */
    private int currentPage = 1;
    private ResumeAdapter adapter;
    /**
     * Null until the first CityEvent arrives, so requests made before then pass a null area code.
     */
    private String areaCode;
    private String loginUserCode;


    public static TalentRecommendFragment newInstance() {
        Bundle args = new Bundle();
        TalentRecommendFragment fragment = new TalentRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_recyclerview;
    }

    @Override
    protected void initView() {
        // Read once when the view is built; both the requests and the row-click check use this
        // copy.
        loginUserCode = SPUtils.getInstance().getString("userCode");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new ResumeAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        refreshLayout.setOnRefreshListener(this);

        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.setEnableLoadMore(true);
        // Shown by the adapter whenever the list has no rows, with a minimum height taken from
        // common_extend_min_height.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_course, recyclerView, false);
        emptyView.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (TextUtils.isEmpty(loginUserCode)) {
                HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
            } else {
                Intent intent=new Intent(mContext, ResumeDetailActivity.class);
                // Rows whose item is not a ListBean start nothing when tapped.
                if(adapter.getItem(position) instanceof ResumeListBean.ListBean) {
                    intent.putExtra("resumeCode",((ResumeListBean.ListBean)adapter.getItem(position)).getResumeCode());
                    startActivity(intent);
                }
            }

        });
    }


    @Override
    protected void initEvent() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initData() {
        onRefresh();
    }

    @Override
    public void getTalentList(ResumeListBean resumeListBean) {
        refreshLayout.setRefreshing(false);
        // Page 1 replaces all rows; later pages append only when the list is non-null.
        if (currentPage == 1) {
            adapter.setNewData(resumeListBean.getList());
        } else {
            if (resumeListBean.getList() != null) {
                adapter.addData(resumeListBean.getList());
            }
        }
        if (resumeListBean.getList() != null) {
            // Fewer than ten items marks the last page: a page 3 answer of 4 items calls
            // loadMoreEnd so no further load is requested, while exactly ten keeps load-more
            // active.
            if (resumeListBean.getList().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // A null list counts as a failed page; stepping currentPage back makes the retry ask
            // for the same page, e.g. a failure on page 3 leaves currentPage at 2 and the next
            // load asks for 3 again.
            if (currentPage > 1) {
                currentPage--;
            }
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        // Sets the spinner by hand so refreshes started from initData or a CityEvent show it too,
        // not only swipe refreshes.
        refreshLayout.setRefreshing(true);
        currentPage=1;
        // The third and fourth arguments are the page number and page size as strings, as
        // onLoadMoreRequested shows; the 10 matches the threshold in getTalentList.
        mPresenter.getTalentList(areaCode,"1","1","10",loginUserCode);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, and getTalentList steps it back if the answer
        // carries no list.
        currentPage++;
        mPresenter.getTalentList(areaCode,"1",currentPage+"","10",loginUserCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cityAccept(CityEvent event) {
        areaCode = event.value;
        onRefresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in initEvent so city events reach the fragment only
        // until it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
