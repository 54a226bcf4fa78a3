/*
 * Shows an online course's detail screen: a header with cover, title, uploader, score, time,
 * price, study count, HTML description and a horizontal chapter list, above a paged list of
 * reviews. onRefresh reads the course code and enrollment flag from the launching intent and asks
 * the presenter for the detail and for page 1 of reviews. The presenter answers through
 * getCourseOnLineDetail and getAssessList. Those fill the header, pick which bottom bar (buy or
 * evaluate) is shown, and set whether videos open in trial mode. Paying goes through PayActivity,
 * or through buyCourse, which runs an Alipay task on a worker thread or sends a WeChat pay
 * request; results arrive via mHandler or a PayEvent on the EventBus. onResume also calls
 * onRefresh, so every return to the screen reloads both requests.
 */
package com.quatafen.huatu.activity.mine.mycourse;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.pay.PayActivity;
import com.quatafen.huatu.adapter.CourseChapterAdapter;
import com.quatafen.huatu.adapter.CourseEvaluateAdapter;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.PayResult;
import com.quatafen.huatu.bean.Resume.CourseEvaluationBean;
import com.quatafen.huatu.bean.Resume.CourseOnlineDetailBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.CourseOnlineDetailContact;
import com.quatafen.huatu.dialog.CourseEvaluateDialog;
import com.quatafen.huatu.dialog.CoursePayDialog;
import com.quatafen.huatu.event.PayEvent;
import com.quatafen.huatu.presenter.resume.CourseOnlineDetailPresenter;
import com.quatafen.huatu.util.CommonUtil;
import com.quatafen.huatu.widget.CommonLoadMoreView;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.huatu.widget.recyclerDivider.DividerItemDecorationFFFT;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.utils.StatusBarUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter type comes from the annotation. The activity also implements the listeners for pay
 * selection, pull-to-refresh, load-more and review submission, so all of those callbacks land on
 * this one instance.
 */
@CreatePresenter(presenter = CourseOnlineDetailPresenter.class)
public class CourseOnlineActivity extends BaseActivity<CourseOnlineDetailPresenter> implements CourseOnlineDetailContact.view, CoursePayDialog.OnPaySelectListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, CourseEvaluateDialog.OnEvaluateListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;

    /*底部购买布局*/
    @BindView(R.id.buyLayout)
    FrameLayout buyLayout;
    @BindView(R.id.buyTv)
    TextView buyTv;
    @BindView(R.id.coursePriceTv)
    TextView coursePriceTv;

    /*底部评价布局*/
    @BindView(R.id.evaluateLayout)
    FrameLayout evaluateLayout;
    @BindView(R.id.evaluateTv)
    TextView evaluateTv;

    /**
     * Read again from Constants on every refresh and sent with the detail and buy requests.
     */
    private String userCode;
    private String courseCode;

    private CourseEvaluateAdapter adapter;
    private RecyclerView chapterRecyclerView;
    private CourseChapterAdapter chapterAdapter;
    private ImageView playIv;
    private ImageView coverIv;
    private TextView courseNameTv;
    private TextView teacherTv;
    private TextView evaluateScoreTv;
    private TextView timeTv;
    private TextView priceTv;
    private TextView studyNumberTv;
    private TextView allReplyTv;
    private WebView contentTv;
    private View headView;
    /**
     * One-based review page. onRefresh resets it to 1, onLoadMoreRequested raises it, and
     * getAssessList rolls it back when a page comes back null.
     */
    private int currentPage = 1;
    /**
     * Last non-empty price from the detail response, handed to PayActivity as "price".
     */
    private String price;
    /**
     * First taken from the intent extra, then overwritten by the detail response. The next refresh
     * reads the intent extra again.
     */
    private String isEnroll;
    /**
     * Passed as the "tryWatch" extra to VideoActivity. getCourseOnLineDetail sets it false for the
     * owner, for an enrolled user, or when the price is not above zero.
     */
    private boolean tryWatch = true;
    /**
     * True only when the detail's getIsSupport() equals 1; sent to PayActivity under the key
     * "isVisible".
     */
    private boolean isSupport = false;
    /**
     * The uploader's user code from the detail, sent as pubCode both to PayActivity and to
     * buyCourse.
     */
    private String pubCode;
    @BindView(R.id.titleLayout)
    FrameLayout titleLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_online;
    }

    @Override
    protected void onStart() {
        super.onStart();
        BarUtils.setNavBarColor(mContext, ContextCompat.getColor(mContext, R.color.text_light));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initView() {

        // Top padding equal to the status bar height keeps the title content below the status bar.
        titleLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(mContext), 0, 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecorationFFFT(mContext, 1f, ContextCompat.getColor(this, R.color.common_bg)));
        // Starts with no data; reviews are filled in by getAssessList.
        adapter = new CourseEvaluateAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        refreshLayout.setOnRefreshListener(this);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.setEnableLoadMore(true);
        // Reaching the end of the list calls onLoadMoreRequested for the next review page.
        adapter.setOnLoadMoreListener(this, recyclerView);

        // Inflated against recyclerView for its layout params but not attached. addHeaderView then
        // puts it at the top of the review list, so it scrolls with the reviews.
        headView = getLayoutInflater().inflate(R.layout.layout_online_head, recyclerView, false);

        chapterRecyclerView = headView.findViewById(R.id.chapterRecyclerView);
        playIv = headView.findViewById(R.id.playIv);
        coverIv = headView.findViewById(R.id.coverIv);
        courseNameTv = headView.findViewById(R.id.courseNameTv);
        teacherTv = headView.findViewById(R.id.teacherTv);
        evaluateScoreTv = headView.findViewById(R.id.evaluateScoreTv);
        timeTv = headView.findViewById(R.id.timeTv);
        priceTv = headView.findViewById(R.id.priceTv);
        studyNumberTv = headView.findViewById(R.id.studyNumberTv);
        allReplyTv = headView.findViewById(R.id.allReplyTv);
        contentTv = headView.findViewById(R.id.contentTv);

        adapter.addHeaderView(headView);

        chapterRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));


        chapterAdapter = new CourseChapterAdapter(null);

        chapterAdapter.bindToRecyclerView(chapterRecyclerView);


        // Tapping a chapter opens VideoActivity with that chapter's url and name and the current
        // tryWatch flag. An empty url only shows the "暂无视频数据" toast.
        chapterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                List<CourseOnlineDetailBean.ChapterData> datas = baseQuickAdapter.getData();

                if (TextUtils.isEmpty(datas.get(i).getAliyunVideoUrl())) {
                    ToastUtils.showShort("暂无视频数据");
                } else {

                    Intent intent = new Intent(mContext, VideoActivity.class);
                    intent.putExtra("tryWatch", tryWatch);
                    intent.putExtra("url", datas.get(i).getAliyunVideoUrl());
                    intent.putExtra("name", datas.get(i).getChapterName());

                    mContext.startActivity(intent);
                }
            }
        });

        // The listener only calls super, so scrolling triggers no extra behaviour.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void initEvent() {

        // The cover's play button always starts the first chapter.
        playIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                playVideo();
            }
        });
    }

    /**
     * Always uses the chapter at index 0. An empty chapter list or an empty url shows the no-video
     * toast. If chapterAdapter has not been built yet, nothing happens.
     */
    private void playVideo() {
        if (chapterAdapter != null) {
            List<CourseOnlineDetailBean.ChapterData> datas = chapterAdapter.getData();
            if (datas != null && datas.size() > 0) {

                if (TextUtils.isEmpty(datas.get(0).getAliyunVideoUrl())) {
                    ToastUtils.showShort("暂无视频数据");
                } else {
                    Intent intent1 = new Intent(mContext, VideoActivity.class);
                    intent1.putExtra("tryWatch", tryWatch);
                    intent1.putExtra("name", datas.get(0).getChapterName());
                    intent1.putExtra("url", datas.get(0).getAliyunVideoUrl());

                    startActivity(intent1);
                }
            } else {
                ToastUtils.showShort("暂无视频数据");
            }
        }
    }


    @Override
    protected void initData() {

        // The first load uses the same path as pull-to-refresh.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The user id and intent extras are re-read on every refresh, so a user id changed in
        // Constants is used on the next load.
        userCode = Constants.getInstance().getUserId();
        Intent intent = getIntent();
        courseCode = intent.getStringExtra("courseCode");
        isEnroll = intent.getStringExtra("isEnroll");
        // The detail and the reviews are requested separately; only the review callback stops the
        // refresh spinner.
        mPresenter.getCourseOnLineDetail(userCode, isEnroll, courseCode);

        currentPage = 1;
        refreshLayout.setRefreshing(true);
        // The page size of 10 must match the `< 10` check in getAssessList that detects the last
        // page.
        mPresenter.getAssessList(courseCode, "1", "10");
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request; getAssessList lowers it again if the page fails.
        currentPage++;
        mPresenter.getAssessList(courseCode, currentPage + "", "10");
    }

    @OnClick({R.id.buyTv, R.id.evaluateTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buyTv:

                // Branches on the label set in getCourseOnLineDetail. It reads "立即购买" only for a
                // non-enrolled user when the price is above zero; any other label plays the first
                // chapter instead of opening PayActivity.
                if (buyTv.getText().toString().equals("立即购买")) {
                    Intent intent = new Intent(mContext, PayActivity.class);
                    intent.putExtra("coursePay", "coursePay");
                    intent.putExtra("courseCode", courseCode);
                    intent.putExtra("pubCode", pubCode);
                    intent.putExtra("isVisible", isSupport);
                    intent.putExtra("price", price);
                    startActivity(intent);
                } else {
                    playVideo();
                }

                break;
            case R.id.evaluateTv:
                // The review text and score come back through evaluate().
                CourseEvaluateDialog.newInstance().show(getSupportFragmentManager(), "courseEvaluate");
                break;
        }
    }

    @Override
    public void getCourseOnLineDetail(CourseOnlineDetailBean bean) {

        // Owner: both bars hidden and full access. Enrolled and already reviewed: both bars
        // hidden. Enrolled but not reviewed: evaluate bar shown. Not enrolled: buy bar shown in
        // trial mode. The 60dp bottom padding keeps the last review above the visible bar. An
        // isEnroll value other than "0" or "1" leaves the bars and tryWatch as they were.
        if ("1".equals(bean.getIsSelf())) {
            buyLayout.setVisibility(View.GONE);
            evaluateLayout.setVisibility(View.GONE);
            recyclerView.setPadding(0, 0, 0, 0);
            tryWatch = false;
        } else {
            if ("1".equals(bean.getIsEnroll())) {
                tryWatch = false;
                if ("1".equals(bean.getIsAssess())) {
                    evaluateLayout.setVisibility(View.GONE);
                    buyLayout.setVisibility(View.GONE);
                    recyclerView.setPadding(0, 0, 0, 0);
                } else {
                    evaluateLayout.setVisibility(View.VISIBLE);
                    buyLayout.setVisibility(View.GONE);
                    recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(60));
                }

            } else if ("0".equals(bean.getIsEnroll())) {
                tryWatch = true;
                evaluateLayout.setVisibility(View.GONE);
                buyLayout.setVisibility(View.VISIBLE);
                recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(60));

                if (!TextUtils.isEmpty(bean.getPrice())) {
                    // Float.parseFloat throws on a non-numeric price. "9.9" yields "立即购买" with
                    // trial playback. "0" or "0.00" yields "立即观看" with full playback.
                    if (Float.parseFloat(bean.getPrice()) > 0) {
                        buyTv.setText("立即购买");
                    } else {
                        tryWatch = false;
                        buyTv.setText("立即观看");
                    }
                }

            }
        }

        isEnroll = bean.getIsEnroll();

        // Replaces any chapters from an earlier refresh.
        chapterAdapter.setNewData(bean.getChapterList());

        // The play icon shows only when courseForm is "0" and there is at least one chapter.
        if ("0".equals(bean.getCourseForm()) && bean.getChapterList().size() > 0) {
            playIv.setVisibility(View.VISIBLE);
        } else {
            playIv.setVisibility(View.GONE);
        }


        // getCoverUrl is a path appended to a fixed host.
        Glide.with(coverIv).load("http://203.0.113.1:8089" + bean.getCoverUrl()).into(coverIv);
        courseNameTv.setText(bean.getTitle());

        teacherTv.setText("上传用户：" + bean.getUserName());
        if (TextUtils.isEmpty(bean.getAssessScore())) {
            evaluateScoreTv.setText("评分：暂无评分");
        } else {
            evaluateScoreTv.setText("评分：" + bean.getAssessScore() + "分");
        }
        if (!TextUtils.isEmpty(bean.getBeginTime())) {
            timeTv.setText("时间：" + bean.getBeginTime());
        } else {
            timeTv.setText("时间：");
        }

        // Price, priceTv and coursePriceTv change only for a non-empty price; otherwise they keep
        // their earlier values.
        if (!TextUtils.isEmpty(bean.getPrice())) {
            price = bean.getPrice();

            priceTv.setText("价格：\u00a5" + bean.getPrice());

            SpannableStringBuilder builder = new SpannableStringBuilder("实付：\u00a5" + bean.getPrice());

            // In "实付：¥" the ¥ sits at index 3 and the amount starts at 4. Red covers the ¥ and the
            // amount; bold and 1.5× size cover the amount only. For "实付：¥9.9" (length 7), red
            // spans 3–7 and bold spans 4–7.
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red)), 3, builder.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 4, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new RelativeSizeSpan(1.5f), 4, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            coursePriceTv.setText(builder);
        }

        pubCode = bean.getUserCode();

        studyNumberTv.setText(bean.getStudyNumber() + "人已学");

        WebSettings webSettings = contentTv.getSettings();

        // The description HTML is shown with JavaScript and file access turned off.
        webSettings.setJavaScriptEnabled(false);

        webSettings.setAllowFileAccess(false);

        String data = bean.getDetail();
        // The raw detail passes through CommonUtil.getHtmlData and is loaded as UTF-8 HTML.
        contentTv.loadData(CommonUtil.getHtmlData(data), "text/html; charset=UTF-8", null);

        isSupport = bean.getIsSupport() == 1;
    }

    @Override
    public void buyCourse(PayEntity bean) {


        // The response name picks the path: "1" runs Alipay, "2" sends a WeChat request, "4"
        // reports the purchase done and closes the screen. Any other name does nothing.
        if ("1".equals(bean.getName())) {
            // PayTask.payV2 blocks, so it runs on a new thread. Its result map is posted to
            // mHandler under SDK_PAY_FLAG so it is handled on the main thread.
            payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(mContext);
                    Map<String, String> result = alipay.payV2(bean.getValue(), true);

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();

        } else if ("2".equals(bean.getName())) {

            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");

            // The value is parsed as the text form of a map, such as "{package=…, sign=…}", split
            // on commas. Entries after the first keep a leading space, which is why the prefixes
            // include one; "{package=" matches only when package is the first entry. Example: "
            // timestamp=123}" becomes "123" after cutting off the key and the last character. A
            // value containing a comma would be split apart.
            String mayStr = bean.getValue().trim();
            String[] res = mayStr.split(",");
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.extData = "";
            for (int i = 0; i < res.length; i++) {
                if (res[i].startsWith("{package=")) {
                    packageStr = res[i].substring(9);
                    req.packageValue = packageStr;
                }
                if (res[i].startsWith(" sign=")) {
                    sign = res[i].substring(6);
                    req.sign = "MD5";
                }
                if (res[i].startsWith(" partnerid=")) {
                    partnerid = res[i].substring(11);
                    req.partnerId = partnerid;
                }
                if (res[i].startsWith(" prepayid=")) {
                    // The entry is trimmed first, so substring(9) skips exactly "prepayid=".
                    prepayid = res[i].trim().substring(9);
                    req.prepayId = prepayid;
                }
                if (res[i].startsWith(" noncestr=")) {
                    noncestr = res[i].substring(10);
                    req.nonceStr = noncestr;
                }
                if (res[i].startsWith(" timestamp=")) {
                    timestamp = res[i].substring(11, res[i].length() - 1);
                    req.timeStamp = timestamp;
                }
            }
            // The WeChat outcome is not returned here; this screen reacts to it only through a
            // PayEvent in payResult.
            api.sendReq(req);

        } else if ("4".equals(bean.getName())) {
            ToastUtils.showShort("课程购买成功");
            finish();
        }
    }

    @Override
    public void getAssessList(ListResp<CourseEvaluationBean> listResp) {

        // "全部评价（" is 5 characters, so the red span runs from index 5 to just before "条）". With a
        // count of 12, "全部评价（12条）" has length 9 and the span covers indices 5–7, the "12".
        SpannableString spanString= new SpannableString("全部评价（"+listResp.getCount()+"条）");

        spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red)), 5, spanString.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        allReplyTv.setText(spanString);

        // Stops the spinner for refreshes and for load-more pages alike.
        refreshLayout.setRefreshing(false);
        // Page 1 replaces the list. Later pages append, and a null page adds nothing.
        if (currentPage == 1) {
            adapter.setNewData(listResp.getList());
        } else {
            if (listResp.getList() != null) {
                adapter.addData(listResp.getList());
            }
        }
        if (listResp.getList() != null) {
            // A short page ends paging. With 23 reviews the pages hold 10, 10 and 3, and the third
            // ends it. With exactly 20, one more request returns an empty page, which ends it.
            if (listResp.getList().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // A null list counts as a failure. The page is rolled back (never below 1) so a retry
            // asks for the same page.
            if (currentPage > 1) {
                currentPage--;
            }
            adapter.loadMoreFail();
        }
    }

    @Override
    public void pay(String payType) {

        // Called by CoursePayDialog with the chosen pay type; the reply arrives in buyCourse. "1"
        // and "" are sent as they stand.
        mPresenter.buyCourse(userCode, pubCode, courseCode, payType, "1", "");
    }

    @Override
    public void evaluateCourse(String msg) {
        ToastUtils.showShort(msg);
        // Reloads the detail and reviews, so both bottom bars are decided again from the new
        // response.
        onRefresh();
    }

    /**
     * Runs on the main thread so the toasts and finish() touch the UI safely. Code 0 counts as
     * success, -2 as cancelled, and anything else as failure.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResult(PayEvent event) {
        if (event != null) {
            if (event.getCode() == 0) {
                ToastUtils.showShort("支付成功");

                finish();
            } else if (event.getCode() == -2) {
                ToastUtils.showShort("已取消支付");
            } else {
                ToastUtils.showShort("支付失败");
            }
        }
    }

    @Override
    public void evaluate(String content, String score) {
        // The user id is read fresh from Constants; "0" is sent as it stands.
        mPresenter.evaluateCourse(Constants.getInstance().getUserId(), courseCode, content, "0", score);
    }

    //网络支付
    private static final int SDK_PAY_FLAG = 1001;

    /**
     * A Handler built with no Looper uses the looper of the thread creating the activity, so
     * Alipay results handled here run on the main thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.i("pay", resultStatus);
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        finish();
                        toastInfo("支付成功");
                    } else {
                        // Any status other than "9000" or "6001" is reported as a failed payment.
                        if ("6001".equals(resultStatus)) { // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                            toastInfo("您取消了支付");
                        } else {
                            toastInfo("支付失败");
                        }

                    }
                    break;
                }
            }
        }
    };
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(payRunnable);
        // Unregisters so EventBus no longer holds this destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    private Runnable payRunnable;

    @Override
    protected void onResume() {
        super.onResume();

        // Every return to the foreground, for example coming back from PayActivity or
        // VideoActivity, reloads the detail and the first review page.
        onRefresh();
    }

    /**
     * These six fields are filled by the WeChat parsing in buyCourse and keep the last parsed
     * values.
     */
    private String noncestr;
    private String partnerid;
    private String packageStr;
    private String prepayid;
    private String timestamp;
    private String sign;
}
