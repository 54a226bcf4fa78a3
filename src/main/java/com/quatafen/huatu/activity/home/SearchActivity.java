/*
 * Search screen with a tabbed pager of result fragments supplied by the presenter, plus a search
 * box. When the keyboard's search action fires, the box posts its text on EventBus as a
 * SearchEvent. The pager keeps every page alive so each tab can receive that event. Tab labels
 * depend on the stored roleType, which changes only the label of the last tab. Both header icons
 * close the screen, and the contract's view callbacks have empty bodies.
 */
package com.quatafen.huatu.activity.home;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quatafen.huatu.R;
import com.quatafen.huatu.adapter.VPagerAdapter;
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
import com.quatafen.huatu.contract.SearchContract;
import com.quatafen.huatu.event.SearchEvent;
import com.quatafen.huatu.presenter.SearchPresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.bean.ListResp;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@CreatePresenter(presenter = SearchPresenter.class)
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R.id.iv_search_back)
    ImageView ivSearchBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.ll_search_bar)
    LinearLayout llSearchBar;
    @BindView(R.id.tab_search)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_search)

    ViewPager mViewPager;
    private VPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments;
    /**
     * These default titles are kept when roleType is not 0 to 3. FlycoTabLayout's setViewPager
     * requires the title count to equal the page count, so this array must match the number of
     * fragments the presenter returns.
     */
    private String[] title = {"最新项目", "设计师", "设计公司", "设计培训", "素材库", "热门帖子", "热门资讯", "职位推荐"};
    private String roleType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        // mPresenter must exist before initView. The list it returns feeds both the adapter and
        // the offscreen limit below.
        mFragments =  mPresenter.getFragments();
        mAdapter = new VPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        // 八个标签页都要在场，才能都收到 SearchEvent
        mViewPager.setOffscreenPageLimit(mFragments.size());
        roleType = SPUtils.getInstance().getString("roleType");
        // roleType 0 or 2 and roleType 1 or 3 get different last-tab labels. Any other stored
        // value leaves the default array in place.
        if ("0".equals(roleType)||"2".equals(roleType)){
            title = new String[]{"最新项目", "设计师", "设计公司", "设计培训", "素材库", "热门帖子", "热门资讯", "职位推荐"};
        }else if ("1".equals(roleType)||"3".equals(roleType)){
            title = new String[]{"最新项目", "设计师", "设计公司", "设计培训", "素材库", "热门帖子", "热门资讯", "人才推荐"};
        }
        mTabLayout.setViewPager(mViewPager, title);
        // The back icon is hidden, so the delete icon is the visible way out; onViewClicked
        // finishes the activity for either icon.
        findViewById(R.id.iv_search_back).setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Only the IME search action is consumed; returning false for other actions keeps the
        // editor's default handling. The text is posted as entered, so an empty query is broadcast
        // too.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    EventBus.getDefault().post(SearchEvent.getInstance(etSearch.getText().toString()));
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(mContext).init();
    }

    /**
     * SearchContract.View callbacks from here down have empty bodies, so presenter results that
     * reach this activity are ignored.
     */
    @Override
    public void myProject(ProjectEntity entity) {

    }

    @Override
    public void postList(PostEntity entity) {

    }

    @Override
    public void newsList(NewsEntity entity) {

    }

    @Override
    public void exchangeMaterial(PayEntity entity) {

    }

    @Override
    public void resourceList(ResourceEntity entity) {

    }

    @Override
    public void designerRecommend(DesignerIndexEntity entity) {

    }

    @Override
    public void companyRecommend(CompanyEntity entity) {

    }

    @Override
    public void searchCourseList(ListResp<MyCourseBean> listResp) {

    }

    @Override
    public void getResumeList(ResumeListBean bean) {

    }

    @Override
    public void getPositionList(ListResp<PositionListBean> resp) {

    }

    /**
     * Both ids finish the activity. The binding class sends clicks from these two views here.
     */
    @OnClick({R.id.iv_search_delete, R.id.iv_search_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_delete:
                finish();
                break;
            case R.id.iv_search_back:
                finish();
                break;
        }
    }
}
