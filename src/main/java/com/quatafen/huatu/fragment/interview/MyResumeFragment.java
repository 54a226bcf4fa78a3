/*
 * Shows the current user's resume: personal details, job wishes, work, project and education
 * histories, a self-assessment, and a switch that publishes or hides the resume. initData asks the
 * presenter for the details. It runs during setup, on every onResume and when the refresh icon is
 * tapped, and getMyResumeDetail fills the views from the answer. Edit and add icons open
 * WebViewActivity with a page address that carries the user id and a title, and the reload in
 * onResume shows changes made there once the user returns. The switch sends showState through
 * openandcloseresume. The refresh and isFirst flags, shared between listeners and presenter
 * callbacks, decide which toasts appear.
 */
package com.quatafen.huatu.fragment.interview;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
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
import com.quatafen.huatu.widget.recyclerDivider.DividerItemDecorationFTFF;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseFragment;

/**
 * 我的简历
 */
@CreatePresenter(presenter = MyResumeDetailPresenter.class)
public class MyResumeFragment extends BaseFragment<MyResumeDetailPresenter> implements MyResumeDetailContact.view {

    @BindView(R.id.descriptionTv)
    TextView descriptionTv;
    @BindView(R.id.genderIv)
    ImageView genderIv;
    @BindView(R.id.nameTv)
    TextView nameTv;
    @BindView(R.id.phoneTv)
    TextView phoneTv;
    @BindView(R.id.baseInfoEditIv)
    ImageView baseInfoEditIv;
    @BindView(R.id.jobAddIv)
    ImageView jobAddIv;
    @BindView(R.id.recyclerViewJobHistory)
    RecyclerView recyclerViewJobHistory;
    @BindView(R.id.programAddIv)
    ImageView programAddIv;
    @BindView(R.id.recyclerViewProgramHistory)
    RecyclerView recyclerViewProgramHistory;
    @BindView(R.id.educationAddIv)
    ImageView educationAddIv;
    @BindView(R.id.recyclerViewEducationHistory)
    RecyclerView recyclerViewEducationHistory;
    @BindView(R.id.workstateTv)
    TextView workstateTv;
    @BindView(R.id.wantedIndustryTv)
    TextView wantedIndustryTv;
    @BindView(R.id.wantedJobTv)
    TextView wantedJobTv;
    @BindView(R.id.wantedSalaryTv)
    TextView wantedSalaryTv;
    @BindView(R.id.wantePlaceTv)
    TextView wantePlaceTv;
    @BindView(R.id.selfEvaluateTv)
    TextView selfEvaluateTv;
    @BindView(R.id.selfEvaluateEditTv)
    ImageView selfEvaluateEditTv;
    @BindView(R.id.refreshIv)
    ImageView refreshIv;
    @BindView(R.id.headIv)
    ImageView headIv;
    @BindView(R.id.SwitchView)
    Switch SwitchView;
    @BindView(R.id.nodataLayout)
    LinearLayout nodataLayout;

    /**
     * These three adapters hold the work, project and education histories. They are created empty
     * and replaced in full on each detail response.
     */
    private JobHistoryAdapter adapter1;
    private ProgramHistoryAdapter adapter2;
    private EducationHistoryAdapter adapter3;
    /**
     * Holds "1" or "2", and "2" matches a checked switch. It starts as "1", is overwritten by the
     * server value in getMyResumeDetail and is set by the switch before each publish or hide
     * request.
     */
    private String showState = "1";
    /**
     * Cleared by the first populated detail response. While it is still true, openandcloseresume
     * shows no toast and only clears it.
     */
    private boolean isFirst = true;

    public static MyResumeFragment newInstance(String type) {
        MyResumeFragment fragment = new MyResumeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_resume;
    }

    @Override
    protected void initView() {
        recyclerViewJobHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter1 = new JobHistoryAdapter(null, true);
        adapter1.bindToRecyclerView(recyclerViewJobHistory);

        recyclerViewProgramHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Only the project and education lists get a divider, drawn in the common_bg colour.
        recyclerViewProgramHistory.addItemDecoration(new DividerItemDecorationFTFF(mContext, DividerItemDecoration.VERTICAL, ContextCompat.getColor(mContext, R.color.common_bg)));
        adapter2 = new ProgramHistoryAdapter(null, true);
        adapter2.bindToRecyclerView(recyclerViewProgramHistory);

        recyclerViewEducationHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewEducationHistory.addItemDecoration(new DividerItemDecorationFTFF(mContext, DividerItemDecoration.VERTICAL, ContextCompat.getColor(mContext, R.color.common_bg)));
        adapter3 = new EducationHistoryAdapter(null, true);
        adapter3.bindToRecyclerView(recyclerViewEducationHistory);
    }

    /**
     * A single handler serves nine ids. Each case opens WebViewActivity with an "intent_web" page
     * address that includes the current user id and a "title" extra. Ids not listed fall to
     * default and do nothing.
     */
    @OnClick({R.id.headIv, R.id.jobAddIv, R.id.jobEditIv, R.id.educationEditIv, R.id.educationAddIv, R.id.programAddIv, R.id.programEditIv, R.id.selfEvaluateEditTv, R.id.baseInfoEditIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.baseInfoEditIv: {
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", "http://203.0.113.1/drawH/#/resume_purpose?userCode=" + Constants.getInstance().getUserId())
                        .putExtra("title", "求职意向"));
                break;
            }
            case R.id.headIv: {
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", "http://203.0.113.1/drawH/#/resume_personal?userCode=" + Constants.getInstance().getUserId())
                        .putExtra("title", "个人信息"));
                break;
            }
            // The add cases fill the format's three slots with the user id, type "0" and an empty
            // id.
            case R.id.jobAddIv: {
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", String.format("http://203.0.113.1/drawH/#/resume_addExperience?userCode=%s&type=%s&id=%s", Constants.getInstance().getUserId(), "0", ""))
                        .putExtra("title", "新增工作经历"));
                break;
            }
            case R.id.jobEditIv: {
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", "http://203.0.113.1/drawH/#/resume_experience?userCode=" + Constants.getInstance().getUserId())
                        .putExtra("title", "工作经历"));
                break;
            }
            case R.id.programAddIv: {
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", String.format("http://203.0.113.1/drawH/#/resume_addItem?userCode=%s&type=%s&id=%s", Constants.getInstance().getUserId(), "0", ""))
                        .putExtra("title", "新增项目经历"));
                break;
            }
            case R.id.programEditIv: {
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", "http://203.0.113.1/drawH/#/resume_item?userCode=" + Constants.getInstance().getUserId())
                        .putExtra("title", "项目经历"));
                break;
            }
            case R.id.educationAddIv: {
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", String.format("http://203.0.113.1/drawH/#/resume_addEduca?userCode=%s&type=%s&id=%s", Constants.getInstance().getUserId(), "0", ""))
                        .putExtra("title", "新增教育经历"));
                break;
            }
            case R.id.educationEditIv: {
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", "http://203.0.113.1/drawH/#/resume_education?userCode=" + Constants.getInstance().getUserId())
                        .putExtra("title", "教育经历"));
                break;
            }
            case R.id.selfEvaluateEditTv: {
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", "http://203.0.113.1/drawH/#/resume_evaluate?userCode=" + Constants.getInstance().getUserId())
                        .putExtra("title", "自我评价"));
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void initEvent() {
        SwitchView.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // Calling setChecked from getMyResumeDetail also fires this listener. The isPressed
            // check lets only a user's touch through, so loading the resume does not send its
            // state straight back to the server.
            if (!buttonView.isPressed()) return;

            // Checked sends "2", unchecked sends "1".
            if (isChecked) {
                showState = "2";
            } else {
                showState = "1";
            }
            mPresenter.openandcloseresume(Constants.getInstance().getUserId(), showState);
        });
        refreshIv.setOnClickListener(view -> {
            // The flag makes the next detail response show a success toast.
            refresh = true;
            initData();
        });
    }

    /**
     * True only between a refresh-icon tap and the next detail response.
     */
    private boolean refresh = false;

    @Override
    protected void initData() {
        mPresenter.getResumeDetail(Constants.getInstance().getUserId());
    }

    @Override
    public void getMyResumeDetail(ResumeDetailBean bean) {
        if (refresh) {
            // The toast shows once and the flag is then cleared, so reloads from onResume stay
            // silent.
            ToastUtils.showShort("刷新成功");
            refresh = false;
        }
        // With an empty head address nothing is updated, and only a non-empty one hides
        // nodataLayout.
        if (!TextUtils.isEmpty(bean.getHeadAddress())) {
            nodataLayout.setVisibility(View.GONE);
            // Sex "0" counts as female and any other value, null included, as male. For example, a
            // work age of 3, an age of 25 and no area give "女 | 3年经验 | 25岁", and an area name adds
            // " | " followed by the name.
            if ("0".equals(bean.getSex())) {
                //女
                descriptionTv.setText("女 | " + bean.getWorkAge() + "年经验 | " + bean.getAge() + "岁" + (TextUtils.isEmpty(bean.getAreaName()) ? "" : " | " + bean.getAreaName()));
                genderIv.setImageResource(R.mipmap.ic_female);
            } else {
                //男
                descriptionTv.setText("男 | " + bean.getWorkAge() + "年经验 | " + bean.getAge() + "岁" + (TextUtils.isEmpty(bean.getAreaName()) ? "" : " | " + bean.getAreaName()));
                genderIv.setImageResource(R.mipmap.ic_male);
            }
            nameTv.setText(bean.getResumeName());
            phoneTv.setText(bean.getPhone());
            GlideImageLoader.loadCircle(mContext, bean.getHeadAddress(), headIv);
            workstateTv.setText(bean.getJobStatusName());
            wantedIndustryTv.setText(bean.getIndustryName());
            wantedJobTv.setText(bean.getPositionName());
            wantedSalaryTv.setText(bean.getSalaryRequirementName());
            wantePlaceTv.setText(bean.getAreaName());
            // showState is taken from the server before setChecked, so the switch and the field
            // agree. The isPressed guard keeps this setChecked from sending a request.
            showState = bean.getShowState();
            isFirst = false;
            SwitchView.setChecked("2".equals(showState));

            adapter1.setNewData(bean.getWorkExperienceList());
            adapter2.setNewData(bean.getProjectExperienceList());
            adapter3.setNewData(bean.getEducationExperienceList());

            // The assessment text is rendered as HTML rather than shown as plain text.
            selfEvaluateTv.setText(Html.fromHtml(bean.getAssessment()));
        }
    }

    @Override
    public void openandcloseresume(String bean) {
        // The toast text is chosen from showState, which the switch listener set just before the
        // request.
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

    @Override
    public void saveResume(String bean) {
        // Whatever string the presenter hands back is shown unchanged as a toast.
        ToastUtils.showShort(bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resume is reloaded every time the fragment resumes, including after a
        // WebViewActivity edit page closes.
        initData();
    }
}
