/*
 * Shows the current user's profile summary: sex icon, name, an age/work-years/area line, a round
 * avatar, and two counts. It also links to the related recruitment screens. initData reads the
 * user id and asks UserCenterPresenter for the center data, and the presenter replies through
 * getUserCenter. Tapping "my CV" first checks for a resume code stored in SPUtils. Without one, it
 * asks the presenter, and the getResumeCode callback then stores the code and opens the resume
 * detail, or shows a toast if the code is empty.
 */
package com.quatafen.huatu.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.mine.recruitment.InterviewWatchedActivity;
import com.quatafen.huatu.activity.mine.recruitment.MyResumeDetailActivity;
import com.quatafen.huatu.activity.mine.recruitment.SentResumeActivity;
import com.quatafen.huatu.bean.Resume.UserCenterBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.resume.UserCenterContact;
import com.quatafen.huatu.presenter.resume.UserCenterPresenter;
import com.quatafen.huatu.util.GlideImageLoader;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseActivity;

/**
 * The annotation creates a UserCenterPresenter, which this class reaches through mPresenter.
 */
@CreatePresenter(presenter = UserCenterPresenter.class)
public class MineCenterActivity extends BaseActivity<UserCenterPresenter> implements UserCenterContact.view {
    @BindView(R.id.iv_head_img)
    ImageView iv_head_img;
    @BindView(R.id.iv_center_sex)
    ImageView iv_center_sex;
    @BindView(R.id.tv_center_name)
    TextView tv_center_name;
    @BindView(R.id.tv_center_info)
    TextView tv_center_info;
    @BindView(R.id.tv_CV_number)
    TextView tv_CV_number;
    @BindView(R.id.tv_see_number)
    TextView tv_see_number;
    @BindView(R.id.tv_mine_CV)
    TextView tv_mine_CV;
    @BindView(R.id.tv_follow_company)
    TextView tv_follow_company;

    /**
     * User id read in initData; it is reused by the CV click when no resume code is stored yet.
     */
    private String userCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        darkFont = false;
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
                startActivity(new Intent(mContext,InterviewWatchedActivity.class));
            }
        });
        tv_CV_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SentResumeActivity.class));
            }
        });
        tv_mine_CV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An absent or empty stored code sends a server request, and navigation then waits
                // for getResumeCode; a stored code opens the detail screen at once.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("resumeCode"))){
                    mPresenter.getResumeCode(userCode);
                }else {
                    startActivity(new Intent(mContext, MyResumeDetailActivity.class));
                }
            }
        });
        tv_follow_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page address carries the user id as a query parameter, and the title extra
                // labels the web screen.
                startActivity(new Intent(mContext,WebViewActivity.class)
                        .putExtra("intent_web", "http://203.0.113.1/drawH/#/attention?attention=" + Constants.getInstance().getUserId())
                        .putExtra("title", "关注公司"));
            }
        });
    }

    @Override
    protected void initData() {
        userCode = Constants.getInstance().getUserId();
        mPresenter.getUserCenter(userCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_center;
    }

    @Override
    public void getUserCenter(UserCenterBean entity) {
        // Only the exact string "女" picks the female icon; any other value, null included, gets
        // the male icon.
        if ("女".equals(entity.getSex())){
            iv_center_sex.setImageResource(R.mipmap.ic_female);
        }else {
            iv_center_sex.setImageResource(R.mipmap.ic_male);
        }
        tv_center_name.setText(entity.getName());
        // Empty segments are dropped. Example: age 28, work age "3" and area "A" give "28岁 | 工作3年
        // | A"; with an empty work age it becomes "28岁 | A".
        tv_center_info.setText(entity.getAge()+"岁"+
                (TextUtils.isEmpty(entity.getWorkAge())?"":(" | 工作"+entity.getWorkAge()+"年"))+
                        (TextUtils.isEmpty(entity.getAreaName())?"":(" | "+entity.getAreaName())));
        GlideImageLoader.loadCircle(mContext,entity.getHeadImageUrl(),iv_head_img);
        tv_see_number.setText(entity.getViewingCount());
        tv_CV_number.setText(entity.getSubmitCount());
    }

    @Override
    public void getResumeCode(String code) {
        // An empty code stores nothing, so the next tap on "my CV" asks the presenter again.
        if (TextUtils.isEmpty(code)){
            ToastUtils.showShort("你还没创建简历");
        }else {
            // Storing the code lets later taps skip the request and open the detail screen
            // directly.
            SPUtils.getInstance().put("resumeCode",code);
            startActivity(new Intent(mContext,MyResumeDetailActivity.class));
        }
    }
}
