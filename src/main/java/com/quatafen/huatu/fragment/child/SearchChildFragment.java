/*
 * Shows one category of search results (projects, designers, companies, courses, materials, posts,
 * news, resumes or positions) in a single list, picked by the int passed to newInstance. initView
 * builds only that category's adapter, sends the first page request through the presenter and
 * wires click handlers that first check for a stored userCode. The presenter answers through one
 * of the SearchContract.View callbacks, which append rows during load-more and replace them
 * otherwise, judged by the SmartRefreshLayout state. A SearchEvent replaces the query and starts a
 * refresh, which resets pageNum to 1, while load-more advances pageNum; both go through getData.
 * initEvent registers with EventBus and onDestroy unregisters.
 */
package com.quatafen.huatu.fragment.child;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.mine.BidDesignerActivity;
import com.quatafen.huatu.activity.mine.mycourse.CourseOfflineActivity;
import com.quatafen.huatu.activity.mine.mycourse.CourseOnlineActivity;
import com.quatafen.huatu.activity.mine.recruitment.ResumeDetailActivity;
import com.quatafen.huatu.activity.pay.PayActivity;
import com.quatafen.huatu.adapter.DesignBusinessCourseAdapter;
import com.quatafen.huatu.adapter.DesignCourseAdapter;
import com.quatafen.huatu.adapter.DesignerCourseAdapter;
import com.quatafen.huatu.adapter.MineProjectAdapter;
import com.quatafen.huatu.adapter.NewsAdapter;
import com.quatafen.huatu.adapter.PositionRecommendAdapter;
import com.quatafen.huatu.adapter.PostAdapter;
import com.quatafen.huatu.adapter.ResourceAdapter;
import com.quatafen.huatu.adapter.ResumeAdapter;
import com.quatafen.huatu.bean.CompanyEntity;
import com.quatafen.huatu.bean.DesignerIndexEntity;
import com.quatafen.huatu.bean.NewsEntity;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.PostEntity;
import com.quatafen.huatu.bean.ProjectEntity;
import com.quatafen.huatu.bean.ResourceEntity;
import com.quatafen.huatu.bean.Resume.MyCourseBean;
import com.quatafen.huatu.bean.Resume.PositionListBean;
import com.quatafen.huatu.bean.Resume.ResumeListBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.SearchContract;
import com.quatafen.huatu.dialog.HintLoginDialog;
import com.quatafen.huatu.event.SearchEvent;
import com.quatafen.huatu.presenter.SearchPresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseFragment;
import com.quatafen.mvp.bean.ListResp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter named here is the type of mPresenter, whose request methods this fragment calls
 * and which answers through the SearchContract.View methods below.
 */
@CreatePresenter(presenter = {SearchPresenter.class})
public class SearchChildFragment extends BaseFragment<SearchPresenter> implements SearchContract.View, OnLoadMoreListener, OnRefreshListener {

    // One backing list per category, and only the one matching status is used. The numbering is
    // crossed: mData9 holds positions (status 8) and mData8 holds resumes (status 7). Each result
    // callback reassigns its field to the server list on a first page or refresh, so the field can
    // become null if getList returns null.
    private List<ProjectEntity.ListBean> mData = new ArrayList<>();
    private List<DesignerIndexEntity.ListBean> mData2 = new ArrayList<>();
    private List<CompanyEntity.ListBean> mData3 = new ArrayList<>();
    private List<MyCourseBean> mData4 = new ArrayList<>();
    private List<ResourceEntity.ListBean> mData5 = new ArrayList<>();
    private List<NewsEntity.ListBean> mData6 = new ArrayList<>();
    private List<PostEntity.ListBean> mData7 = new ArrayList<>();
    private List<PositionListBean> mData9 = new ArrayList<>();
    private List<ResumeListBean.ListBean> mData8 = new ArrayList<>();

    // Only the adapter matching status is created and the rest stay null. Each callback touches
    // only its own adapter, so it depends on the presenter answering with the callback that fits
    // the request made for this status. mAdapter8 is for resumes and mAdapter9 for positions.
    private MineProjectAdapter mAdapter;
    private DesignerCourseAdapter mAdapter2;
    private DesignBusinessCourseAdapter mAdapter3;
    private DesignCourseAdapter mAdapter4;
    private ResourceAdapter mAdapter5;
    private NewsAdapter mAdapter6;
    private PostAdapter mAdapter7;
    private ResumeAdapter mAdapter8;
    private PositionRecommendAdapter mAdapter9;

    @BindView(R.id.rv_child)
    RecyclerView mRecView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    // 1-based page index sent with every request. onRefresh resets it to 1 and onLoadMore raises
    // it before fetching. The callbacks compare it with getTotalPage to decide whether more pages
    // remain.
    private int pageNum = 1;
    // Search text passed to every request. It stays empty until the first SearchEvent arrives, so
    // the first load runs with no keyword.
    private String input = "";
    // The branches test 6 before 5, but the values still mean 5 posts and 6 news. A value outside
    // 0 to 8 creates no adapter, and getData then sends nothing.
    private int status; // 0项目 1设计师 2设计公司 3课程 4素材 5帖子 6资讯 7简历 8职位
    // Read once in initView and used by the project row click and by the resume and position
    // requests. Most other click handlers reread userCode from SPUtils on every click, so they see
    // a login made after the view was built; this field does not.
    private String loginUserCode;

    // The position is stored under "intent_int" and read back as status in initView. For example,
    // newInstance(4) produces the two-column material grid.
    public static SearchChildFragment newInstance(int position) {
        SearchChildFragment searchChildFragment = new SearchChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("intent_int", position);
        searchChildFragment.setArguments(bundle);
        return searchChildFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_child;
    }

    // Left empty; all setup, including the first request, happens in initView.
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // An empty or missing userCode counts as not logged in, and the click handlers then show
        // HintLoginDialog instead of navigating.
        loginUserCode = SPUtils.getInstance().getString("userCode");
        // Linear list by default; the material branch replaces this with a grid.
        mRecView.setLayoutManager(new LinearLayoutManager(mContext));

        // Falls back to 0 (projects) if the argument is missing.
        status = getArguments().getInt("intent_int", 0);
        if (status == 0) {
            mAdapter = new MineProjectAdapter(R.layout.item_project, mData);
            mRecView.setAdapter(mAdapter);
            // Only the page and the search text are filled; every other filter is an empty string,
            // and this request carries no page size.
            mPresenter.myProject("", "", "", "", "", "", "", String.valueOf(pageNum), "", input);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Uses the loginUserCode field captured in initView, unlike the child click
                    // below, which reads SPUtils again.
                    if (TextUtils.isEmpty(loginUserCode)) {
                        HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                    } else {
                        String roleType = SPUtils.getInstance().getString("roleType");
                        String role;
                        // Maps the stored roleType onto the URL's type parameter: "0" or "2" gives
                        // "0", "1" or "3" gives "1", and anything else, including null, gives "".
                        // For example, roleType "3" produces type=1.
                        if ("0".equals(roleType) || "2".equals(roleType)) {
                            role = "0";
                        } else if ("1".equals(roleType) || "3".equals(roleType)) {
                            role = "1";
                        } else {
                            role = "";
                        }
                        // The detail page is a web view. Its URL carries the row's projectCode,
                        // the current user id from Constants and the mapped role.
                        startActivity(new Intent(mContext, WebViewActivity.class)
                                .putExtra("intent_web", String.format("http://203.0.113.7/drawH/#/projectde?projectCode=" +
                                        "%s&userCode=%s&type=%s", mData.get(position).getProjectCode(),
                                        Constants.getInstance().getUserId(), role)).putExtra("title", "项目详情"));
                    }
                }
            });
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                        HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                    } else {
                        // Opens the bidder list only when the bid count is not the string "0". A
                        // null bid count also passes, because "0".equals(null) is false.
                        if (!"0".equals(mData.get(position).getBidNumber())) {
                            startActivity(new Intent(mContext, BidDesignerActivity.class)
                                    .putExtra("intent_str", mData.get(position).getProjectCode()));
                        }
                    }
                }
            });
        } else if (status == 1) {
            mAdapter2 = new DesignerCourseAdapter(R.layout.adapter_designer, mData2);
            mRecView.setAdapter(mAdapter2);
            // Page first, then a page size of 10, with the keyword in the fifth argument.
            mPresenter.getDesignerIndex(String.valueOf(pageNum), "10", "", "", input, "", "", "", "");
            mAdapter2.setOnItemClickListener((adapter, view, position) -> {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                    HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                } else {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("title", "设计师详情");
                    // The designer page URL is the h5designer prefix with the row's userCode
                    // appended directly.
                    intent.putExtra("intent_web", Constants.h5designer + mData2.get(position).getUserCode());
                    startActivity(intent);
                }
            });
        } else if (status == 2) {
            mAdapter3 = new DesignBusinessCourseAdapter(R.layout.item_designcompany, mData3);
            mRecView.setAdapter(mAdapter3);
            mPresenter.getDesignerCompanyIndex(String.valueOf(pageNum), "10", "", "", input, "", "", "");
            mAdapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                        HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                    } else {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("title", mData3.get(position).getCompanyName());
                        // Fills the h5company format with the company's userCode and the current
                        // user id. The page title is the company name.
                        intent.putExtra("intent_web", String.format(Constants.h5company, mData3.get(position).getUserCode(),Constants.getInstance().getUserId()));
                        startActivity(intent);
                    }
                }
            });
        } else if (status == 3) {
            mAdapter4 = new DesignCourseAdapter(mData4);
            mRecView.setAdapter(mAdapter4);
            mAdapter4.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                // Held by the anonymous listener and reassigned on every click, so it never
                // carries extras from an earlier click.
                private Intent intent;

                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                        HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                    } else {
                        // Reads from the adapter's data rather than mData4. After load-more, the
                        // appended rows exist only in the adapter, so indexing mData4 could miss
                        // them.
                        List<MyCourseBean> history = adapter.getData();
                        // Type "0" opens the online course screen. Any other value, including
                        // null, opens the offline one.
                        if ("0".equals(history.get(position).getType())) {
                            intent = new Intent(mContext, CourseOnlineActivity.class);
                        } else {
                            intent = new Intent(mContext, CourseOfflineActivity.class);
                        }
                        // Status "1" sends isEnroll "1" and any other status sends "0". courseCode
                        // is passed the same way in both cases.
                        if ("1".equals(history.get(position).getStatus())) {
                            intent.putExtra("courseCode", history.get(position).getCourseCode());
                            intent.putExtra("isEnroll", "1");
                        } else {
                            intent.putExtra("courseCode", history.get(position).getCourseCode());
                            intent.putExtra("isEnroll", "0");
                        }
                        mContext.startActivity(intent);
                    }
                }
            });
            // Keyword first, then page and a size of 10.
            mPresenter.searchCourseList(input, String.valueOf(pageNum), "10");
        } else if (status == 4) {
            // Two columns, replacing the linear manager set above.
            mRecView.setLayoutManager(new GridLayoutManager(mContext, 2));
            mAdapter5 = new ResourceAdapter(R.layout.item_resource, mData5);
            mRecView.setAdapter(mAdapter5);
            mPresenter.resourceList("10", String.valueOf(pageNum), input, "", "", "", "");
            // Child click on a material. A price above 0 opens PayActivity with the id and price,
            // and isVisible is true only when isSupport is "1". A price of 0 or less calls
            // exchangeMaterial directly, and its success shows a toast in the exchangeMaterial
            // callback.
            mAdapter5.setOnItemChildClickListener((adapter, view, position) -> {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                    HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                } else {
                    if (mData5.get(position).getPrice() > 0) {
                        startActivity(new Intent(mContext, PayActivity.class).
                                putExtra("materialId", String.valueOf(mData5.get(position).getId())).
                                putExtra("isVisible", "1".equals(mData5.get(position).getIsSupport())).
                                putExtra("price", String.valueOf(mData5.get(position).getPrice())));
                    } else {
                        mPresenter.exchangeMaterial(Constants.getInstance().getUserId(), "0", String.valueOf(mData5.get(position).getId()), "1", "");
                    }
                }
            });
            mAdapter5.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                        HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                    } else {
                        // Row click opens the material web page with the id and current user id in
                        // the URL. The id and price also go along as extras.
                        startActivity(new Intent(mContext, WebViewActivity.class).
                                putExtra("intent_web", String.format("http://203.0.113.7/drawH/#/scxq?id=%s&userCode=%s", mData5.get(position).getId(),Constants.getInstance().getUserId())).
                                putExtra("title", "素材详情").
                                putExtra("materialId", String.valueOf(mData5.get(position).getId())).
                                putExtra("price", String.valueOf(mData5.get(position).getPrice())));
                    }
                }
            });
        } else if (status == 6) {
            mAdapter6 = new NewsAdapter(R.layout.item_post, mData6);
            mRecView.setAdapter(mAdapter6);
            mPresenter.newsList("10", String.valueOf(pageNum), input, "", "", "");
            mAdapter6.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                        HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                    } else {
                        // News and posts share the postde route; type=1 marks news and type=0
                        // marks a post.
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", "http://203.0.113.7/drawH/#/postde?id=" + mData6.get(position).getId() + "&type=1")
                                .putExtra("title", "资讯详情"));
                    }
                }
            });
        } else if (status == 5) {
            mAdapter7 = new PostAdapter(R.layout.item_post, mData7);
            mRecView.setAdapter(mAdapter7);
            mPresenter.postList("10", String.valueOf(pageNum), input, "", "", "");
            mAdapter7.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                        HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                    } else {
                        // Posts also pass the numeric id as postId, which news does not.
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", "http://203.0.113.7/drawH/#/postde?id=" + mData7.get(position).getId() + "&type=0")
                                .putExtra("title", "帖子详情").putExtra("postId", mData7.get(position).getId()));
                    }
                }
            });
        } else if (status == 7) {
            mAdapter8 = new ResumeAdapter(mData8);
            mRecView.setAdapter(mAdapter8);
            // The keyword is the second argument, the page and a size of 10 sit near the end, and
            // loginUserCode is last.
            mPresenter.getResumeList("", input, "", "", "", "", "", "", "", "", String.valueOf(pageNum), "10", loginUserCode);
            mAdapter8.setOnItemClickListener((adapter, view, position) -> {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                    HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                } else {
                    Intent intent = new Intent(mContext, ResumeDetailActivity.class);
                    // Navigates only when the item really is a resume row. A null item fails
                    // instanceof, so the click is then ignored.
                    if (adapter.getItem(position) instanceof ResumeListBean.ListBean) {
                        intent.putExtra("resumeCode", ((ResumeListBean.ListBean) adapter.getItem(position)).getResumeCode());
                        startActivity(intent);
                    }
                }
            });
        } else if (status == 8) {
            mAdapter9 = new PositionRecommendAdapter(mData9);
            mRecView.setAdapter(mAdapter9);
            // Keyword first, then page, size 10 and loginUserCode.
            mPresenter.getPositionList(input, "", "", String.valueOf(pageNum), "10", loginUserCode);
            mAdapter9.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                        HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                    } else {
                        // Uses the adapter's data so rows appended by load-more resolve correctly.
                        // The title is the position name, and both the poster's userCode and
                        // applicationsCode go along as extras.
                        List<PositionListBean> history = adapter.getData();
                        startActivity(new Intent(mContext, WebViewActivity.class)
                                .putExtra("intent_web", String.format("http://203.0.113.7/drawH/#/zwtj?userCode=%s&applicationsCode=%s",
                                        Constants.getInstance().getUserId(), history.get(position).getApplicationsCode()))
                                .putExtra("appCode", history.get(position).getUserCode())
                                .putExtra("code", history.get(position).getApplicationsCode())
                                .putExtra("title", history.get(position).getPositionName()));

                    }
                }
            });
        }
        // Set for every status, after the category branch. Refresh and load-more then both route
        // through getData.
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
    }

    @Override
    protected void initEvent() {
        // Registration lets onSearch receive SearchEvent; it must stay paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Moves to the next page before fetching. The callbacks see the Loading state and append
        // the new rows.
        pageNum = pageNum + 1;
        getData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts at page 1. The callbacks see the Refreshing state and replace the list.
        pageNum = 1;
        getData();
    }

    @Override
    public void newsList(NewsEntity newsEntity) {
        // Load-more path: finish the footer and append. The no-more-data flag is true once
        // totalPage is at or below pageNum; for example, totalPage 3 with pageNum 3 marks the end.
        // Any other state, including the first load from initView, which is neither loading nor
        // refreshing, replaces the data; finishRefresh is called only when a refresh is actually
        // running.
        if (refresh.getState() == RefreshState.Loading) {
            refresh.finishLoadMore(0, true, newsEntity.getTotalPage() <= pageNum);
            mAdapter6.addData(newsEntity.getList());
        } else {
            mData6 = newsEntity.getList();
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh(0, true, newsEntity.getTotalPage() <= pageNum);
            }
            mAdapter6.setNewData(mData6);
        }
        // On the load-more path mData6 is not updated, so this check looks at the last replaced
        // list, not at the page just appended.
        if (mData6 == null || mData6.size() == 0) {
            mAdapter6.setEmptyView(R.layout.layout_empty_details, mRecView);
        }
    }

    @Override
    public void postList(PostEntity postEntity) {
        if (refresh.getState() == RefreshState.Loading) {
            refresh.finishLoadMore(0, true, postEntity.getTotalPage() <= pageNum);
            mAdapter7.addData(postEntity.getList());
        } else {
            mData7 = postEntity.getList();
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh(0, true, postEntity.getTotalPage() <= pageNum);
            }
            mAdapter7.setNewData(mData7);
        }
        if (mData7 == null || mData7.size() == 0) {
            mAdapter7.setEmptyView(R.layout.layout_empty_details, mRecView);
        }
    }

    @Override
    public void designerRecommend(DesignerIndexEntity designerRecommend) {
        if (refresh.getState() == RefreshState.Loading) {
            refresh.finishLoadMore(0, true, designerRecommend.getTotalPage() <= pageNum);
            mAdapter2.addData(designerRecommend.getList());
        } else {
            mData2 = designerRecommend.getList();
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh(0, true, designerRecommend.getTotalPage() <= pageNum);
            }
            mAdapter2.setNewData(mData2);
        }
        if (mData2 == null || mData2.size() == 0) {
            mAdapter2.setEmptyView(R.layout.layout_empty_recommend, mRecView);
        }
    }

    @Override
    public void searchCourseList(ListResp<MyCourseBean> courseListBeanList) {
        if (refresh.getState() == RefreshState.Loading) {
            refresh.finishLoadMore(0, true, courseListBeanList.getTotalPage() <= pageNum);
            mAdapter4.addData(courseListBeanList.getList());
        } else {
            mData4 = courseListBeanList.getList();
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh(0, true, courseListBeanList.getTotalPage() <= pageNum);
            }
            mAdapter4.setNewData(mData4);
        }
        if (mData4 == null || mData4.size() == 0) {
            mAdapter4.setEmptyView(R.layout.layout_empty_recommend, mRecView);
        }
    }

    @Override
    public void companyRecommend(CompanyEntity companyRecommend) {
        if (refresh.getState() == RefreshState.Loading) {
            refresh.finishLoadMore(0, true, companyRecommend.getTotalPage() <= pageNum);
            mAdapter3.addData(companyRecommend.getList());
        } else {
            mData3 = companyRecommend.getList();
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh(0, true, companyRecommend.getTotalPage() <= pageNum);
            }
            mAdapter3.setNewData(mData3);
        }
        if (mData3 == null || mData3.size() == 0) {
            mAdapter3.setEmptyView(R.layout.layout_empty_recommend, mRecView);
        }
    }

    @Override
    public void myProject(ProjectEntity projectEntity) {
        if (refresh.getState() == RefreshState.Loading) {
            refresh.finishLoadMore(0, true, projectEntity.getTotalPage() <= pageNum);
            mAdapter.addData(projectEntity.getList());
        } else {
            mData = projectEntity.getList();
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh(0, true, projectEntity.getTotalPage() <= pageNum);
            }
            mAdapter.setNewData(mData);
        }
        if (mData == null || mData.size() == 0) {
            mAdapter.setEmptyView(R.layout.layout_empty_project, mRecView);
        }
    }

    @Override
    public void resourceList(ResourceEntity resourceEntity) {
        if (refresh.getState() == RefreshState.Loading) {
            refresh.finishLoadMore(0, true, resourceEntity.getTotalPage() <= pageNum);
            mAdapter5.addData(resourceEntity.getList());
        } else {
            mData5 = resourceEntity.getList();
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh(0, true, resourceEntity.getTotalPage() <= pageNum);
            }
            mAdapter5.setNewData(mData5);
        }
        if (mData5 == null || mData5.size() == 0) {
            mAdapter5.setEmptyView(R.layout.layout_empty_details, mRecView);
        }
    }

    @Override
    public void getPositionList(ListResp<PositionListBean> positionListBeanListResp) {
        if (refresh.getState() == RefreshState.Loading) {
            refresh.finishLoadMore(0, true, positionListBeanListResp.getTotalPage() <= pageNum);
            mAdapter9.addData(positionListBeanListResp.getList());
        } else {
            mData9 = positionListBeanListResp.getList();
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh(0, true, positionListBeanListResp.getTotalPage() <= pageNum);
            }
            mAdapter9.setNewData(mData9);
        }
        if (mData9 == null || mData9.size() == 0) {
            mAdapter9.setEmptyView(R.layout.layout_empty_details, mRecView);
        }
    }

    @Override
    public void getResumeList(ResumeListBean resumeListBean) {
        if (refresh.getState() == RefreshState.Loading) {
            refresh.finishLoadMore(0, true, resumeListBean.getTotalPage() <= pageNum);
            mAdapter8.addData(resumeListBean.getList());
        } else {
            mData8 = resumeListBean.getList();
            if (refresh.getState() == RefreshState.Refreshing) {
                refresh.finishRefresh(0, true, resumeListBean.getTotalPage() <= pageNum);
            }
            mAdapter8.setNewData(mData8);
        }
        if (mData8 == null || mData8.size() == 0) {
            mAdapter8.setEmptyView(R.layout.layout_empty_details, mRecView);
        }
    }

    @Override
    public void exchangeMaterial(PayEntity payEntity) {
        toastInfo("兑换成功");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, so no further SearchEvent reaches onSearch.
        EventBus.getDefault().unregister(this);
    }

    // Runs on the main thread, because it touches the refresh layout and the keyboard.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearch(SearchEvent event) {
        // Stores the new keyword before the refresh. The refresh triggers onRefresh, which resets
        // pageNum to 1 and sends the keyword with the new request. The keyboard is then hidden.
        this.input = event.value;
        refresh.autoRefresh();
        KeyboardUtils.hideSoftInput(getActivity());
    }

    // Repeats the request initView sends for each status, using the current pageNum and input. A
    // change to one request's arguments has to be made in both places.
    private void getData() {
        if (status == 0) {
            mPresenter.myProject("", "", "", "", "", "", "", String.valueOf(pageNum), "", input);
        } else if (status == 1) {
            mPresenter.getDesignerIndex(String.valueOf(pageNum), "10", "", "", input, "", "", "", "");
        } else if (status == 2) {
            mPresenter.getDesignerCompanyIndex(String.valueOf(pageNum), "10", "", "", input, "", "", "");
        } else if (status == 3) {
            mPresenter.searchCourseList(input, String.valueOf(pageNum), "10");
        } else if (status == 4) {
            mPresenter.resourceList("10", String.valueOf(pageNum), input, "", "", "", "");
        } else if (status == 6) {
            mPresenter.newsList("10", String.valueOf(pageNum), input, "", "", "");
        } else if (status == 5) {
            mPresenter.postList("10", String.valueOf(pageNum), input, "", "", "");
        } else if (status == 7) {
            mPresenter.getResumeList("", input, "", "", "", "", "", "", "", "", String.valueOf(pageNum), "10", loginUserCode);
        } else if (status == 8) {
            mPresenter.getPositionList(input, "", "", String.valueOf(pageNum), "10", loginUserCode);
        }
    }
}
