/*
 * Talent-recruitment home screen. It builds a pager whose single page depends on the stored
 * roleType, loads an ad banner through the presenter, and routes the header buttons to search,
 * city picking, messages, the user's position or resume pages, and a user centre. A chosen city
 * returns through onActivityResult under request code 100 and is broadcast as a CityEvent on
 * EventBus. Actions that need a login check the stored userCode first and show a login hint dialog
 * when it is empty. Presenter results arrive through getUserCenter and AD.
 */
package com.quatafen.huatu.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.mine.recruitment.PositionActivity;
import com.quatafen.huatu.activity.mine.recruitment.ResumeActivity;
import com.quatafen.huatu.adapter.VPagerAdapter;
import com.quatafen.huatu.bean.ADEntity;
import com.quatafen.huatu.bean.Resume.UserCenterBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.TalentRecruitContract;
import com.quatafen.huatu.dialog.HintLoginDialog;
import com.quatafen.huatu.event.CityEvent;
import com.quatafen.huatu.fragment.child.PositionRecommendFragment;
import com.quatafen.huatu.fragment.child.TalentRecommendFragment;
import com.quatafen.huatu.presenter.TalentRecruitPresenter;
import com.quatafen.huatu.util.GlideImageLoader;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StatusBarUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@CreatePresenter(presenter = TalentRecruitPresenter.class)
public class TalentRecruitActivity extends BaseActivity<TalentRecruitPresenter> implements TalentRecruitContract.View {
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tab_recruit)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_recruit)
    ViewPager mViewPager;
    @BindView(R.id.recruit_card)
    CardView recruitCard;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_CV)
    TextView tvCV;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_mine_center)
    TextView tvMineCenter;
    private VPagerAdapter mAdapter;
    /**
     * Last area code chosen in the city picker. It is null until the first pick and is passed back
     * to the picker as the cityCode extra.
     */
    private String cityCode;
    /**
     * Placeholder view that is resized to the status bar height.
     */
    private View mStatusBarView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_talent_recruit;
    }

    @Override
    protected void onStart() {
        // Runs before super.onStart and only while the field is null, so the height is set once. A
        // layout without statusbarView is left unchanged.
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
        // roleType 0 or 2 shows the position entry and a position-recommend page; 1 or 3 shows the
        // resume entry and a talent-recommend page. Each branch replaces the two-title default
        // with a single title, so the title count matches the single fragment.
        String roleType = SPUtils.getInstance().getString("roleType");
        String[] tabTitles = new String[]{"人才推荐", "职位推荐"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        if ("0".equals(roleType)||"2".equals(roleType)) {
            tvPosition.setVisibility(View.VISIBLE);
            tvCV.setVisibility(View.GONE);
            fragments.add(PositionRecommendFragment.newInstance());
            tabTitles = new String[]{"职位推荐"};
        }
        if ("1".equals(roleType)||"3".equals(roleType)) {
            tvCV.setVisibility(View.VISIBLE);
            tvPosition.setVisibility(View.GONE);
            fragments.add(TalentRecommendFragment.newInstance());
            tabTitles = new String[]{"人才推荐"};
        }
        mAdapter = new VPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(mAdapter);
        // With any other roleType there are no pages. The two default titles would then not match
        // the page count, so the tab layout is left unbound.
        if (!fragments.isEmpty()) {
            mTabLayout.setViewPager(mViewPager, tabTitles);
        }

    }

    @Override
    protected void initData() {
        // The image loader is set before the ad request, so the banner can load images once AD
        // delivers the list for the "rczp" code.
        banner.setImageLoader(new GlideImageLoader());
        mPresenter.AD("rczp");

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.tvSearch, R.id.tv_city, R.id.tv_mine_center, R.id.tv_message, R.id.tv_CV, R.id.tv_position})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSearch:
                //搜索界面
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.tv_city:
                //城市选择
                startActivityForResult(new Intent(mContext, ChooseCityActivity.class).putExtra("cityCode", cityCode), 100);
                break;
            case R.id.tv_mine_center:
                //我的，人才或者公司中心
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                    HintLoginDialog.newInstance().show(getSupportFragmentManager(), "login");
                    return;
                }
                // Navigation waits for getUserCenter, which picks the target page from the
                // response.
                mPresenter.getUserCenter(Constants.getInstance().getUserId());
                break;
            case R.id.tv_message:
                //消息
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                    HintLoginDialog.newInstance().show(getSupportFragmentManager(), "login");
                    return;
                }
                // The message page opens in a web view. Its type query value is 0 for roleType 0
                // or 2 and 1 for roleType 1 or 3; any other role opens nothing.
                String roleType = SPUtils.getInstance().getString("roleType");
                if ("0".equals(roleType)||"2".equals(roleType)) {
                    startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web",
                            String.format("http://203.0.113.10/drawH/#/message?type=%s&userCode=%s", "0", Constants.getInstance().getUserId()))
                            .putExtra("title", "消息"));
                }
                if ("1".equals(roleType)||"3".equals(roleType)) {
                    startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web",
                            String.format("http://203.0.113.10/drawH/#/message?type=%s&userCode=%s", "1", Constants.getInstance().getUserId()))
                            .putExtra("title", "消息"));
                }
                break;
            case R.id.tv_position:
                //我的职位
                startActivity(new Intent(mContext, PositionActivity.class));
                break;
            case R.id.tv_CV:
                //我的简历
                startActivity(new Intent(mContext, ResumeActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // With no data returned, cityCode and the label stay as they were. Otherwise the
                // new code is posted for CityEvent subscribers and the returned city name is
                // shown.
                if (data != null) {
                    cityCode = data.getStringExtra("areaCode");
                    EventBus.getDefault().post(CityEvent.getInstance(cityCode));
                    tvCity.setText(data.getStringExtra("city"));

                }
                break;
        }
    }

    @Override
    public void getUserCenter(UserCenterBean bean) {
        // An empty head image URL only shows a toast. Otherwise roleType 0 or 2 opens the personal
        // centre, and every other role opens the company centre.
        if (!TextUtils.isEmpty(bean.getHeadImageUrl())) {
            String roleType = SPUtils.getInstance().getString("roleType");
            if ("0".equals(roleType)||"2".equals(roleType)) {
                startActivity(new Intent(mContext, MineCenterActivity.class));
            } else {
                startActivity(new Intent(mContext, CompanyCenterActivity.class));
            }
        } else {
            ToastUtils.showShort("暂无简历信息");
        }
    }

    @Override
    public void AD(List<ADEntity> list) {
        // An empty list leaves the banner unstarted. Each ad's relative image path is prefixed
        // with a fixed server base, so a path such as /a.png becomes that base followed by /a.png.
        if (list.size() > 0) {
            List urls = new ArrayList();
            for (int i = 0; i < list.size(); i++) {
                urls.add("http://203.0.113.10:8089" + list.get(i).getAdverstisingUrl());
            }
            banner.setImages(urls);
            banner.isAutoPlay(true);
            // Auto-play advances every 4000 ms, which is four seconds per image.
            banner.setDelayTime(4000);
            banner.setBannerStyle(0);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // position indexes the same list the image URLs were built from, so a click
                    // maps to the ad being shown. Ads with a null or empty link ignore clicks.
                    if (list.get(position).getLinkUrl() != null && !TextUtils.isEmpty(list.get(position).getLinkUrl())) {
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", list.get(position).getLinkUrl()).putExtra("title", "详情"));
                    }
                }
            });
            banner.start();
        }
    }

}
