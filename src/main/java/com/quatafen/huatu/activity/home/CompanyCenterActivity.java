/*
 * Shows a company user's own center screen. initData asks the presenter for the current user's
 * center data. The view callback getUserCenter then fills in the name, a combined description
 * line, a round avatar and three counters from the returned UserCenterBean. initEvent links three
 * counters to other screens and links the company-info entry to a web page built from the stored
 * user id.
 */
package com.quatafen.huatu.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.mine.recruitment.PositionOnlineActivity;
import com.quatafen.huatu.activity.mine.recruitment.Resume30Activity;
import com.quatafen.huatu.activity.mine.recruitment.ResumeInvation30Activity;
import com.quatafen.huatu.bean.Resume.UserCenterBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.UserCenterContact;
import com.quatafen.huatu.presenter.resume.UserCenterPresenter;
import com.quatafen.huatu.util.GlideImageLoader;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;

import java.text.MessageFormat;

/**
 * 企业个人中心
 */
@CreatePresenter(presenter = UserCenterPresenter.class)
public class CompanyCenterActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContact.view {
    /**
     * CompanyCenterActivity_ViewBinding fills these fields; click handling for them is set up in
     * initEvent, not by the binding.
     */
    @BindView(R.id.tv_see_number)
    TextView tv_see_number;
    @BindView(R.id.iv_head_img)
    ImageView iv_head_img;

    @BindView(R.id.companyNameTv)
    TextView companyNameTv;
    @BindView(R.id.companyDescriptionTv)
    TextView companyDescriptionTv;
    @BindView(R.id.tv_job_30)
    TextView tv_job_30;
    @BindView(R.id.tv_invite_30)
    TextView tv_invite_30;
    @BindView(R.id.tv_company_info)
    TextView tv_company_info;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        darkFont=false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initEvent() {
        tv_see_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, PositionOnlineActivity.class));
            }
        });
        tv_job_30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, Resume30Activity.class));
            }
        });
        tv_company_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // The title is whatever companyNameTv shows at click time, which is the layout's
                // initial text until getUserCenter has run.
                intent.putExtra("title", companyNameTv.getText());
                // The user id is passed twice as format arguments to Constants.h5company.
                intent.putExtra("intent_web", String.format(Constants.h5company, Constants.getInstance().getUserId(), Constants.getInstance().getUserId()));
                startActivity(intent);
            }
        });
        tv_invite_30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ResumeInvation30Activity.class));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_center;
    }

    @Override
    protected void initData() {
        // The same user id from Constants feeds both this request and the company-info URL, so
        // both refer to the same account.
        String userId = Constants.getInstance().getUserId();
        mPresenter.getUserCenter(userId);
    }

    @Override
    public void getResumeCode(String code) {

    }

    @Override
    public void getUserCenter(UserCenterBean userCenterBean) {
        companyNameTv.setText(userCenterBean.getName());
        // MessageFormat joins the three values with vertical bars: financing A, scale B and salary
        // C give A|B|C, and a null value shows as the word null.
        companyDescriptionTv.setText(MessageFormat.format("{0}|{1}|{2}",
                userCenterBean.getFinancing(),
                userCenterBean.getEnterpriseScale(),
                userCenterBean.getSalaryRequirement()));
        GlideImageLoader.loadCircle(mContext, userCenterBean.getHeadImageUrl(), iv_head_img);
        tv_see_number.setText(userCenterBean.getApplicationsCount());
        // Only this counter falls back to 0 when its value is null or empty.
        tv_job_30.setText(TextUtils.isEmpty(userCenterBean.getSubmit30Count()) ? "0" : userCenterBean.getSubmit30Count());
        tv_invite_30.setText(userCenterBean.getInterview30Count());

    }
}
