/*
 * Shows one offline course's details in a list header, pages through its evaluations below, and
 * shows a bottom button labelled for sign-up or evaluation, or hides it. initData reads the user
 * and course codes, then calls onRefresh. onRefresh asks the presenter for the detail and the
 * first evaluation page, and the answers come back through getCourseOfflineDetail and
 * getAssessList. The dialogs report back through signUp(name, phone) and evaluate, which forward
 * to the presenter; the results arrive in signUp(msg) and evaluateCourse.
 */
package com.quatafen.huatu.activity.mine.mycourse;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatafen.huatu.R;
import com.quatafen.huatu.adapter.CourseEvaluateAdapter;
import com.quatafen.huatu.bean.Resume.CourseEvaluationBean;
import com.quatafen.huatu.bean.Resume.CourseOfflineDetailBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.CourseOfflineDetailContact;
import com.quatafen.huatu.dialog.CourseEvaluateDialog;
import com.quatafen.huatu.dialog.CourseSignUpDialog;
import com.quatafen.huatu.presenter.resume.CourseOfflineDetailPresenter;
import com.quatafen.huatu.util.CommonUtil;
import com.quatafen.huatu.widget.CommonLoadMoreView;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.quatafen.huatu.widget.recyclerDivider.DividerItemDecorationFFFT;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.utils.StatusBarUtils;

//线下课详情
@CreatePresenter(presenter = {CourseOfflineDetailPresenter.class})
public class CourseOfflineActivity extends BaseActivity<CourseOfflineDetailPresenter> implements CourseOfflineDetailContact.view, CourseSignUpDialog.OnSignUptListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, CourseEvaluateDialog.OnEvaluateListener {
    @BindView(R.id.signupTv)
    TextView signupTv;
    private TextView teacherTv;
    private TextView evaluateTv;
    private TextView timeTv;
    private TextView addressTv;
    private TextView priceTv;
    private TextView studyNumberTv;
    private String userCode;
    private String courseCode;
    // Enrollment flag sent with each detail request. It starts as the intent extra and is replaced
    // by the server's value after each detail response.
    private String isEnroll;
    private ImageView coverIv;
    private TextView courseNameTv;
    @BindView(R.id.titleLayout)
    FrameLayout titleLayout;
    private TextView allReplyTv;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CourseEvaluateAdapter adapter;
    @BindView(R.id.refreshLayout)
    CommonSwipeRefreshLayout refreshLayout;
    private View headView;
    private WebView courseDetailTv;
    private WebView courseContentTv;
    // One-based page of the evaluation list last requested. onRefresh resets it,
    // onLoadMoreRequested raises it, and getAssessList steps it back when a later page comes back
    // without a list.
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_offline;
    }

    @Override
    protected void initView() {
        // Pushes the title bar down by the status bar height so its contents sit below the status
        // bar.
        titleLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(mContext),0,0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecorationFFFT(mContext, 1, ContextCompat.getColor(this, R.color.common_bg)));
        adapter = new CourseEvaluateAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        refreshLayout.setOnRefreshListener(this);
        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // Inflated against the list with attachToRoot false so the adapter can add it as a header
        // row. All course fields found below live in this header and scroll with the evaluations.
        headView = getLayoutInflater().inflate(R.layout.layout_offline_head, recyclerView, false);
        coverIv = headView.findViewById(R.id.coverIv);
        courseNameTv = headView.findViewById(R.id.courseNameTv);
        teacherTv = headView.findViewById(R.id.teacherTv);
        evaluateTv = headView.findViewById(R.id.evaluateTv);
        timeTv = headView.findViewById(R.id.timeTv);
        addressTv = headView.findViewById(R.id.addressTv);
        priceTv = headView.findViewById(R.id.priceTv);
        studyNumberTv = headView.findViewById(R.id.studyNumberTv);
        allReplyTv = headView.findViewById(R.id.allReplyTv);
        courseDetailTv = headView.findViewById(R.id.courseDetailTv);
        courseContentTv = headView.findViewById(R.id.courseContentTv);
        adapter.addHeaderView(headView);
    }

    @Override
    protected void initEvent() {
        signupTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's text, set in getCourseOfflineDetail, decides which dialog opens.
                // Only when it equals this literal does the evaluation dialog open; any other text
                // opens the sign-up dialog.
                if ("评价".equals(signupTv.getText().toString())) {
                    CourseEvaluateDialog.newInstance().show(getSupportFragmentManager(), "courseEvaluate");
                } else {
                    CourseSignUpDialog.newInstance().show(getSupportFragmentManager(), "signup");
                }
            }
        });
    }

    @Override
    protected void initData() {
        userCode = Constants.getInstance().getUserId();
        // courseCode and isEnroll come from the launching intent and stay null if the extras are
        // absent.
        courseCode = getIntent().getStringExtra("courseCode");
        isEnroll = getIntent().getStringExtra("isEnroll");
        onRefresh();
    }

    @Override
    public void getCourseOfflineDetail(CourseOfflineDetailBean detailBean) {
        // Shown first because the same view is reused across refreshes; the branches below hide it
        // again where needed.
        signupTv.setVisibility(View.VISIBLE);
        // Three outcomes. The user's own course, or an enrolled and already assessed one, hides
        // the button and drops the bottom padding. Enrolled but not assessed shows the evaluate
        // label. Not enrolled shows the sign-up label. The 60dp bottom padding keeps the last list
        // row from sitting under the visible button.
        if ("1".equals(detailBean.getIsSelf())) {
            signupTv.setVisibility(View.GONE);
            recyclerView.setPadding(0, 0, 0, 0);
        } else {
            if ("1".equals(detailBean.getIsEnroll())) {
                if ("1".equals(detailBean.getIsAssess())) {
                    signupTv.setVisibility(View.GONE);
                    recyclerView.setPadding(0, 0, 0, 0);
                } else {
                    signupTv.setVisibility(View.VISIBLE);
                    signupTv.setText(R.string.evaluate);
                    recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(60));
                }
            } else {
                signupTv.setText(R.string.course_signup);
                recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(60));
            }
        }
        isEnroll = detailBean.getIsEnroll();
        Glide.with(coverIv).load("http://203.0.113.10:8089" + detailBean.getCoverUrl()).into(coverIv);
        courseNameTv.setText(detailBean.getTitle());
        teacherTv.setText("上传用户：" + detailBean.getUserName());
        // A missing score shows a placeholder instead of appending the unit to an empty value.
        if (TextUtils.isEmpty(detailBean.getAssessScore())) {
            evaluateTv.setText("评分：暂无评分");
        } else {
            evaluateTv.setText("评分：" + detailBean.getAssessScore() + "分");
        }
        if (!TextUtils.isEmpty(detailBean.getBeginTime())) {
            timeTv.setText("时间：" + detailBean.getBeginTime());
        } else {
            timeTv.setText("时间：");
        }
        if (!TextUtils.isEmpty(detailBean.getAddress())) {
            addressTv.setText("地址：" + detailBean.getAddress());
        } else {
            addressTv.setText("地址：");
        }
        priceTv.setText("价格：¥" + detailBean.getPrice());
        studyNumberTv.setText(detailBean.getStudyNumber() + "人已学");
        // Both web views get the same settings. They render the detail and content HTML after
        // wrapping by CommonUtil.getHtmlData, passed with no base64 encoding and with the charset
        // given in the MIME type.
        WebSettings webSettings = courseDetailTv.getSettings();
        //支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        String text = detailBean.getDetail();
        courseDetailTv.loadData(CommonUtil.getHtmlData(text), "text/html; charset=UTF-8", null);
        WebSettings webSettings1 = courseContentTv.getSettings();
        //支持js
        webSettings1.setJavaScriptEnabled(true);
        webSettings1.setAllowFileAccess(true);
        String text1 = detailBean.getContent();
        courseContentTv.loadData(CommonUtil.getHtmlData(text1), "text/html; charset=UTF-8", null);
    }

    @Override
    public void signUp(String msg) {
        // The server message is ignored: a fixed success toast is shown and the screen closes.
        ToastUtils.showShort("报名成功");
        finish();
    }

    @Override
    public void evaluateCourse(String msg) {
        ToastUtils.showShort(msg);
        // Refreshing reloads the detail, so the button follows the new assessed state, and
        // restarts the evaluation list at page 1.
        onRefresh();
    }

    @Override
    public void getAssessList(ListResp<CourseEvaluationBean> listResp) {
        // Stops the pull-to-refresh spinner on every page response, including load-more pages.
        refreshLayout.setRefreshing(false);
        SpannableString spannableString = new SpannableString("全部评价（" + listResp.getCount() + "条）");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red));
        // Colors only the count. The prefix is 5 characters and the suffix 2, so for a count of 12
        // the text has length 9 and the span covers indexes 5 to 7, the digits 12.
        spannableString.setSpan(foregroundColorSpan, 5, spannableString.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        allReplyTv.setText(spannableString);
        // Page 1 replaces the data, even with a null list. Later pages append only a non-null
        // list.
        if (currentPage == 1) {
            adapter.setNewData(listResp.getList());
        } else if (listResp.getList() != null) {
            adapter.addData(listResp.getList());
        }
        if (listResp.getList() != null) {
            // The page size is 10, matching the requests, so a short page means no more data. For
            // example, 7 items ends loading, while exactly 10 allows another request.
            if (listResp.getList().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // A null list counts as a failed load. The page number is stepped back, never below 1,
            // so a retry asks for the same page again.
            if (currentPage > 1) {
                currentPage--;
            }
            adapter.loadMoreFail();
        }
    }

    @Override
    public void evaluate(String score, String text) {
        // Reads the user id anew rather than using userCode; the "1" argument is passed as is.
        mPresenter.evaluateCourse(Constants.getInstance().getUserId(), courseCode, score, "1", text);
    }

    @Override
    public void signUp(String name, String phone) {
        mPresenter.signUp(userCode, courseCode, name, phone);
    }

    @Override
    public void onRefresh() {
        // The detail request goes first. The page reset below only affects the evaluation list,
        // which restarts at page 1 with 10 items.
        mPresenter.getCourseOfflineDetail(userCode, isEnroll, courseCode);
        currentPage = 1;
        refreshLayout.setRefreshing(true);
        mPresenter.getAssessList(courseCode, "1", "10");
    }

    @Override
    public void onLoadMoreRequested() {
        // Increments before requesting, so currentPage names the page in flight; getAssessList
        // undoes the step when that page comes back without a list.
        currentPage++;
        mPresenter.getAssessList(courseCode, currentPage + "", "10");
    }
}
