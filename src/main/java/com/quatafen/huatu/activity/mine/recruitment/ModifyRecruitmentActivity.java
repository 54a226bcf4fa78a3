/*
 * Edits an existing recruitment post. initData takes the cached position tree, builds the gender
 * options and requests six dictionaries. Each dictionary arrives through its own callback. The
 * benefits callback then loads the record, and modifyRecruitment fills every field and marks the
 * chosen benefits in the grid. Clicks open either list dialogs, which answer through select, or
 * city and position screens, which answer through onActivityResult. publish validates the fields
 * and sends them to the presenter, and a successful save returns RESULT_OK and closes the screen.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.home.ChooseCityActivity;
import com.quatafen.huatu.adapter.CourseTypeAdapter;
import com.quatafen.huatu.bean.DictValueBean;
import com.quatafen.huatu.bean.ListBeanX;
import com.quatafen.huatu.bean.Resume.ApplicationsCodeListBean;
import com.quatafen.huatu.bean.Resume.RecruitmentBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.ModifyRecruitmentContact;
import com.quatafen.huatu.dialog.CommonDialog;
import com.quatafen.huatu.presenter.resume.ModifyRecruitmentPresenter;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StatusBarUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = ModifyRecruitmentPresenter.class)
public class ModifyRecruitmentActivity extends BaseActivity<ModifyRecruitmentPresenter> implements ModifyRecruitmentContact.view, CommonDialog.SelectListener {
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Code of the recruitment being edited; taken from the loaded record and sent back with the
     * save.
     */
    private String applicationsCode;
    private String positionNameId;
    private String positionName;

    private String positionId;
    /**
     * Job nature options for the picker dialog; stays null until the matching dictionary callback
     * runs.
     */
    private List<ApplicationsCodeListBean> posiitonNatureList;
    private CourseTypeAdapter adapter;
    private List<DictValueBean> fringeBenefitsList;

    private ArrayList<ListBeanX> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private List<ListBeanX> allPositionBean;
    /**
     * Second-level position ids, flattened across all groups in the order initData walks them.
     */
    private ArrayList<String> positionId2List;


    private List<ApplicationsCodeListBean> positionList;


    private List<ApplicationsCodeListBean> salaryRangeList;
    /**
     * Keys chosen through the dialogs or copied from the loaded record; these are what publish
     * sends, not the displayed names.
     */
    private String salaryRequirementId;

    private List<ApplicationsCodeListBean> workAgeList;
    private String workExperience;


    private List<ApplicationsCodeListBean> lowEducationList;
    private String lowestEducationBackground;

    private String jobDescription;
    private String workAddress;
    private String areaCode;
    private String skillsRequired;

    private String jobNatureId;


    private List<ApplicationsCodeListBean> genderList;
    private String sex;
    private View mStatusBarView;


    @BindView(R.id.titleTv)
    TextView titleTv;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.genderTv)
    TextView genderTv;
    @BindView(R.id.positioncategoryTv)
    TextView positioncategoryTv;

    @BindView(R.id.jobNatureTv)
    TextView jobNatureTv;
    @BindView(R.id.salaryRangeTv)
    TextView salaryRangeTv;
    @BindView(R.id.workageTv)
    TextView workageTv;
    @BindView(R.id.publishTv)
    TextView publishTv;
    @BindView(R.id.lowestEducationBackgroundTv)
    TextView lowestEducationBackgroundTv;

    @BindView(R.id.positionTv)
    TextView positionTv;
    @BindView(R.id.workplaceEt)
    EditText workplaceEt;

    @BindView(R.id.areaTv)
    TextView areaTv;
    @BindView(R.id.jobDescriptionEt)
    EditText jobDescriptionEt;
    @BindView(R.id.skillEt)
    EditText skillEt;


    /**
     * Reused across publish calls and emptied at the start of each one.
     */
    private final StringBuilder socialBenefits = new StringBuilder();

    /**
     * Sizes the status bar placeholder to the real status bar height. Once the view is found it is
     * kept, so the resize happens only on the first start.
     */
    @Override
    protected void onStart() {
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
        titleTv.setText(getString(R.string.modifyrecruitment));
        // Benefit options are laid out four per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Starts with no data; the list is supplied by modifyRecruitment once the record has
        // loaded.
        adapter = new CourseTypeAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        // Toggles the selected flag of the tapped benefit only. setNewData with the same list then
        // redraws the grid.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<DictValueBean> list = adapter.getData();
            for (int i = 0; i < list.size(); i++) {
                if (position == i) {
                    list.get(position).setSelect(!list.get(position).isSelect());
                }
            }
            adapter.setNewData(list);
        });

        // Posting defers this until after layout, when the scroll view's measured height is known.
        // At initView time that height would still be zero.
        scrollView.post(new Runnable() {

            @Override

            public void run() {

                // Stretch the content layout to the measured height of the scroll view
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
                params.height = scrollView.getMeasuredHeight();

                mainLayout.setLayoutParams(params);
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Each list dialog gets an option list plus a type tag, and the tag comes back in select to
     * route the choice. A list is still null if its dictionary has not arrived yet.
     */
    @OnClick({R.id.publishTv, R.id.jobNatureTv, R.id.positionTv, R.id.areaTv, R.id.lowestEducationBackgroundTv, R.id.salaryRangeTv, R.id.workageTv, R.id.genderTv, R.id.positioncategoryTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.salaryRangeTv:
                CommonDialog.newInstance(salaryRangeList, "salaryRange").show(getSupportFragmentManager(), "salaryRangeTv");
                break;
            case R.id.workageTv:
                CommonDialog.newInstance(workAgeList, "workage").show(getSupportFragmentManager(), "workageTv");
                break;
            case R.id.genderTv:
                CommonDialog.newInstance(genderList, "gender").show(getSupportFragmentManager(), "genderTv");
                break;
            case R.id.positioncategoryTv:
                CommonDialog.newInstance(positionList, "positioncategory").show(getSupportFragmentManager(), "positioncategoryTv");
                break;
            case R.id.jobNatureTv:
                CommonDialog.newInstance(posiitonNatureList, "jobNature").show(getSupportFragmentManager(), "jobNatureTv");
                break;
            case R.id.lowestEducationBackgroundTv:
                CommonDialog.newInstance(lowEducationList, "lowestEducationBackground").show(getSupportFragmentManager(), "lowestEducationBackgroundTv");
                break;
            case R.id.publishTv:
                publish();
                break;
            case R.id.areaTv:
                // Request code 100 is matched in onActivityResult to read the area code and city
                // name.
                startActivityForResult(new Intent(mContext, ChooseCityActivity.class).putExtra("cityCode", ""), 100);
                break;
            case R.id.positionTv:
                Intent intent = new Intent(mContext, PositionSelectActivity.class);
                // The position tree travels as a Serializable extra, so the list and its elements
                // must be serializable at runtime for the intent to be written.
                intent.putExtra("list", (Serializable) allPositionBean);
                startActivityForResult(intent, 110);
                break;
        }
    }

    /**
     * Reads the text fields, then checks the required values in a fixed order and stops at the
     * first missing one with a toast. Work experience, gender, skills, job nature and benefits are
     * not checked and may be sent empty.
     */
    protected void publish() {
        workAddress = workplaceEt.getText().toString();
        jobDescription = jobDescriptionEt.getText().toString();
        positionName = positionTv.getText().toString().trim();
        if (TextUtils.isEmpty(positionName)) {
            ToastUtils.showShort("你还没输入职位");
            return;
        }
        // positionId comes from the category dialog or the loaded record, not from the position
        // text.
        if (TextUtils.isEmpty(positionId)) {
            ToastUtils.showShort("你还没选择职位类型");
            return;
        }
        if (TextUtils.isEmpty(areaCode)) {
            ToastUtils.showShort("你还没选择发布地区");
            return;
        }

        if (TextUtils.isEmpty(workAddress)) {
            ToastUtils.showShort("你还没填写工作地点");
            return;
        }

        if (TextUtils.isEmpty(salaryRequirementId)) {
            ToastUtils.showShort("你还没选择薪资范围");
            return;
        }
        if (TextUtils.isEmpty(lowestEducationBackground)) {
            ToastUtils.showShort("你还没选择学历要求");
            return;
        }

        if (TextUtils.isEmpty(jobDescription)) {
            ToastUtils.showShort("你还没填写职位描述");
            return;
        }
        // Without clearing, repeated taps on publish would append the same keys again.
        socialBenefits.delete(0, socialBenefits.length());
        skillsRequired = skillEt.getText().toString();
        List<DictValueBean> list = adapter.getData();
        // Collects selected benefit keys, each followed by a comma; selecting keys 2 and 5 yields
        // "2,5,".
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                socialBenefits.append(list.get(i).getKey()).append(",");
            }
        }
        mPresenter.saveRecruitment(applicationsCode, Constants.getInstance().getUserId(), positionName, positionNameId,
                positionId, areaCode, workAddress,
                salaryRequirementId, workExperience, lowestEducationBackground, jobDescription, sex,
                skillsRequired,
                jobNatureId, socialBenefits.toString());

    }

    /**
     * Assumes the cached position tree is non-null, since size() is called on it directly.
     */
    @Override
    protected void initData() {

        allPositionBean = Constants.getInstance().getAllPositionBean();
        ArrayList<String> options2Item = new ArrayList<>();
        positionId2List = new ArrayList<>();

        // Copies the first-level groups and flattens every group's children into the text and id
        // lists.
        if (allPositionBean.size() > 0) {
            options1Items.addAll(allPositionBean);
            for (ListBeanX list : allPositionBean) {
                for (ListBeanX.ListBean list2 : list.getList()) {
                    options2Item.add(list2.getText());
                    positionId2List.add(list2.getId() + "");
                }
                options2Items.add(options2Item);
            }
        }
        genderList = new ArrayList<>();
        genderList.add(new ApplicationsCodeListBean("1", "男"));
        genderList.add(new ApplicationsCodeListBean("0", "女"));


        // Each request is answered through the matching getDircValue callback. The benefits answer
        // also starts loading the record.
        mPresenter.getDircValue("position");
        mPresenter.getDircValue("job_nature");
        mPresenter.getDircValue("salary_requirement");
        mPresenter.getDircValue("work_age_group");
        mPresenter.getDircValue("education_background");
        mPresenter.getDircValue("social_benefits");
    }

    /**
     * resultCode is not checked, so any result that carries data is applied.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 100:
                areaCode = data.getStringExtra("areaCode");
                areaTv.setText(data.getStringExtra("city"));
                break;
            case 110:
                // The id is what publish sends. The name is shown in positionTv, which publish
                // reads again.
                positionNameId = data.getStringExtra("id");
                positionName = data.getStringExtra("name");
                positionTv.setText(data.getStringExtra("name"));
                break;

        }
    }

    /**
     * Turns dictionary entries into key/text pairs, the form CommonDialog takes; the same
     * conversion repeats for each picker list below.
     */
    @Override
    public void getDircValuePosiiton(List<DictValueBean> list) {
        positionList = new ArrayList<>();
        for (DictValueBean bean : list) {
            positionList.add(new ApplicationsCodeListBean(bean.getKey(), bean.getText()));
        }

    }

    @Override
    public void getDircValuePosiitonNature(List<DictValueBean> list) {
        posiitonNatureList = new ArrayList<>();
        for (DictValueBean bean : list) {
            posiitonNatureList.add(new ApplicationsCodeListBean(bean.getKey(), bean.getText()));
        }
    }

    @Override
    public void getDircValueSalaryRange(List<DictValueBean> list) {
        salaryRangeList = new ArrayList<>();
        for (DictValueBean bean : list) {
            salaryRangeList.add(new ApplicationsCodeListBean(bean.getKey(), bean.getText()));
        }
    }

    @Override
    public void getDircValueWorkAge(List<DictValueBean> list) {
        workAgeList = new ArrayList<>();
        for (DictValueBean bean : list) {
            workAgeList.add(new ApplicationsCodeListBean(bean.getKey(), bean.getText()));
        }

    }

    @Override
    public void getDircValueLowEducation(List<DictValueBean> list) {
        lowEducationList = new ArrayList<>();
        for (DictValueBean bean : list) {
            lowEducationList.add(new ApplicationsCodeListBean(bean.getKey(), bean.getText()));
        }
    }

    /**
     * Loading the record only after benefits arrive ensures fringeBenefitsList exists when
     * modifyRecruitment marks the saved selections. The local applicationsCode comes from the
     * launching intent and shadows the field, which is set later from the record.
     */
    @Override
    public void getDircValueFringeBenefits(List<DictValueBean> list) {
        fringeBenefitsList = new ArrayList<>();
        fringeBenefitsList.addAll(list);
        String applicationsCode = getIntent().getStringExtra("applicationsCode");
        mPresenter.modifyRecruitment(Constants.getInstance().getUserId(), applicationsCode);
    }

    /**
     * Copies every stored key into the fields so that values the user leaves untouched are sent
     * unchanged by publish. It also fills the visible name texts.
     */
    @Override
    public void modifyRecruitment(RecruitmentBean recruitmentBean) {
        applicationsCode = recruitmentBean.getApplicationsCode();
        positionNameId = recruitmentBean.getPositionNameId();
        positionName = recruitmentBean.getPositionName();
        positionId = recruitmentBean.getPositionId();
        sex = recruitmentBean.getSex();
        jobDescription = recruitmentBean.getJobDescription();
        jobNatureId = recruitmentBean.getJobNatureId();
        areaCode = recruitmentBean.getAreaCode();
        // String concatenation turns the value into the text form that workExperience holds.
        workExperience = recruitmentBean.getWorkExperience() + "";

        workAddress = recruitmentBean.getWorkAddress();
        skillsRequired = recruitmentBean.getSkillsRequired();
        salaryRequirementId = recruitmentBean.getSalaryRequirementId();
        lowestEducationBackground = recruitmentBean.getLowestEducationBackground();
        positionTv.setText(positionName);
        positioncategoryTv.setText(recruitmentBean.getPositionTypeName());
        lowestEducationBackgroundTv.setText(recruitmentBean.getLowestEducationBackgroundName());
        salaryRangeTv.setText(recruitmentBean.getSalaryRequirementName());
        // Any sex value other than "1" is shown as the second option.
        genderTv.setText("1".equals(recruitmentBean.getSex()) ? "男" : "女");
        salaryRequirementId = recruitmentBean.getSalaryRequirementId();
        workageTv.setText(recruitmentBean.getWorkExperienceName());
        workplaceEt.setText(recruitmentBean.getWorkAddress());
        areaTv.setText(recruitmentBean.getAreaName());
        skillEt.setText(recruitmentBean.getSkillsRequired());
        jobNatureTv.setText(recruitmentBean.getJobNatureName());

        // The description is stored as HTML and rendered as styled text. publish reads it back
        // with toString, so the markup is not sent on save.
        jobDescriptionEt.setText(Html.fromHtml(recruitmentBean.getJobDescription()));

        // Mark the benefits already chosen for this recruitment as selected
        String[] split = recruitmentBean.getSocialBenefits().split(",");
        for (int i = 0; i < split.length; i++) {
            for (int j = 0; j < fringeBenefitsList.size(); j++) {
                if (split[i].equals(fringeBenefitsList.get(j).getKey())) {
                    fringeBenefitsList.get(j).setSelect(true);
                }
            }
        }
        adapter.setNewData(fringeBenefitsList);

    }

    /**
     * RESULT_OK tells the launching screen that the save succeeded.
     */
    @Override
    public void saveRecruitment(String msg) {
        ToastUtils.showShort(msg);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Stores the chosen key and shows the name for the field named by the type tag given in
     * onViewClicked. An unmatched tag changes nothing.
     */
    @Override
    public void select(String name, String key, String type) {
        if ("positioncategory".equals(type)) {
            positioncategoryTv.setText(name);
            positionId = key;
            return;
        }
        if ("jobNature".equals(type)) {
            jobNatureTv.setText(name);
            jobNatureId = key;
            return;
        }
        if ("gender".equals(type)) {
            genderTv.setText(name);
            sex = key;
            return;
        }
        if ("salaryRange".equals(type)) {
            salaryRangeTv.setText(name);
            salaryRequirementId = key;
            return;
        }
        if ("workage".equals(type)) {
            workageTv.setText(name);
            workExperience = key;
            return;
        }
        if ("lowestEducationBackground".equals(type)) {
            lowestEducationBackgroundTv.setText(name);
            lowestEducationBackground = key;
            return;
        }

    }

    @Override
    protected int getLayoutId() {
        // The screen is inflated from activity_releaserecruitment, so every @BindView id above
        // must exist there.
        return R.layout.activity_releaserecruitment;
    }
}
