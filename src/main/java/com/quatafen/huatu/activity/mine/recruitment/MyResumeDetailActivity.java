/*
 * Shows the signed-in user's resume and lets the user edit it, hide or publish it, reload it and
 * save it. Loading goes through initData, which asks the presenter for the resume of the current
 * user id. The presenter answers in getMyResumeDetail, which fills the header text, the three
 * history lists and the privacy switch. Editing happens in WebViewActivity pages opened from
 * onViewClicked, and onResume reloads afterwards so the edits show up here. Visibility lives in
 * showState, mirrored to SPUtils preferences under "showState"; toggling it goes to the presenter,
 * whose answer lands in openandcloseresume, while saving sends the last loaded bean as Gson JSON
 * and finishes the screen once the presenter reports back.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.adapter.EducationHistoryAdapter;
import com.quatafen.huatu.adapter.JobHistoryAdapter;
import com.quatafen.huatu.adapter.ProgramHistoryAdapter;
import com.quatafen.huatu.bean.Resume.ResumeDetailBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.MyResumeDetailContact;
import com.quatafen.huatu.presenter.resume.MyResumeDetailPresenter;
import com.quatafen.huatu.util.GlideImageLoader;
import com.quatafen.huatu.widget.recyclerDivider.DividerItemDecoration4;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StatusBarUtils;

import java.text.MessageFormat;

/**
 * Implements the contract's view callbacks, which the presenter calls with the results of
 * getResumeDetail, openandcloseresume and saveResume.
 */
@CreatePresenter(presenter = {MyResumeDetailPresenter.class})
public class MyResumeDetailActivity extends BaseActivity<MyResumeDetailPresenter> implements MyResumeDetailContact.view {

    @BindView(R.id.titleLayout)
    LinearLayout titleLayout;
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
    // Checked means showState "2" and unchecked means "1"; the toasts in openandcloseresume treat
    // "1" as published and any other value as hidden.
    @BindView(R.id.Switch)
    Switch switchView;
    @BindView(R.id.refreshIv)
    ImageView refreshIv;
    @BindView(R.id.saveTv)
    TextView saveTv;
    @BindView(R.id.baseInfoEditIv)
    ImageView baseInfoEditIv;
    @BindView(R.id.jobAddIv)
    ImageView jobAddIv;
    @BindView(R.id.jobEditIv)
    ImageView jobEditIv;
    @BindView(R.id.programAddIv)
    ImageView programAddIv;
    @BindView(R.id.programEditIv)
    ImageView programEditIv;
    @BindView(R.id.educationAddIv)
    ImageView educationAddIv;
    @BindView(R.id.educationEditIv)
    ImageView educationEditIv;
    @BindView(R.id.selfEvaluateEditTv)
    ImageView selfEvaluateEditTv;
    // Cached in onStart after the first successful lookup, so the height is set only once.
    private View mStatusBarView;

    // The adapters start with no data in initView and are refilled with setNewData on every load.
    private JobHistoryAdapter adapter1;
    private ProgramHistoryAdapter adapter2;
    private EducationHistoryAdapter adapter3;
    // Visibility code, "1" published and "2" hidden. It starts at "1", is overwritten from
    // preferences in onCreate, and is overwritten again from the server on every load.
    private String showState = "1";
    // While true, the next openandcloseresume answer shows no toast and clears the flag. Each load
    // sets it to true unless the server reports "1".
    private boolean isFirst = true;
    // Last resume received. It stays null until the first load answers, and while it is null the
    // save button does nothing.
    private ResumeDetailBean resumeDetailBean;
    // User id taken at load time and reused as the target of the visibility toggle.
    private String userCode;

    // Set only by the refresh icon, so the "refresh succeeded" toast appears for that load alone
    // and not for the loads triggered by onResume.
    private boolean refresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_resume_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        darkFont = false;
        super.onCreate(savedInstanceState);
        // Shows the stored visibility at once, before the server answers, falling back to the
        // current field value "1". This setChecked sends no request, because the change listener
        // ignores changes when the switch is not pressed.
        showState = SPUtils.getInstance().getString("showState", showState);
        switchView.setChecked(showState.equals("2") ? true : false);
    }

    @Override
    protected void initView() {

        // Top padding equal to the status bar height keeps the title row below the status bar.
        titleLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(mContext), 0, 0);
        recyclerViewJobHistory.setLayoutManager(new LinearLayoutManager(mContext));
        // Passing null starts the adapter empty, and bindToRecyclerView attaches it to its list,
        // so no separate setAdapter call is needed.
        adapter1 = new JobHistoryAdapter(null, true);
        adapter1.bindToRecyclerView(recyclerViewJobHistory);

        recyclerViewProgramHistory.setLayoutManager(new LinearLayoutManager(mContext));
        // Only the project and education lists get a divider; the job list has none.
        recyclerViewProgramHistory.addItemDecoration(new DividerItemDecoration4(mContext, 1, ContextCompat.getColor(mContext, R.color.common_bg)));
        adapter2 = new ProgramHistoryAdapter(null, true);
        adapter2.bindToRecyclerView(recyclerViewProgramHistory);

        recyclerViewEducationHistory.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewEducationHistory.addItemDecoration(new DividerItemDecoration4(mContext, 1, ContextCompat.getColor(mContext, R.color.common_bg)));
        adapter3 = new EducationHistoryAdapter(null, true);
        adapter3.bindToRecyclerView(recyclerViewEducationHistory);
    }

    @Override
    protected void onStart() {
        // The view is looked up once. If the layout has no statusbarView, the lookup is retried on
        // every onStart and nothing else happens.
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

    // Every branch opens WebViewActivity with the page address in "intent_web" and the screen
    // title in "title", and the current user id goes into the address. Ids not listed here fall
    // through the switch with no action.
    @OnClick({R.id.headIv, R.id.baseInfoEditIv, R.id.jobAddIv, R.id.jobEditIv, R.id.programAddIv, R.id.programEditIv, R.id.educationAddIv, R.id.educationEditIv, R.id.selfEvaluateEditTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headIv:
                //个人信息
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", "http://203.0.113.3/drawH/#/resume_personal?userCode=" + Constants.getInstance().getUserId())
                        .putExtra("title", "个人信息"));
                break;
            case R.id.baseInfoEditIv:
                //求职意向
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", "http://203.0.113.3/drawH/#/resume_purpose?userCode=" + Constants.getInstance().getUserId())
                        .putExtra("title", "求职意向"));
                break;
            // The three add pages pass type "0" and an empty id in addition to the user id. For
            // user id u1 the query ends in userCode=u1&type=0&id= with the id left blank.
            case R.id.jobAddIv:
                //新增工作经历
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", String.format("http://203.0.113.3/drawH/#/resume_addExperience?userCode=%s&type=%s&id=%s", Constants.getInstance().getUserId(), "0", ""))
                        .putExtra("title", "新增工作经历"));
                break;
            case R.id.jobEditIv:
                //工作经历
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", "http://203.0.113.3/drawH/#/resume_experience?userCode=" + Constants.getInstance().getUserId())
                        .putExtra("title", "工作经历"));
                break;
            case R.id.programAddIv:
                //新增项目经历
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", String.format("http://203.0.113.3/drawH/#/resume_addItem?userCode=%s&type=%s&id=%s", Constants.getInstance().getUserId(), "0", ""))
                        .putExtra("title", "新增项目经历"));
                break;
            case R.id.programEditIv:
                //项目经历
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", "http://203.0.113.3/drawH/#/resume_item?userCode=" + Constants.getInstance().getUserId())
                        .putExtra("title", "项目经历"));
                break;
            case R.id.educationAddIv:
                //新增教育经历
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", String.format("http://203.0.113.3/drawH/#/resume_addEduca?userCode=%s&type=%s&id=%s", Constants.getInstance().getUserId(), "0", ""))
                        .putExtra("title", "新增教育经历"));
                break;
            case R.id.educationEditIv:
                //教育经历
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", "http://203.0.113.3/drawH/#/resume_education?userCode=" + Constants.getInstance().getUserId())
                        .putExtra("title", "教育经历"));
                break;
            case R.id.selfEvaluateEditTv:
                //自我评价
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", "http://203.0.113.3/drawH/#/resume_evaluate?userCode=" + Constants.getInstance().getUserId())
                        .putExtra("title", "自我评价"));
                break;
        }
    }

    @Override
    protected void initEvent() {
        // Nothing happens until a resume has loaded. After that, the bean is sent exactly as last
        // received, so it reflects the server state at the most recent load.
        saveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();
                if (resumeDetailBean != null) {
                    String s = gson.toJson(resumeDetailBean);
                    mPresenter.saveResume(s);
                }
            }
        });

        switchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The setChecked calls in onCreate and getMyResumeDetail also reach this listener;
            // checking isPressed limits requests to real taps on the switch.
            if (!buttonView.isPressed()) {
                return;
            }
            if (isChecked) {
                showState  = "2";
            } else {
                showState  = "1";
            }

            // The preference is written before the request goes out, so it holds the user's choice
            // whatever the answer is; the next load overwrites it with the server's value.
            SPUtils.getInstance().put("showState", showState);
            //投递隐私设置
            mPresenter.openandcloseresume(userCode, showState);

        });

        refreshIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before loading, so getMyResumeDetail knows that this answer came
                // from the icon.
                refresh = true;
                initData();

            }
        });

    }

    @Override
    protected void initData() {
        // The id is re-read on every load, including each onResume.
        userCode = Constants.getInstance().getUserId();
        mPresenter.getResumeDetail(userCode);
    }

    @Override
    public void getMyResumeDetail(ResumeDetailBean resume) {
        // The toast shows only for a load triggered by the icon, and clearing the flag keeps later
        // loads silent.
        if (refresh) {
            ToastUtils.showShort("刷新成功");
            refresh = false;
        }
        // Kept for the save button, which sends this same object back.
        resumeDetailBean = resume;
        // Sex "0" picks the female label and icon, and every other value, null included, picks the
        // male ones. For work age 3, age 25 and area X the text reads "女 | 3年经验 | 25岁 | X". With
        // an empty area the third argument is "", so the text ends at "25岁".
        if ("0".equals(resume.getSex())) {
            descriptionTv.setText(MessageFormat.format("女 | {0}年经验 | {1}岁{2}", resume.getWorkAge(), resume.getAge(), !TextUtils.isEmpty(resume.getAreaName()) ? " | " + resume.getAreaName() : ""));
            genderIv.setImageResource(R.mipmap.ic_female);
        } else {
            descriptionTv.setText(MessageFormat.format("男 | {0}年经验 | {1}岁{2}", resume.getWorkAge(), resume.getAge(), !TextUtils.isEmpty(resume.getAreaName()) ? " | " + resume.getAreaName() : ""));
            genderIv.setImageResource(R.mipmap.ic_male);
        }
        nameTv.setText(resume.getResumeName());
        phoneTv.setText(resume.getPhone());
        GlideImageLoader.loadCircle(mContext, resume.getHeadAddress(), headIv);
        workstateTv.setText(resume.getJobStatusName());
        wantedIndustryTv.setText(resume.getIndustryName());
        wantedJobTv.setText(resume.getPositionName());
        wantedSalaryTv.setText(resume.getSalaryRequirementName());
        wantePlaceTv.setText(resume.getAreaName());

        // The server value replaces both the local and the stored one. A "1" answer arms the toast
        // for the next toggle, and any other answer makes the next toggle's answer silent.
        showState = resume.getShowState();
        if ("1".equals(showState)) {
            isFirst = false;
        } else {
            isFirst = true;
        }
        // This change is programmatic, so the switch listener ignores it.
        switchView.setChecked(showState.equals("2") ? true : false);

        SPUtils.getInstance().put("showState", showState);

        // The assessment is parsed as HTML. An empty value clears the view so that text from an
        // earlier load does not stay on screen.
        if (!TextUtils.isEmpty(resume.getAssessment())) {
            selfEvaluateTv.setText(Html.fromHtml(resume.getAssessment()));
        } else {
            selfEvaluateTv.setText("");
        }
        // setNewData replaces each list whole, so entries removed on the server disappear after a
        // reload.
        adapter1.setNewData(resume.getWorkExperienceList());
        adapter2.setNewData(resume.getProjectExperienceList());
        adapter3.setNewData(resume.getEducationExperienceList());
    }

    // Handles the answer to the visibility toggle, using the showState the switch already set. For
    // example, the server reports "2", the user unchecks the switch and showState becomes "1". The
    // answer then arrives with isFirst true, so no toast shows and isFirst is cleared, and the
    // next toggle does show a toast.
    @Override
    public void openandcloseresume(String t) {
        if (!isFirst) {
            if ("1".equals(showState)) {
                ToastUtils.showShort("简历已发布");
            } else {
                ToastUtils.showShort("简历已隐藏");
            }
        } else {
            isFirst = false;
        }
    }

    // Closes the screen after a successful save.
    @Override
    public void saveResume(String t) {
        ToastUtils.showShort("简历已保存");
        finish();
    }

    @Override
    protected void onResume() {
        // Reloading on every resume is how edits made in the WebViewActivity pages reach this
        // screen.
        super.onResume();
        initData();
    }

}
