/*
 * Builds the home screen: a three-tab pager of child list fragments, two image banners, eight
 * module entry tiles, a scrolling marquee of project updates, a city label fed by periodic
 * location fixes and an unread-message red dot. Three presenters, paired with the
 * @PresenterVariable fields, do the fetching. initData and onRefresh fire the same set of
 * requests, and each result lands in a matching View callback (homeImg, AD, getHotSource,
 * getWinProjectList, customer, readFlag) that fills its widgets. A city chosen in the picker
 * activity and each pull-down refresh are posted on EventBus so the child lists can react. Many
 * taps need a stored "userCode" and otherwise show a login prompt dialog.
 */
package com.quatafen.huatu.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.home.ChooseCityActivity;
import com.quatafen.huatu.activity.home.CompanyActivity;
import com.quatafen.huatu.activity.home.CourseActivity;
import com.quatafen.huatu.activity.home.DesignerActivity;
import com.quatafen.huatu.activity.home.NewsActivity;
import com.quatafen.huatu.activity.home.ResourceActivity;
import com.quatafen.huatu.activity.home.SearchActivity;
import com.quatafen.huatu.activity.home.TalentRecruitActivity;
import com.quatafen.huatu.activity.home.hall.HotProjectActivity;
import com.quatafen.huatu.activity.mine.InviteShareActivity;
import com.quatafen.huatu.adapter.VPagerAdapter;
import com.quatafen.huatu.base.BaseApp;
import com.quatafen.huatu.bean.ADEntity;
import com.quatafen.huatu.bean.AgreementEntity;
import com.quatafen.huatu.bean.CompanyEntity;
import com.quatafen.huatu.bean.CustomerEntity;
import com.quatafen.huatu.bean.DesignerEntity;
import com.quatafen.huatu.bean.DynamicEntity;
import com.quatafen.huatu.bean.GradeEntity;
import com.quatafen.huatu.bean.HomeImgEntity;
import com.quatafen.huatu.bean.HotSourceBean;
import com.quatafen.huatu.bean.ProjectEntity;
import com.quatafen.huatu.bean.ReadFlagEntity;
import com.quatafen.huatu.bean.UserEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.ADContract;
import com.quatafen.huatu.contract.HomeContract;
import com.quatafen.huatu.contract.MineContract;
import com.quatafen.huatu.dialog.CallPhoneDialog;
import com.quatafen.huatu.dialog.HintLoginDialog;
import com.quatafen.huatu.event.CityEvent;
import com.quatafen.huatu.event.HomeRefreshEvent;
import com.quatafen.huatu.presenter.ADPresenter;
import com.quatafen.huatu.presenter.HomePresenter;
import com.quatafen.huatu.presenter.MinePresenter;
import com.quatafen.huatu.util.GlideImageLoader;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.anno.PresenterVariable;
import com.quatafen.mvp.base.BaseFragment;
import com.quatafen.mvp.bean.ListResp;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One fragment serves as the view for all three contracts, so callbacks from different presenters
 * share this object's fields.
 */
@CreatePresenter(presenter = {HomePresenter.class, ADPresenter.class, MinePresenter.class})
public class HomeFragment extends BaseFragment implements HomeContract.View, ADContract.View, MineContract.View, OnRefreshListener, OnLoadMoreListener {

    private static final int GET_UNKNOWN_APP_SOURCES = 13;
    private static final int INSTALL_PACKAGES_REQUEST_CODE = 86;

    // Supplies the child fragments for the pager and answers homeImg, getHotSource,
    // getWinProjectList and readFlag.
    @PresenterVariable
    HomePresenter mPresenter;
    @PresenterVariable
    MinePresenter minePresenter;
    @PresenterVariable
    ADPresenter adPresenter;

    //分页
    @BindView(R.id.tab_home)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.vp_home)
    ViewPager mViewPager;
    // Filled from the presenter in initView; the same list backs the adapter, and its size sets
    // the pager's offscreen limit.
    private ArrayList<Fragment> mFragments;
    private VPagerAdapter mAdapter;
    //搜索
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_service)
    ImageView ivService;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    //轮播图
    @BindView(R.id.banner2)
    Banner mBanner;
    @BindView(R.id.banner1)
    Banner banner1;
    //项目实战
    @BindView(R.id.tv_hall)
    TextView tvHall;
    @BindView(R.id.iv_hall)
    RoundedImageView ivHall;
    //设计师
    @BindView(R.id.tv_designer)
    TextView tvDesigner;
    @BindView(R.id.iv_designer)
    RoundedImageView ivDesigner;
    //设计公司
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.iv_company)
    RoundedImageView ivCompany;
    //培训课程
    @BindView(R.id.tv_train)
    TextView tvTrain;
    @BindView(R.id.iv_train)
    RoundedImageView ivTrain;
    //设计素材
    @BindView(R.id.tv_resource)
    TextView tvResource;
    @BindView(R.id.iv_resource)
    RoundedImageView ivResource;
    //设计热点
    @BindView(R.id.tv_news)
    TextView tvNews;
    @BindView(R.id.iv_news)
    RoundedImageView ivNews;
    //人才招聘
    @BindView(R.id.tv_recruit)
    TextView tvRecruit;
    @BindView(R.id.iv_recruit)
    RoundedImageView ivRecruit;
    //招募客
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_share)
    RoundedImageView ivShare;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout refresh;
    // 首页中的项目动态
    @BindView(R.id.rv_dynamic)
    MarqueeView rvDynamic;
    @BindView(R.id.tv_home_more)
    TextView tvMore;
    @BindView(R.id.home_card)
    CardView homeCard;
    @BindView(R.id.home_view)
    View homeView;
    @BindView(R.id.tv_city)
    TextView tvCity;
    // Empty until the city picker returns; it is sent back to the picker as the current choice and
    // posted in CityEvent.
    private String cityCode = "";

    // Stays null until customer() delivers the first contact's number; the service icon checks it
    // before opening the call dialog.
    private String phone;

    // The arguments bundle is empty; nothing in this class reads it.
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initView() {
        // The fragments must exist before the adapter is built, and the adapter must be set before
        // the tab layout is bound, because setViewPager reads the pager.
        mFragments = mPresenter.getFragments();
        mAdapter = new VPagerAdapter(getChildFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);
        // 三个列表都要在场，才能都收到 CityEvent / HomeRefreshEvent
        mViewPager.setOffscreenPageLimit(mFragments.size());
        // Titles are matched to pages by position, so the order of the presenter's fragments
        // decides which list sits under which title.
        mTabLayout.setViewPager(mViewPager, new String[]{"最新项目", "推荐设计师", "推荐设计公司"});
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        // Pull-up loading is switched off, so reloads come from pull-down refresh through
        // onRefresh.
        refresh.setEnableLoadMore(false);

        //初始化定位
        mLocationClient = new AMapLocationClient(BaseApp.getInstance());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位场景
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(60000);
        // 设置定位参数
        if (null != mLocationClient) {
            // The client is stopped before starting so it restarts with the options just set: a
            // fix every 60000 ms (one minute), each one delivered to mLocationListener.
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.stopLocation();
            // 启动定位
            mLocationClient.startLocation();
        }
    }

    // Created in initView and released and nulled in onDestroyView; the null check there keeps a
    // second teardown from touching a destroyed client.
    public AMapLocationClient mLocationClient = null;
    // Runs on every fix. Error code 0 is success and writes the city name to tvCity; any other
    // code is only logged and the label keeps its last text. A later fix also rewrites a label set
    // from the city picker, while cityCode keeps the picked value.
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功，显示城市
                    tvCity.setText(aMapLocation.getCity());
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                }
            }
        }
    };

    // Built in initView with the SignIn purpose and the one-minute interval before being handed to
    // the client.
    public AMapLocationClientOption mLocationOption = null;

    // The banners get their Glide loaders here, before AD and getHotSource can call setImages and
    // start on them; then the same five requests that onRefresh makes are sent.
    @Override
    protected void initData() {
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        banner1.setImageLoader(new GlideImageLoader());

        minePresenter.customer("0");
        mPresenter.homeImg();

        // The same ad request is repeated in onResume, so the top banner is refetched each time
        // the fragment resumes.
        adPresenter.AD("sy");
        mPresenter.getHotSource();
        mPresenter.getWinProjectList();
    }

    private int number = 0;

    // Refetching here lets the banner and the red dot catch up after the user returns, for example
    // from the message page.
    @Override
    public void onResume() {
        super.onResume();
        adPresenter.AD("sy");
        //未读消息红点显示
        mPresenter.readFlag(Constants.getInstance().getUserId());
    }

    // The location client is stopped and destroyed before the view goes away so no more fixes
    // reach tvCity.
    @Override
    public void onDestroyView() {
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroyView();
    }


    // One handler for every tile: the image and the text of a tile share a case and open the same
    // screen. The message, recruit and share entries first check "userCode" in SPUtils and show
    // the login dialog when it is empty.
    @OnClick({R.id.iv_service, R.id.iv_message, R.id.iv_hall, R.id.tv_hall, R.id.iv_designer, R.id.tv_designer, R.id.iv_company, R.id.tv_company, R.id.iv_train, R.id.tv_train, R.id.iv_resource, R.id.tv_home_more, R.id.tv_resource, R.id.iv_news, R.id.tv_news, R.id.iv_recruit, R.id.tv_recruit, R.id.iv_share, R.id.tv_share, R.id.tv_city, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_service:
                // phone is filled by the customer() callback; until that reply arrives, a toast
                // asks the user to wait instead of opening the dialog.
                if (phone != null) {
                    CallPhoneDialog.newInstance(phone).show(getChildFragmentManager(), getClass().getName());
                } else {
                    toastInfo("网络慢，请稍候");
                }
                break;
            case R.id.iv_message:
                // The message page is a web page opened in WebViewActivity, with the current user
                // id passed as a query parameter.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                    HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                } else {
                    startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", "http://203.0.113.10/drawH/#/sysMess?type=0&userCode=" + Constants.getInstance().getUserId()).putExtra("title", "消息"));
                }
                break;
            case R.id.iv_hall:
            case R.id.tv_hall:
                startActivity(new Intent(mContext, HotProjectActivity.class));
                break;
            case R.id.iv_designer:
            case R.id.tv_designer:
                startActivity(new Intent(mContext, DesignerActivity.class));
                break;
            case R.id.iv_company:
            case R.id.tv_company:
                startActivity(new Intent(mContext, CompanyActivity.class));
                break;
            case R.id.iv_train:
            case R.id.tv_train:
                startActivity(new Intent(mContext, CourseActivity.class));
                break;
            case R.id.iv_resource:
            // The "more" label leads to the same resource screen as the resource tile.
            case R.id.tv_home_more:
            case R.id.tv_resource:
                startActivity(new Intent(mContext, ResourceActivity.class));
                break;
            case R.id.iv_news:
            case R.id.tv_news:
                startActivity(new Intent(mContext, NewsActivity.class));
                break;
            case R.id.iv_recruit:
            case R.id.tv_recruit:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                    HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                } else {
                    startActivity(new Intent(mContext, TalentRecruitActivity.class));
                }
                break;
            case R.id.iv_share:
            case R.id.tv_share:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                    HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                } else {
                    startActivity(new Intent(mContext, InviteShareActivity.class));
                }
                break;
            case R.id.tv_city:
                // Request code 100 is matched in onActivityResult; the current cityCode goes along
                // so the picker knows the present choice.
                startActivityForResult(new Intent(mContext, ChooseCityActivity.class).putExtra("cityCode", cityCode), 100);
                break;
            case R.id.tv_search:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
        }

    }

    // True only when the marquee was started with two or more groups; onHiddenChanged consults it
    // to pause and resume flipping.
    private boolean canFlip = false;

    @Override
    public void getWinProjectList(List<DynamicEntity> winProjectList) {
        // A new factory is built on every call, so each refresh replaces the marquee's items
        // rather than appending to them.
        ComplexViewMF mf = new ComplexViewMF(mContext);

        // 每三条动态组成一个滚动项
        List<List<DynamicEntity>> dataList = new ArrayList<>();
        // More than three entries are split into groups of three, one group per marquee item.
        // Example: 7 entries give (7 + 2) / 3 = 3 groups, [0,1,2], [3,4,5] and [6]; only the last
        // group can be short, which is why each slot has its own bounds check.
        if (winProjectList.size() > 3) {
            for (int i = 0; i < (winProjectList.size() + 2) / 3; i++) {
                List<DynamicEntity> entityList = new ArrayList<>();
                if (i * 3 < winProjectList.size()) {
                    entityList.add(winProjectList.get(i * 3));
                }
                if (i * 3 + 1 < winProjectList.size()) {
                    entityList.add(winProjectList.get(i * 3 + 1));
                }
                if (i * 3 + 2 < winProjectList.size()) {
                    entityList.add(winProjectList.get(i * 3 + 2));
                }
                dataList.add(entityList);
            }
            mf.setData(dataList);
            rvDynamic.setMarqueeFactory(mf);
            rvDynamic.startFlipping();
            canFlip = true;
        } else {
            // With zero to three entries the whole list becomes a single item and flipping is not
            // started; an empty list still makes one item, whose slots are hidden by the factory.
            canFlip = false;
            dataList.add(winProjectList);
            mf.setData(dataList);
            rvDynamic.setMarqueeFactory(mf);
        }
        // The marquee reports the item position, so the flat index is position * 3 plus the slot.
        // Example: the second slot of item 2 maps to winProjectList index 7.
        rvDynamic.setOnItemClickListener(new OnItemClickListener<View, Object>() {
            @Override
            public void onItemClickListener(View holder, Object data, int position) {
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                    HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                } else {
                    String roleType = SPUtils.getInstance().getString("roleType");
                    String type = "";
                    // roleType "0" or "2" gives type "0", "1" or "3" gives "1", and any other
                    // value leaves type empty in the page address.
                    if ("0".equals(roleType) || "2".equals(roleType)) {
                        type = "0";
                    } else if ("1".equals(roleType) || "3".equals(roleType))
                        type = "1";
                    // Any of the four views of a slot (name, status, type, button) opens the
                    // detail page of that slot's project.
                    if (holder.getId() == R.id.tv_dynamic_name || holder.getId() == R.id.tv_dynamic_status || holder.getId() == R.id.tv_dynamic_type || holder.getId() == R.id.btn_to_see) {
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", String.format("http://203.0.113.10/drawH/#/projectde?projectCode=%s&userCode=%s&type=%s", winProjectList.get(position * 3).getProjectCode(), Constants.getInstance().getUserId(), type)).putExtra("title", "项目详情"));
                    }
                    if (holder.getId() == R.id.tv_dynamic_name2 || holder.getId() == R.id.tv_dynamic_status2 || holder.getId() == R.id.tv_dynamic_type2 || holder.getId() == R.id.btn_to_see2) {
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", String.format("http://203.0.113.10/drawH/#/projectde?projectCode=%s&userCode=%s&type=%s", winProjectList.get(position * 3 + 1).getProjectCode(), Constants.getInstance().getUserId(), type)).putExtra("title", "项目详情"));
                    }
                    if (holder.getId() == R.id.tv_dynamic_name3 || holder.getId() == R.id.tv_dynamic_status3 || holder.getId() == R.id.tv_dynamic_type3 || holder.getId() == R.id.btn_to_see3) {
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", String.format("http://203.0.113.10/drawH/#/projectde?projectCode=%s&userCode=%s&type=%s", winProjectList.get(position * 3 + 2).getProjectCode(), Constants.getInstance().getUserId(), type)).putExtra("title", "项目详情"));
                    }
                }
            }
        });

    }

    /**
     * 首页项目动态
     */
    public class ComplexViewMF extends MarqueeFactory<ConstraintLayout, List<DynamicEntity>> {
        /**
         * Built from the context passed to the constructor and reused for every item this factory
         * inflates.
         */
        private LayoutInflater inflater;


        public ComplexViewMF(Context mContext) {
            super(mContext);
            inflater = LayoutInflater.from(mContext);
        }

        // 创建滚动布局
        @Override
        public ConstraintLayout generateMarqueeItemView(List<DynamicEntity> data) {
            // Inflated without a parent, one layout per group, with three fixed slots that are
            // filled or hidden below.
            ConstraintLayout mView = (ConstraintLayout) inflater.inflate(R.layout.item_dynamics, null);
            //设置点击查看详情
            mView.findViewById(R.id.btn_to_see).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                        HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                    } else {
                        String roleType = SPUtils.getInstance().getString("roleType");
                        String type = "";
                        if ("0".equals(roleType) || "2".equals(roleType))
                            type = "0";
                        else if ("1".equals(roleType) || "3".equals(roleType))
                            type = "1";
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", String.format("http://203.0.113.10/drawH/#/projectde?projectCode=%s&userCode=%s&type=%s", data.get(0).getProjectCode(), Constants.getInstance().getUserId(), type)).putExtra("title", "项目详情"));
                    }
                }
            });
            mView.findViewById(R.id.btn_to_see2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                        HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                    } else {
                        String roleType = SPUtils.getInstance().getString("roleType");
                        String type = "";
                        if ("0".equals(roleType) || "2".equals(roleType))
                            type = "0";
                        else if ("1".equals(roleType) || "3".equals(roleType))
                            type = "1";
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", String.format("http://203.0.113.10/drawH/#/projectde?projectCode=%s&userCode=%s&type=%s", data.get(1).getProjectCode(), Constants.getInstance().getUserId(), type)).putExtra("title", "项目详情"));
                    }
                }
            });
            mView.findViewById(R.id.btn_to_see3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                        HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                    } else {
                        String roleType = SPUtils.getInstance().getString("roleType");
                        String type = "";
                        if ("0".equals(roleType) || "2".equals(roleType))
                            type = "0";
                        else if ("1".equals(roleType) || "3".equals(roleType))
                            type = "1";
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", String.format("http://203.0.113.10/drawH/#/projectde?projectCode=%s&userCode=%s&type=%s", data.get(2).getProjectCode(), Constants.getInstance().getUserId(), type)).putExtra("title", "项目详情"));
                    }
                }
            });
            // A slot is shown only when the group has an entry for it; otherwise its status and
            // button are hidden and its name and type keep the layout's own text. Example: the
            // last group of 7 entries has one entry, so slots two and three lose status and
            // button.
            if (data.size() > 0) {
                ((TextView) mView.findViewById(R.id.tv_dynamic_name)).setText(data.get(0).getWinningName());
                ((TextView) mView.findViewById(R.id.tv_dynamic_status)).setText(data.get(0).getStatusName());
                ((TextView) mView.findViewById(R.id.tv_dynamic_type)).setText(data.get(0).getProjectTitle());
                mView.findViewById(R.id.tv_dynamic_status).setVisibility(View.VISIBLE);
                mView.findViewById(R.id.btn_to_see).setVisibility(View.VISIBLE);
            } else {
                mView.findViewById(R.id.tv_dynamic_status).setVisibility(View.GONE);
                mView.findViewById(R.id.btn_to_see).setVisibility(View.GONE);
            }
            if (data.size() > 1) {
                ((TextView) mView.findViewById(R.id.tv_dynamic_name2)).setText(data.get(1).getWinningName());
                ((TextView) mView.findViewById(R.id.tv_dynamic_status2)).setText(data.get(1).getStatusName());
                ((TextView) mView.findViewById(R.id.tv_dynamic_type2)).setText(data.get(1).getProjectTitle());
                mView.findViewById(R.id.tv_dynamic_status2).setVisibility(View.VISIBLE);
                mView.findViewById(R.id.btn_to_see2).setVisibility(View.VISIBLE);
            } else {
                mView.findViewById(R.id.tv_dynamic_status2).setVisibility(View.GONE);
                mView.findViewById(R.id.btn_to_see2).setVisibility(View.GONE);
            }
            if (data.size() > 2) {
                ((TextView) mView.findViewById(R.id.tv_dynamic_name3)).setText(data.get(2).getWinningName());
                ((TextView) mView.findViewById(R.id.tv_dynamic_status3)).setText(data.get(2).getStatusName());
                ((TextView) mView.findViewById(R.id.tv_dynamic_type3)).setText(data.get(2).getProjectTitle());
                mView.findViewById(R.id.tv_dynamic_status3).setVisibility(View.VISIBLE);
                mView.findViewById(R.id.btn_to_see3).setVisibility(View.VISIBLE);
            } else {
                mView.findViewById(R.id.tv_dynamic_status3).setVisibility(View.GONE);
                mView.findViewById(R.id.btn_to_see3).setVisibility(View.GONE);
            }

            return mView;
        }

    }

    // Required by the contracts but not used on this screen; the empty callbacks below follow the
    // same pattern.
    @Override
    public void myProject(ProjectEntity projectEntity) {

    }

    // Sends the same requests as onRefresh but posts no HomeRefreshEvent.
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        minePresenter.customer("0");
        mPresenter.homeImg();

        adPresenter.AD("sy");
        mPresenter.getHotSource();
        mPresenter.getWinProjectList();
    }

    // The spinner is stopped later in homeImg or onError, not here.
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        minePresenter.customer("0");
        mPresenter.homeImg();

        adPresenter.AD("sy");

        mPresenter.getHotSource();
        mPresenter.getWinProjectList();

        //用于刷新相关项目列表
        EventBus.getDefault().post(new HomeRefreshEvent(""));
    }

    // Expects at least eight entries in this fixed order: hall, designer, company, train,
    // resource, news, recruit and share. Image paths are relative and get the server host
    // prefixed; finishLoadMore is delayed by 1000 ms.
    @Override
    public void homeImg(List<HomeImgEntity> imgEntity) {
        refresh.finishRefresh();
        refresh.finishLoadMore(1000);
        tvHall.setText(imgEntity.get(0).getMoudleName());
        Glide.with(mContext).load("http://203.0.113.10:8089" + imgEntity.get(0).getImgUrl()).into(ivHall);
        tvDesigner.setText(imgEntity.get(1).getMoudleName());
        Glide.with(mContext).load("http://203.0.113.10:8089" + imgEntity.get(1).getImgUrl()).into(ivDesigner);
        tvCompany.setText(imgEntity.get(2).getMoudleName());
        Glide.with(mContext).load("http://203.0.113.10:8089" + imgEntity.get(2).getImgUrl()).into(ivCompany);
        tvTrain.setText(imgEntity.get(3).getMoudleName());
        Glide.with(mContext).load("http://203.0.113.10:8089" + imgEntity.get(3).getImgUrl()).into(ivTrain);
        tvResource.setText(imgEntity.get(4).getMoudleName());
        Glide.with(mContext).load("http://203.0.113.10:8089" + imgEntity.get(4).getImgUrl()).into(ivResource);
        tvNews.setText(imgEntity.get(5).getMoudleName());
        Glide.with(mContext).load("http://203.0.113.10:8089" + imgEntity.get(5).getImgUrl()).into(ivNews);
        tvRecruit.setText(imgEntity.get(6).getMoudleName());
        Glide.with(mContext).load("http://203.0.113.10:8089" + imgEntity.get(6).getImgUrl()).into(ivRecruit);
        tvShare.setText(imgEntity.get(7).getMoudleName());
        Glide.with(mContext).load("http://203.0.113.10:8089" + imgEntity.get(7).getImgUrl()).into(ivShare);
    }

    //未读消息红点显示
    @Override
    public void readFlag(ReadFlagEntity readFlagEntity) {
        // A read flag of "0" shows the red dot; every other value, including null, hides it.
        if ("0".equals(readFlagEntity.getReadFlag()))
            ivRedPoint.setVisibility(View.VISIBLE);
        else
            ivRedPoint.setVisibility(View.GONE);
    }

    // Like myProject, these contract callbacks have no work on this screen.
    @Override
    public void userDetails(UserEntity userEntity) {

    }

    @Override
    public void agreement(AgreementEntity agreementEntity) {

    }

    @Override
    public void grade(GradeEntity gradeEntity) {

    }

    // Only the refresh spinner is stopped; the widgets keep whatever data they last showed.
    @Override
    public void onError() {
        refresh.finishRefresh();

    }

    @Override
    public void mineAdList(ListResp<ADEntity> adEntityList) {

    }

    @Override
    public void designerRecommend(DesignerEntity designerEntity) {

    }

    @Override
    public void companyRecommend(CompanyEntity companyEntity) {

    }

    // An empty list leaves the banner untouched, so images from an earlier load stay on screen.
    @Override
    public void AD(List<ADEntity> adEntityList) {

        if (adEntityList.size() > 0) {
            List<String> imageList = new ArrayList<>();
            for (int i = 0; i < adEntityList.size(); i++) {
                // Ad image paths are relative, so the server host and port are prefixed to each
                // one.
                imageList.add("http://203.0.113.10:8089" + adEntityList.get(i).getAdverstisingUrl());
            }
            banner1.setImages(imageList);
            banner1.isAutoPlay(true);
            // Pages change every 4000 ms; style 0 is passed straight to the banner library.
            banner1.setDelayTime(4000);
            banner1.setBannerStyle(0);
            banner1.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int i) {
                    // Only ads with a non-empty link open the web page; a tap on any other ad does
                    // nothing.
                    if (adEntityList.get(i).getLinkUrl() != null && !TextUtils.isEmpty(adEntityList.get(i).getLinkUrl()))
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", adEntityList.get(i).getLinkUrl()).putExtra("title", "详情"));
                }
            });
            banner1.start();
        }
    }

    // A null data intent, as when the picker is closed without a choice, leaves the city
    // unchanged.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && data != null) {
            // The stored code is posted on EventBus so the pager's child lists, all kept alive by
            // the offscreen limit, can reload for the new city.
            cityCode = data.getStringExtra("areaCode");
            EventBus.getDefault().post(CityEvent.getInstance(cityCode));
            tvCity.setText(data.getStringExtra("city"));
        }
    }

    // Only the first customer entry's phone is kept.
    @Override
    public void customer(List<CustomerEntity> customerEntities) {
        phone = customerEntities.get(0).getPhone();
    }

    // Flipping is paused while the fragment is hidden and restarted when it shows again; when
    // canFlip is false the marquee was never started, so nothing is touched.
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (canFlip) {
            if (hidden) {
                rvDynamic.clearAnimation();
                rvDynamic.stopFlipping();
            } else {
                rvDynamic.startFlipping();
            }
        }
    }

    // Works like AD for the lower banner, except that a tap needs a stored "userCode" and opens
    // the item's detail page with its id and price passed as extras.
    @Override
    public void getHotSource(List<HotSourceBean> bean) {
        if (bean.size() > 0) {
            List<String> imageList = new ArrayList<>();
            for (int i = 0; i < bean.size(); i++) {
                imageList.add("http://203.0.113.10:8089" + bean.get(i).getUrl());
            }
            mBanner.setImages(imageList);
            mBanner.isAutoPlay(true);
            mBanner.setDelayTime(4000);
            mBanner.setBannerStyle(0);
            mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int i) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("userCode"))) {
                        HintLoginDialog.newInstance().show(getChildFragmentManager(), "login");
                    } else {
                        startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web", String.format("http://203.0.113.10/drawH/#/scxq?id=%s&userCode=%s",bean.get(i).getId(),Constants.getInstance().getUserId())).putExtra("title", "素材详情").putExtra("materialId",bean.get(i).getId()).putExtra("price",bean.get(i).getPrice()));
                    }
                }
            });
            mBanner.start();
        }
    }

}
