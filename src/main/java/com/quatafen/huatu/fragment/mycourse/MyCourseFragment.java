/*
 * Shows the current user's courses of one `type` as a paged list with pull-to-refresh and
 * load-more, each request asking the presenter for 10 items. `onRefresh` and `onLoadMoreRequested`
 * change `currentPage` and call `mPresenter.getCourseList`. The presenter answers through
 * `getCourseList`, which uses that same `currentPage` to choose between replacing and appending
 * data. Delete and take-offline actions from item buttons go through the presenter too, and their
 * callbacks reload from page 1. Every `onResume` triggers a full refresh.
 */
package com.quatafen.huatu.fragment.mycourse;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.adapter.MyCourseAdapter;
import com.quatafen.huatu.bean.Resume.MyCourseBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.MyCourseContact;
import com.quatafen.huatu.presenter.resume.MyCoursePresenter;
import com.quatafen.huatu.widget.CommonLoadMoreView;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.huatu.widget.SwipeItemLayout;
import com.quatafen.huatu.widget.recyclerDivider.DividerItemDecorationFTFF;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseFragment;
import com.quatafen.mvp.bean.ListResp;

import java.util.List;

@CreatePresenter(presenter = MyCoursePresenter.class)
public class MyCourseFragment extends BaseFragment<MyCoursePresenter> implements MyCourseContact.view,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;
    private MyCourseAdapter adapter;
    /**
     * Read from the arguments in `initView` and compared with "0", "1" and "2". It stays null when
     * no arguments were set, and the null is passed to the adapter and to every request.
     */
    private String type;
    /**
     * One-based page index: a refresh resets it to 1, load-more increments it, and a failed
     * response rolls it back.
     */
    private int currentPage = 1;

    /**
     * The type is stored in the fragment's arguments rather than a field, so it is still there
     * when Android recreates the fragment.
     */
    public static MyCourseFragment newInstance(String type) {
        MyCourseFragment fragment = new MyCourseFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_recyclerview;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no rows; `getCourseList` fills it. The adapter also receives
        // `type`.
        adapter = new MyCourseAdapter(null, type);
        adapter.bindToRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new DividerItemDecorationFTFF(mContext, RecyclerView.VERTICAL,
                ContextCompat.getColor(mContext, R.color.common_bg)));
        refreshLayout.setOnRefreshListener(this);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.setEnableLoadMore(true);
        // Inflated with the RecyclerView as parent but not attached, so its layout params come
        // from the parent while the adapter decides when to show it.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_course, recyclerView, false);
        emptyView.setMinimumHeight(getResources().getDimensionPixelOffset(R.dimen.common_extend_min_height));
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // Swipe-to-reveal item gestures are turned on for every type except "1", including a null
        // type.
        if (!"1".equals(type)) {
            recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        }
        // Clicks on `type1Tv` open the course edit page in `WebViewActivity`, passing the user id,
        // a fixed type 1 and the row's course code. Clicks on `type2Tv` ask for confirmation
        // first. Type "0" then deletes the course, type "2" calls `offLineCourse` with "0", and
        // any other type does nothing.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<MyCourseBean> data = adapter.getData();
            if (view.getId() == R.id.type1Tv) {
                startActivity(new Intent(mContext, WebViewActivity.class).
                        putExtra("intent_web", String.format("http://203.0.113.3/drawH/#/course?userCode=%s&type=%s&id=%s",
                                Constants.getInstance().getUserId(), 1, data.get(position).getCourseCode()))
                        .putExtra("title", "修改课程"));
            } else if (view.getId() == R.id.type2Tv) {
                if ("0".equals(type)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("提示");
                    builder.setMessage("是否确认删除");
                    builder.setCancelable(true);
                    builder.setPositiveButton("确定",
                            (dialog, which) -> {
                                // The row is read only when the user confirms, from the adapter's
                                // data list and the position captured at click time.
                                mPresenter.deleteCourse(data.get(position).getCourseCode());
                                dialog.dismiss();
                            });
                    builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();

                } else if ("2".equals(type)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("提示");
                    builder.setMessage("是否确认下架");
                    builder.setCancelable(true);
                    builder.setPositiveButton("确定",
                            (dialog, which) -> {
                                mPresenter.offLineCourse(data.get(position).getCourseCode(), "0");
                                dialog.dismiss();
                            });
                    builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss()).show();
                }
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means edits made in the web page show up when the user comes
        // back.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The page is sent as the literal "1" and the size as "10"; the 10 must match the `< 10`
        // check in `getCourseList`.
        refreshLayout.setRefreshing(true);
        currentPage = 1;
        mPresenter.getCourseList(Constants.getInstance().getUserId(), type, "app", "1", "10");
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request. If the response is null, `getCourseList`
        // undoes the increment, so the next load-more asks for the same page again.
        currentPage++;
        mPresenter.getCourseList(Constants.getInstance().getUserId(), type, "app", currentPage + "", "10");
    }

    @Override
    public void getCourseList(ListResp<MyCourseBean> listResp) {
        refreshLayout.setRefreshing(false);
        if (currentPage == 1) {
            if (listResp != null) {
                adapter.setNewData(listResp.getList());
            }
        } else {
            if (listResp != null) {
                adapter.addData(listResp.getList());
            }
        }
        if (listResp != null) {
            if (listResp.getList().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // The guard keeps a failed refresh at page 1 instead of dropping to 0.
            if (currentPage > 1) {
                currentPage--;
            }
            adapter.loadMoreFail();
        }
    }

    @Override
    public void deleteCourse(String msg) {
        ToastUtils.showShort(msg);
        onRefresh();
    }

    @Override
    public void offLineCourse(String msg) {
        ToastUtils.showShort(msg);
        onRefresh();
    }
}
