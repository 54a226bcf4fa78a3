/*
 * Hosts a two-tab screen that swaps presenter-supplied fragments inside the fl_news container,
 * with an ad banner above them. initView adds the first fragment. The two tab labels call
 * showFragment, which hides the old fragment and shows the new one, then recolor the labels and
 * move the underline. initData asks ADPresenter for ads, and the AD callback fills, configures and
 * starts the banner, so tapping a banner with a link opens it in WebViewActivity. NewsActivity
 * implements the full news and ad contracts but leaves most of their callbacks empty.
 */
package com.quatafen.huatu.activity.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.bean.ADEntity;
import com.quatafen.huatu.bean.CompanyEntity;
import com.quatafen.huatu.bean.DesignerIndexEntity;
import com.quatafen.huatu.bean.MajorFilterEntity;
import com.quatafen.huatu.bean.MaterialTypeEntity;
import com.quatafen.huatu.bean.NewsEntity;
import com.quatafen.huatu.bean.PostEntity;
import com.quatafen.huatu.contract.ADContract;
import com.quatafen.huatu.contract.NewsContract;
import com.quatafen.huatu.presenter.ADPresenter;
import com.quatafen.huatu.presenter.NewsPresenter;
import com.quatafen.huatu.util.GlideImageLoader;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.anno.PresenterVariable;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.bean.ListResp;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = {NewsPresenter.class, ADPresenter.class})
public class NewsActivity extends BaseActivity implements NewsContract.View, ADContract.View {


    @PresenterVariable
    NewsPresenter mPresenter;
    @PresenterVariable
    ADPresenter adPresenter;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_hot_news)
    TextView tvHotNews;
    @BindView(R.id.view_hot_news)
    View viewHotNews;
    @BindView(R.id.tv_hot_post)
    TextView tvHotPost;
    @BindView(R.id.view_hot_post)
    View viewHotPost;
    @BindView(R.id.ll_home_bar)
    LinearLayout llHomeBar;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.post_card)
    CardView postCard;
    // Fragments come from NewsPresenter; showFragment uses them by index, so the list must hold at
    // least index 0 and 1.
    List<Fragment> mFragments;
    // Index of the fragment that is showing now; it starts at 0 to match the fragment that
    // initView adds.
    private int lastClick = 0;

    @Override
    protected void initView() {
        mFragments = mPresenter.getFragments();
        // Only the first fragment is attached here; the others are added the first time
        // showFragment selects them.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_news, mFragments.get(0)).commit();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        mBanner.setImageLoader(new GlideImageLoader());
        // Ads arrive later in AD; the banner's image loader has to be set before that callback
        // calls start.
        adPresenter.AD("ltzx");
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_post;
    }


    // The hot-news tab shows fragment 1 and the hot-post tab shows fragment 0.
    @OnClick({R.id.iv_back, R.id.tv_hot_news, R.id.tv_hot_post, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_hot_news:
                showFragment(1);
                tvHotNews.setTextColor(getResources().getColor(R.color.text_dark));
                tvHotPost.setTextColor(getResources().getColor(R.color.text_light));
                viewHotNews.setVisibility(View.VISIBLE);
                viewHotPost.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_hot_post:
                showFragment(0);
                tvHotNews.setTextColor(getResources().getColor(R.color.text_light));
                tvHotPost.setTextColor(getResources().getColor(R.color.text_dark));
                viewHotNews.setVisibility(View.INVISIBLE);
                viewHotPost.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_search:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
        }
    }

    private void showFragment(int position) {
        // A tap on the tab that is already visible does nothing, so no hide and show is committed.
        if (lastClick == position) {
            return;
        }

        // The old fragment must be hidden before lastClick is overwritten, since lastClick is the
        // only record of which fragment that is.
        getSupportFragmentManager().beginTransaction().hide(mFragments.get(lastClick)).commit();
        lastClick = position;

        // FragmentManager throws if a fragment is added twice, so each fragment is added only on
        // its first selection.
        if (!mFragments.get(position).isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_news, mFragments.get(position)).commit();
        }
        // show is needed for a fragment that was hidden earlier. Trace: start at 0, tap news, then
        // 0 is hidden, 1 is added and shown; tap post, then 1 is hidden and 0, already added, is
        // shown again.
        getSupportFragmentManager().beginTransaction().show(mFragments.get(position)).commit();

    }

    // The empty callbacks from here to getMaterialType are part of NewsContract.View, but this
    // activity does not display their results.
    @Override
    public void postList(PostEntity entity) {

    }

    @Override
    public void newsList(NewsEntity entity) {

    }

    @Override
    public void getDesignerCompanyIndex(CompanyEntity entity) {

    }

    @Override
    public void getDesignerIndex(DesignerIndexEntity entity) {

    }

    @Override
    public void getAllGoodAtProfessional(MajorFilterEntity entity) {

    }

    @Override
    public void getAllMainBusiness(List<MajorFilterEntity> list) {

    }

    @Override
    public void getMaterialType(List<MaterialTypeEntity> list) {

    }

    @Override
    public void AD(final List<ADEntity> list) {
        // An empty list leaves the banner without images and never starts it.
        if (list.size() > 0) {
            List<String> images = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Each ad's image path is appended to a fixed server base, keeping the same order
                // as list, so a banner position indexes the matching ad.
                images.add("http://203.0.113.1:8089" + list.get(i).getAdverstisingUrl());
            }

            mBanner.setImages(images);
            mBanner.isAutoPlay(true);
            // Slides change every 4000 ms while autoplay is on.
            mBanner.setDelayTime(4000);
            mBanner.setBannerStyle(0);
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // A null or empty link makes the tap do nothing; otherwise the link opens in
                    // WebViewActivity with a fixed title.
                    if (list.get(position).getLinkUrl() != null && !TextUtils.isEmpty(list.get(position).getLinkUrl())) {
                        startActivity(new Intent(mContext, WebViewActivity.class)
                                .putExtra("intent_web", list.get(position).getLinkUrl())
                                .putExtra("title", "详情"));
                    }
                }
            });
            // Called last, so the banner starts only after its images, timing and click listener
            // are set.
            mBanner.start();

        }
    }

    // Ad lists for the user's own ads are not used on this screen.
    @Override
    public void mineAdList(ListResp<ADEntity> resp) {

    }
}
