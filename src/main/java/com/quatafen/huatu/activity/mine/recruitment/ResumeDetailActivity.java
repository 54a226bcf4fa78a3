/*
 * Shows one resume in detail and offers an interview invitation. initView reads the user code and
 * role type from SharedPreferences, sizes the scroll area around the invite bar and sets up three
 * empty lists. initData reads resumeCode and applicationsCode from the launching Intent and asks
 * the presenter for the resume, passing loginUserCode, so it relies on initView having set that
 * value. The presenter answers through getResumeDetail, which fills the header, the wanted-job
 * texts, the invite button state and the three lists. The invite button then opens either the
 * invitation screen or JPRecordActivity, depending on the isInvited flag that getResumeDetail
 * sets.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.mine.JPRecordActivity;
import com.quatafen.huatu.adapter.EducationHistoryAdapter;
import com.quatafen.huatu.adapter.JobHistoryAdapter;
import com.quatafen.huatu.adapter.ProgramHistoryAdapter;
import com.quatafen.huatu.bean.Resume.ResumeDetailBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.ResumeDetailContact;
import com.quatafen.huatu.presenter.resume.ResumeDetailPresenter;
import com.quatafen.huatu.util.GlideImageLoader;
import com.quatafen.huatu.widget.recyclerDivider.DividerItemDecoration4;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StatusBarUtils;

// 简历详情
@CreatePresenter(presenter = ResumeDetailPresenter.class)
public class ResumeDetailActivity extends BaseActivity<ResumeDetailPresenter> implements ResumeDetailContact.view {

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.titleLayout)
    FrameLayout titleLayout;
    @BindView(R.id.invationTv)
    TextView invationTv;
    @BindView(R.id.recyclerViewJobHistory)
    RecyclerView recyclerViewJobHistory;
    @BindView(R.id.recyclerViewProgramHistory)
    RecyclerView recyclerViewProgramHistory;
    @BindView(R.id.recyclerViewEducationHistory)
    RecyclerView recyclerViewEducationHistory;
    @BindView(R.id.headIv)
    ImageView headIv;
    @BindView(R.id.genderIv)
    ImageView genderIv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.descriptionTv)
    TextView descriptionTv;
    @BindView(R.id.workstateTv)
    TextView workstateTv;
    @BindView(R.id.wantedJobTv)
    TextView wantedJobTv;
    @BindView(R.id.wantedSalaryTv)
    TextView wantedSalaryTv;
    @BindView(R.id.wantedIndustryTv)
    TextView wantedIndustryTv;
    @BindView(R.id.wantePlaceTv)
    TextView wantePlaceTv;
    @BindView(R.id.selfEvaluateTv)
    TextView selfEvaluateTv;
    @BindView(R.id.invationLayout)
    LinearLayout invationLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    //标题上的view
    private View mStatusBarView;

    private String applicationsCode;// 正在被邀请的职位id
    /**
     * Read from the Intent in initData, sent to the presenter, and forwarded to
     * InterviewInvationActivity when an invite is started.
     */
    private String resumeCode;
    /**
     * The three adapters are created empty in initView and filled by getResumeDetail, so they must
     * exist before the presenter's callback arrives.
     */
    private JobHistoryAdapter adapter1;
    private ProgramHistoryAdapter adapter2;
    private EducationHistoryAdapter adapter3;
    /**
     * Starts false and becomes true only when the bean's isInvite() is empty or null; the click
     * handler then leads to JPRecordActivity instead of the invitation screen.
     */
    private boolean isInvited;
    /**
     * Read from the SharedPreferences key userCode in initView and passed to the presenter in
     * initData.
     */
    private String loginUserCode;

    @Override
    protected void initView() {
        loginUserCode = SPUtils.getInstance().getString("userCode");
        // The cast assumes scrollView's parent is a FrameLayout; the margins are changed on this
        // object and applied below.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) scrollView.getLayoutParams();
        String roleType = SPUtils.getInstance().getString("roleType");
        // Any role other than 0, 1, 2 or 3, including an empty string when none is stored, leaves
        // visibility and margins as the layout defines them.
        if ("0".equals(roleType) || "2".equals(roleType)) { // 没有邀请面试
            layoutParams.setMargins(0, 0, 0, 0);
            invationLayout.setVisibility(View.GONE);
        }
        else if ("1".equals(roleType) || "3".equals(roleType)) { // 有邀请面试
            invationLayout.setVisibility(View.VISIBLE);
            // The 60dp bottom margin keeps the visible invite bar from covering the end of the
            // scrolled content.
            layoutParams.setMargins(0, 0, 0, SizeUtils.dp2px(60));
        }
        // Reassigning the params makes the changed margins take effect.
        scrollView.setLayoutParams(layoutParams);
        // Pushes the title content down by the status bar height.
        titleLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(mContext), 0, 0);
        recyclerViewJobHistory.setLayoutManager(new LinearLayoutManager(mContext));
        // Each adapter starts with null data and the false flag, and is attached to its
        // RecyclerView; getResumeDetail supplies the items later through setNewData.
        adapter1 = new JobHistoryAdapter(null, false);
        adapter1.bindToRecyclerView(recyclerViewJobHistory);
        recyclerViewProgramHistory.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewProgramHistory.addItemDecoration(new DividerItemDecoration4(mContext,
            LinearLayoutManager.VERTICAL, ContextCompat.getColor(mContext, R.color.common_bg)));
        adapter2 = new ProgramHistoryAdapter(null, false);
        adapter2.bindToRecyclerView(recyclerViewProgramHistory);
        recyclerViewEducationHistory.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewEducationHistory.addItemDecoration(new DividerItemDecoration4(mContext,
            LinearLayoutManager.VERTICAL, ContextCompat.getColor(mContext, R.color.common_bg)));
        adapter3 = new EducationHistoryAdapter(null, false);
        adapter3.bindToRecyclerView(recyclerViewEducationHistory);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is in place for whatever the base class does
        // during creation.
        darkFont = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        // The lookup runs only until the view is found; if the layout has no statusbarView, it is
        // repeated on each start.
        if (null == mStatusBarView) {
            mStatusBarView = findViewById(R.id.statusbarView);
            if (null != mStatusBarView) {
                ViewGroup.LayoutParams layoutParams = mStatusBarView.getLayoutParams();
                // Sizes the placeholder to the status bar height, matching the padding given to
                // titleLayout.
                layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
                mStatusBarView.setLayoutParams(layoutParams);
            }
        }
        super.onStart();
    }

    @Override
    protected void initEvent() {
        invationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This branch is reached only when getResumeDetail found an empty isInvite.
                if (isInvited) { // 已经没有面试机会直接去买简历套餐
                    toastInfo("免费邀请已结束，请购买套餐后继续使用！");
                    startActivity(new Intent(mContext, JPRecordActivity.class));
                }
                else {
                    Intent intent = new Intent(mContext, InterviewInvationActivity.class);
                    // Only resumeCode is forwarded; applicationsCode stays in this screen.
                    intent.putExtra("resumeCode", resumeCode);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Either extra may be absent and then is null; applicationsCode is used only in the
        // comparison inside getResumeDetail.
        resumeCode = getIntent().getStringExtra("resumeCode");
        applicationsCode = getIntent().getStringExtra("applicationsCode");
        String userId = Constants.getInstance().getUserId();
        mPresenter.getResumeDetail(userId, resumeCode, loginUserCode);
    }

    @Override
    public void getResumeDetail(ResumeDetailBean bean) {
        // Any sex value other than the exact string 女, including null, is shown as male. Example:
        // workAge 3 and age 25 give "女 | 3年经验 | 25岁".
        if ("女".equals(bean.getSex())) {
            descriptionTv.setText("女 | " + bean.getWorkAge() + "年经验 | " + bean.getAge() + "岁");
            genderIv.setImageResource(R.mipmap.ic_female);
        }
        else {
            descriptionTv.setText("男 | " + bean.getWorkAge() + "年经验 | " + bean.getAge() + "岁");
            genderIv.setImageResource(R.mipmap.ic_male);
        }
        nameTv.setText(bean.getResumeName());
        phoneTv.setText(bean.getPhone());
        // Loads the avatar URL as a circular image into headIv.
        GlideImageLoader.loadCircle(mContext, bean.getHeadAddress(), headIv);
        workstateTv.setText(bean.getJobStatusId());
        wantedIndustryTv.setText(bean.getIndustryId());
        wantedJobTv.setText(bean.getPositionName());
        wantedSalaryTv.setText(bean.getSalaryRequirementId());
        wantePlaceTv.setText(bean.getAreaName());
        selfEvaluateTv.setText(bean.getAssessment());
        // 判断是否已经邀请面试
        if (!TextUtils.isEmpty(bean.isInvite())) {
            // && binds tighter than ||, so the button is disabled when isInvite is "true", or when
            // the bean's applicationsCode is non-empty and equals the one from the Intent.
            // Example: isInvite "false" with codes "A1" and "A1" disables it, but a null Intent
            // code leaves it enabled.
            if (bean.isInvite().equals("true") || !TextUtils.isEmpty(bean.getApplicationsCode()) && bean.getApplicationsCode().equals(applicationsCode)) { // 已邀请面试
                // A disabled view does not deliver clicks, so the handler set in initEvent never
                // runs.
                invationTv.setEnabled(false);
                invationTv.setText("已邀请面试");
            }
            else { // 未邀请面试
                invationTv.setText("邀请面试");
            }
        }
        else {
            // An empty or null isInvite keeps the button enabled, but the click handler now
            // redirects to JPRecordActivity.
            isInvited = true;
            invationTv.setText("邀请面试");
        }
        // Each list is replaced wholesale from the bean through the adapters bound in initView.
        adapter1.setNewData(bean.getWorkExperienceList());
        adapter2.setNewData(bean.getProjectExperienceList());
        adapter3.setNewData(bean.getEducationExperienceList());
    }

    @Override
    public void saveResume(String string) {
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound in ResumeDetailActivity_ViewBinding.
        return R.layout.activity_resume_detail;
    }

    @Override
    public void openandcloseresume(String code) {

    }
}
