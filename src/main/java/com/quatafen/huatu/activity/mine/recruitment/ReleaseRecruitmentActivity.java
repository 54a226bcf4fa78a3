/*
 * Lets a user fill in and publish a job recruitment post. initData loads the position tree and a
 * fixed gender list, then asks the presenter for six dictionaries; its callbacks turn them into
 * picker lists and the benefit grid. Picker taps open a CommonDialog tagged with a key, and
 * select() uses that tag to store the chosen code in the matching field; the area picker instead
 * returns through onActivityResult. publish() reads the text fields, checks the required values in
 * a fixed order, throttles repeat taps and sends everything to the presenter, whose success
 * callback shows the message and closes the screen.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.content.Intent;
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
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.RealeaseRecruitmentContact;
import com.quatafen.huatu.dialog.CommonDialog;
import com.quatafen.huatu.presenter.resume.RealeaseRecruitmentPresenter;
import com.quatafen.huatu.util.SoftHideKeyBoardUtil;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

@CreatePresenter(presenter = RealeaseRecruitmentPresenter.class)
public class ReleaseRecruitmentActivity extends BaseActivity<RealeaseRecruitmentPresenter> implements RealeaseRecruitmentContact.view, CommonDialog.SelectListener {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.publishTv)
    TextView publishTv;
    @BindView(R.id.positionTv)
    EditText positionTv;
    @BindView(R.id.positioncategoryTv)
    TextView positioncategoryTv;
    @BindView(R.id.jobNatureTv)
    TextView jobNatureTv;
    @BindView(R.id.areaTv)
    TextView areaTv;
    @BindView(R.id.genderTv)
    TextView genderTv;
    @BindView(R.id.salaryRangeTv)
    TextView salaryRangeTv;
    @BindView(R.id.workageTv)
    TextView workageTv;
    @BindView(R.id.lowestEducationBackgroundTv)
    TextView lowestEducationBackgroundTv;
    @BindView(R.id.skillEt)
    EditText skillEt;
    @BindView(R.id.workplaceEt)
    EditText workplaceEt;
    @BindView(R.id.jobDescriptionEt)
    EditText jobDescriptionEt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.mainLayout)
    LinearLayout mainLayout;

    private String positionName;
    private ArrayList<ListBeanX> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private List<ListBeanX> allPositionBean;
    private List<ApplicationsCodeListBean> genderList;
    private List<ApplicationsCodeListBean> positionList;
    private List<ApplicationsCodeListBean> posiitonNatureList;
    private List<ApplicationsCodeListBean> salaryRangeList;
    private List<ApplicationsCodeListBean> workAgeList;
    private List<ApplicationsCodeListBean> lowEducationList;

    private String positionId;
    private String positionNameId;
    private String jobNatureId;
    private String areaCode;
    private String salaryRequirementId;
    private String lowestEducationBackground;
    private String sex;

    private View mStatusBarView;

    private String workAddress;
    private String jobDescription;
    private String skillsRequired;
    private ArrayList<String> positionId2List;
    private String workExperience;
    private StringBuilder socialBenefits = new StringBuilder();
    private CourseTypeAdapter adapter;

    /**
     * Sizes the status-bar placeholder view to the real status bar height. This runs only while
     * mStatusBarView is still null, so it happens at most once unless the layout has no such view,
     * in which case the lookup repeats on each start.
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
    protected int getLayoutId() {
        return R.layout.activity_releaserecruitment;
    }

    @Override
    protected void initView() {
        titleTv.setText(getString(R.string.releaserecruitment));

        // Four benefit chips per row. The adapter starts empty and is filled later by
        // getDircValueFringeBenefits.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,4));
        adapter = new CourseTypeAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
        // Tapping a chip flips its select flag, and setNewData refreshes the grid with the same
        // list. publish() later reads these flags to build the benefits string.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<DictValueBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (position == i) {
                    data.get(position).setSelect(!data.get(position).isSelect());
                }
            }
            adapter.setNewData(data);
        });
        // Posting defers this until after layout, when the ScrollView has a measured height.
        // mainLayout is then pinned to that height, which gives the inner layout a fixed size to
        // fill.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
                params.height = scrollView.getMeasuredHeight();
                mainLayout.setLayoutParams(params);
            }
        });



        SoftHideKeyBoardUtil.assistActivity(this);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Each picker passes CommonDialog its list and a tag string; the same tag comes back as key1
     * in select(), so the tags here must match the ones tested there. The list fields are filled
     * only by the presenter callbacks, so they stay null until those results arrive.
     */
    @OnClick({R.id.publishTv, R.id.positioncategoryTv, R.id.jobNatureTv, R.id.areaTv, R.id.salaryRangeTv, R.id.genderTv, R.id.workageTv, R.id.lowestEducationBackgroundTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.publishTv:
                publish();
                break;
            case R.id.salaryRangeTv:
                CommonDialog fragment = CommonDialog.newInstance(salaryRangeList,"salaryRange");
                fragment.show(getSupportFragmentManager(),"salaryRangeTv");
                break;
            case R.id.genderTv:
                CommonDialog dialog3 = CommonDialog.newInstance(genderList,"gender");
                dialog3.show(getSupportFragmentManager(),"genderTv");
                break;
            case R.id.positioncategoryTv:
                CommonDialog dialog = CommonDialog.newInstance(positionList,"positioncategory");
                dialog.show(getSupportFragmentManager(),"positioncategoryTv");
                break;
            case R.id.jobNatureTv:
                CommonDialog dialog2 = CommonDialog.newInstance(posiitonNatureList,"jobNature");
                dialog2.show(getSupportFragmentManager(),"jobNatureTv");
                break;
            case R.id.workageTv:
                CommonDialog dialog4 = CommonDialog.newInstance(workAgeList,"workage");
                dialog4.show(getSupportFragmentManager(),"workageTv");
                break;
            case R.id.lowestEducationBackgroundTv:
                CommonDialog dialog5 = CommonDialog.newInstance(lowEducationList,"lowestEducationBackground");
                dialog5.show(getSupportFragmentManager(),"lowestEducationBackgroundTv");
                break;
            // Request code 100 is what onActivityResult matches to read "areaCode" and "city"
            // back.
            case R.id.areaTv:
                Intent intent = new Intent(mContext, ChooseCityActivity.class);
                intent.putExtra("cityCode", "");
                startActivityForResult(intent, 100);
                break;
        }
    }

    /**
     * Time of the last publish attempt that got past validation, used to drop repeat taps less
     * than 2000 ms apart.
     */
    private long lastClick = 0l;
    /**
     * Checks the required fields in this order: position name, category, area, work address,
     * salary, education, description. It stops at the first empty one and shows a toast. Gender,
     * job nature, work age, skills and benefits are optional and may be sent as null or empty.
     */
    protected void publish() {
        workAddress = workplaceEt.getText().toString();
        jobDescription = jobDescriptionEt.getText().toString();

        // positionName is re-read from the text field here, so whatever the user typed replaces
        // any name stored by onActivityResult.
        positionName = positionTv.getText().toString();
        if (TextUtils.isEmpty(positionName)) {
            ToastUtils.showShort("职位名称不能为空");
            return;
        }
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

        showLoading();
        // A tap within 2 s of the last one is dropped, but it still moves lastClick forward. For
        // example, taps at 0 s, 1.5 s and 3 s: the first is sent, the second is dropped and resets
        // the clock to 1.5 s, so the third, only 1.5 s later, is also dropped.
        if (System.currentTimeMillis() - lastClick < 2000) {
            lastClick = System.currentTimeMillis();
            return;
        } else {
            lastClick = System.currentTimeMillis();
            // The builder is a shared field, so it is emptied before each send so benefits from an
            // earlier attempt are not added again.
            int etcLen = socialBenefits.length();
            socialBenefits.delete(0, etcLen);
            skillsRequired = skillEt.getText().toString(); //技能要求
            List<DictValueBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isSelect()){
                    // Each selected key is followed by a comma, so selected keys "a" and "b" give
                    // "a,b,", and no selection gives "".
                    socialBenefits.append(data.get(i).getKey() + ",");
                }
            }
            mPresenter.realeaseRecruitment(Constants.getInstance().getUserId(), positionName, "", positionId, areaCode, workAddress, salaryRequirementId, workExperience, lowestEducationBackground, jobDescription, sex, skillsRequired, jobNatureId, socialBenefits.toString());
        }

    }

    /**
     * allPositionBean comes from the Constants singleton and must be non-null here. options1Items
     * holds the top-level groups and options2Items holds one list of child names per group, in the
     * same order. positionId2List is one flat list of child ids across all groups.
     */
    @Override
    protected void initData() {
        allPositionBean = Constants.getInstance().getAllPositionBean();
        positionId2List = new ArrayList<>();
        if (allPositionBean.size() >0) {
            options1Items.addAll(allPositionBean);
            for (ListBeanX bean : allPositionBean) {
                ArrayList<String> position2List = new ArrayList<>();
                for (ListBeanX.ListBean listBean : bean.getList()) {
                    position2List.add(listBean.getText());
                    positionId2List.add("" + listBean.getId());
                }
                options2Items.add(position2List);
            }
        }
        // Gender codes are fixed locally: "1" for 男 and "0" for 女. select() stores the code in
        // sex.
        genderList = new ArrayList<>();
        genderList.add(new ApplicationsCodeListBean("1", "男"));
        genderList.add(new ApplicationsCodeListBean("0", "女"));

        // Each request is answered asynchronously through one of the getDircValue callbacks below.
        // Until an answer arrives, the matching picker has no list.
        mPresenter.getDircValue("position");
        mPresenter.getDircValue("job_nature");
        mPresenter.getDircValue("salary_requirement");
        mPresenter.getDircValue("work_age_group");
        mPresenter.getDircValue("education_background");
        mPresenter.getDircValue("social_benefits");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, for example when the picker is left without choosing, leaves the current
        // selection unchanged.
        if (data != null) {
            switch (requestCode) {
                case 100:
                    areaCode = data.getStringExtra("areaCode");
                    areaTv.setText(data.getStringExtra("city"));
                    break;
                // Stores the returned id in positionNameId and puts the name into the editable
                // position field.
                case 110://选择工作岗位
                    positionNameId = data.getStringExtra("id");
                    positionName = data.getStringExtra("name");
                    positionTv.setText(data.getStringExtra("name"));
                    break;
            }
        }
    }

    /**
     * Each dictionary callback below copies key and text into a new ApplicationsCodeListBean list
     * for CommonDialog. A later call replaces the whole list instead of adding to it.
     */
    @Override
    public void getDircValuePosiiton(List<DictValueBean> dircValues) {
        positionList = new ArrayList<>();
        for (DictValueBean bean : dircValues) {
            positionList.add(new ApplicationsCodeListBean(bean.getKey(),bean.getText()));
        }

    }

    @Override
    public void getDircValuePosiitonNature(List<DictValueBean> dircValues) {
        posiitonNatureList = new ArrayList<>();
        for (DictValueBean bean : dircValues) {
            posiitonNatureList.add(new ApplicationsCodeListBean(bean.getKey(),bean.getText()));
        }

    }

    @Override
    public void getDircValueSalaryRange(List<DictValueBean> dircValues) {
        salaryRangeList = new ArrayList<>();
        for (DictValueBean bean : dircValues) {
            salaryRangeList.add(new ApplicationsCodeListBean(bean.getKey(),bean.getText()));
        }

    }

    @Override
    public void getDircValueWorkAge(List<DictValueBean> dircValues) {
        workAgeList = new ArrayList<>();
        for (DictValueBean bean : dircValues) {
            workAgeList.add(new ApplicationsCodeListBean(bean.getKey(),bean.getText()));
        }

    }

    @Override
    public void getDircValueLowEducation(List<DictValueBean> dircValues) {
        lowEducationList = new ArrayList<>();
        for (DictValueBean bean : dircValues) {
            lowEducationList.add(new ApplicationsCodeListBean(bean.getKey(),bean.getText()));
        }

    }

    /**
     * Benefit beans go straight into the grid adapter, so their select flags are the state
     * publish() reads.
     */
    @Override
    public void getDircValueFringeBenefits(List<DictValueBean> dircValues) {
        adapter.setNewData(dircValues);
    }

    /**
     * Called after a successful publish: shows the returned message and closes the screen.
     */
    @Override
    public void realeaseRecruitment(String msg) {
        ToastUtils.showShort(msg);
        finish();
    }

    /**
     * CommonDialog callback. key1 is the tag given to newInstance in onViewClicked, name is the
     * label to show and key is the code to store. For example, choosing 男 under "gender" sets sex
     * to "1". Tags with no branch here are ignored.
     */
    @Override
    public void select(String name, String key, String key1) {
        if ("positioncategory".equals(key1)) {
            positioncategoryTv.setText(name);
            positionId = key;
        } else if ("jobNature".equals(key1)) {
            jobNatureTv.setText(name);
            jobNatureId = key;
        } else if ("gender".equals(key1)) {
            genderTv.setText(name);
            sex = key;
        } else if ("salaryRange".equals(key1)) {
            salaryRangeTv.setText(name);
            salaryRequirementId = key;
        } else if ("workage".equals(key1)) {
            workageTv.setText(name);
            workExperience = key;
        } else if ("lowestEducationBackground".equals(key1)) {
            lowestEducationBackgroundTv.setText(name);
            lowestEducationBackground = key;
        }
    }
}
