/*
 * The fragment is the account screen of the app, built on the MVP base where the @CreatePresenter
 * annotation names MinePresenter as the presenter, reachable through mPresenter. initView hides
 * entries by the role type cached in SPUtils. initData asks once for customer contacts. Each
 * onResume asks for the credit grade, the user details and the read flag. The presenter answers
 * through the MineContract.View callbacks, which fill the views and keep roleType and isVip for
 * the click handler. Clicks route each entry either to a native activity or to WebViewActivity
 * with a URL and a title.
 */
package com.quatafen.huatu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.activity.mine.AdListActivity;
import com.quatafen.huatu.activity.mine.InviteShareActivity;
import com.quatafen.huatu.activity.mine.JPRecordActivity;
import com.quatafen.huatu.activity.mine.MineBidActivity;
import com.quatafen.huatu.activity.mine.MineCaseActivity;
import com.quatafen.huatu.activity.mine.MineProjectActivity;
import com.quatafen.huatu.activity.mine.PointsActivity;
import com.quatafen.huatu.activity.mine.SettingActivity;
import com.quatafen.huatu.activity.mine.VipActivity;
import com.quatafen.huatu.activity.mine.WalletActivity;
import com.quatafen.huatu.activity.mine.mycourse.MyCourseActivity;
import com.quatafen.huatu.activity.mine.recruitment.MyJobWanted;
import com.quatafen.huatu.activity.mine.recruitment.MyMaterialActivity;
import com.quatafen.huatu.activity.mine.recruitment.MyRecruitmentActivity;
import com.quatafen.huatu.bean.AgreementEntity;
import com.quatafen.huatu.bean.CustomerEntity;
import com.quatafen.huatu.bean.GradeEntity;
import com.quatafen.huatu.bean.ReadFlagEntity;
import com.quatafen.huatu.bean.UserEntity;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.contract.MineContract;
import com.quatafen.huatu.presenter.MinePresenter;
import com.quatafen.huatu.util.GlideImageLoader;
import com.quatafen.mvp.anno.CreatePresenter;
import com.quatafen.mvp.base.BaseFragment;
import com.quatafen.mvp.utils.StringUtils;

import java.util.List;

@CreatePresenter(presenter = MinePresenter.class)
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {


    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.iv_head_img)
    RoundedImageView ivHeadImg;
    @BindView(R.id.tv_mine_name)
    TextView tvMineName;
    @BindView(R.id.credit_level)
    TextView creditLevel;
    @BindView(R.id.tv_credit_level)
    TextView tvCreditLevel;
    @BindView(R.id.tv_mine_post)
    TextView tvMinePost;
    @BindView(R.id.tv_real_check)
    TextView tvRealCheck;
    @BindView(R.id.iv_mine_card)
    ImageView ivMineCard;
    @BindView(R.id.tv_go_vip)
    TextView tvGoVip;
    @BindView(R.id.vip_tip1)
    TextView vipTip1;
    @BindView(R.id.cl_vip)
    ConstraintLayout clVip;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_mine_job)
    TextView tvMineJob;
    @BindView(R.id.tv_mine_project)
    TextView tvMineProject;
    @BindView(R.id.tv_mine_service)
    TextView tvMineService;
    @BindView(R.id.tv_mine_ad)
    TextView tvMineAd;
    @BindView(R.id.tv_mine_course)
    TextView tvMineCourse;
    @BindView(R.id.tv_mine_bid)
    TextView tvMineBid;
    @BindView(R.id.tv_mine_setting)
    TextView tvMineSetting;
    @BindView(R.id.tv_mine_package)
    TextView tvMinePackage;
    @BindView(R.id.tv_mine_recruit)
    TextView tvMineRecruit;
    @BindView(R.id.tv_mine_material)
    TextView tvMineMaterial;
    @BindView(R.id.tv_mine_case)
    TextView tvMineCase;

    /**
     * Set from the user details, but nothing in this class reads it.
     */
    private String authStatus;
    /**
     * Holds the phone number of the first customer entry returned for the "0" request.
     */
    private String phone;
    /**
     * Role type from the latest user details, used only by the real-check click; it stays null
     * until userDetails runs, so a tap before that matches neither branch and opens nothing.
     */
    private String roleType;
    /**
     * Defaults to false until userDetails reports a VIP flag, and is forwarded to VipActivity as
     * the "isVip" extra.
     */
    private boolean isVip;

    /**
     * Creates the fragment with an empty argument Bundle, so no arguments are read back anywhere
     * in this class.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onError() {

    }

    @Override
    protected void initView() {
        // This local shadows the roleType field and reads the role cached in preferences, because
        // the server copy has not arrived when the layout is set up.
        String roleType = SPUtils.getInstance().getString("roleType");
        // Roles "0" and "2" lose the recruitment and package entries. Roles "1" and "3" lose only
        // the job entry. Any other value, including a missing key, keeps all three visible.
        if ("0".equals(roleType) || "2".equals(roleType)) {//个人
            tvMineRecruit.setVisibility(View.GONE);
            tvMinePackage.setVisibility(View.GONE);
        }
        if ("1".equals(roleType) || "3".equals(roleType)) {//机构
            tvMineJob.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // The customer list is fetched once per view setup, unlike the per-resume requests below.
        mPresenter.customer("0");
    }

    @Override
    public void onResume() {
        // These three requests run on every resume, so grade, profile and unread state refresh
        // after returning from any activity opened here. Each request uses the current user id
        // from Constants.
        mPresenter.grade(Constants.getInstance().getUserId());
        mPresenter.userDetails(Constants.getInstance().getUserId());
        mPresenter.readFlag(Constants.getInstance().getUserId());
        super.onResume();
    }

    @Override
    public void userDetails(UserEntity userEntity) {
        tvMineName.setText(userEntity.getName());
        authStatus = userEntity.getAuthStatus();
        roleType = userEntity.getRoleType();
        // The head image URL is loaded into the rounded image view through the app's Glide helper
        // with its circle variant.
        GlideImageLoader.loadCircle(mContext, userEntity.getHeadImageUrl(), ivHeadImg);
        // The qualification label depends on roleStatus, not on authStatus. Only the exact string
        // "1" counts as certified; null or any other value shows the uncertified text.
        if ("1".equals(userEntity.getRoleStatus())){
            tvRealCheck.setText("已资质认证");

        }else {
            tvRealCheck.setText("未资质认证");

        }
        // Only vipFlag "0" is treated as non-VIP. Null or any other value takes the VIP branch.
        if ("0".equals(userEntity.getVipFlag())) {//非vip
            ivVip.setVisibility(View.INVISIBLE);
            tvGoVip.setVisibility(View.VISIBLE);
            tvGoVip.setText("立即开通");
            isVip = false;
        } else {//vip
            isVip = true;
            ivVip.setVisibility(View.VISIBLE);
            tvGoVip.setText("续费会员");
            // The expiry text keeps the first 10 characters of vipEndTime; for example, a
            // 19-character timestamp keeps its first 10. A shorter string throws
            // StringIndexOutOfBoundsException, and a null value throws NullPointerException.
            vipTip1.setText("到期时间：" + userEntity.getVipEndTime().substring(0, 10));
        }
    }

    @Override
    public void grade(GradeEntity gradeEntity) {
        // An empty grade shows the placeholder text instead of a blank label.
        if (StringUtils.isEmpty(gradeEntity.getGrade())) {
            tvCreditLevel.setText("暂无");
        } else {
            tvCreditLevel.setText(gradeEntity.getGrade());
        }
    }

    @Override
    public void agreement(AgreementEntity agreementEntity) {

    }


    @Override
    public void customer(List<CustomerEntity> models) {
        // Only the first entry is used. An empty list throws IndexOutOfBoundsException.
        phone = models.get(0).getPhone();
    }

    @Override
    public void readFlag(ReadFlagEntity readFlagEntity) {
        // A read flag of "0" means unread items exist and shows the red dot. Any other value,
        // including null, hides it with GONE.
        if ("0".equals(readFlagEntity.getReadFlag())) {
            ivRedPoint.setVisibility(View.VISIBLE);
        } else {
            ivRedPoint.setVisibility(View.GONE);
        }
    }


    /**
     * Butter Knife binds this handler to every listed id, including iv_message and iv_basic, which
     * have no field here. Each case starts one screen, and ids that share a destination fall
     * through to a single case.
     */
    @OnClick({R.id.tv_mine_setting, R.id.tv_mine_package, R.id.tv_mine_course, R.id.tv_mine_ad, R.id.tv_mine_service, R.id.tv_mine_project,
            R.id.tv_mine_job, R.id.tv_wallet, R.id.tv_points, R.id.iv_head_img, R.id.tv_coupon,
            R.id.tv_real_check, R.id.tv_invite, R.id.iv_message, R.id.iv_basic, R.id.tv_mine_recruit, R.id.tv_mine_name, R.id.tv_mine_post, R.id.cl_vip, R.id.vip_tip1, R.id.tv_mine_material, R.id.tv_mine_case,R.id.tv_mine_bid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Ids hidden in initView are still listed, but a GONE view cannot be tapped, so their
            // cases run only for roles that keep them.
            case R.id.tv_mine_case:
                startActivity(new Intent(mContext, MineCaseActivity.class));
                break;
            case R.id.tv_mine_material:
                startActivity(new Intent(mContext, MyMaterialActivity.class));
                break;
            case R.id.tv_mine_package:
                startActivity(new Intent(mContext, JPRecordActivity.class));
                break;
            case R.id.tv_mine_recruit:
                startActivity(new Intent(mContext, MyRecruitmentActivity.class));
                break;
            case R.id.iv_message:
                // WebViewActivity receives the page address in the "intent_web" extra and its
                // title in the "title" extra. The user-specific pages append the current user id
                // as the userCode query parameter.
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web","http://203.0.113.10/drawH/#/sysMess?type=0&userCode=" + Constants.getInstance().getUserId())
                        .putExtra("title","消息"));
                break;
            case R.id.tv_invite:
                startActivity(new Intent(mContext, InviteShareActivity.class));
                break;
            case R.id.tv_coupon:
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web","http://203.0.113.10/drawH/#/receive?userCode=" + Constants.getInstance().getUserId())
                        .putExtra("title","优惠券"));
                break;
            // The whole VIP card and its expiry tip open the same screen, with the last known VIP
            // state.
            case R.id.cl_vip:
            case R.id.vip_tip1:
                startActivity(new Intent(mContext, VipActivity.class).putExtra("isVip", isVip));
                break;
            // The basic-info icon, the avatar and the name all open the same profile page.
            case R.id.iv_basic:
            case R.id.iv_head_img:
            case R.id.tv_mine_name:
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web","http://203.0.113.10/drawH/#/myBasic?userCode=" + Constants.getInstance().getUserId())
                        .putExtra("title","基本信息"));
                break;
            case R.id.tv_points:
                startActivity(new Intent(mContext, PointsActivity.class));
                break;
            case R.id.tv_mine_course:
                startActivity(new Intent(mContext, MyCourseActivity.class));
                break;
            case R.id.tv_wallet:
                startActivity(new Intent(mContext, WalletActivity.class));
                break;
            case R.id.tv_mine_job:
                startActivity(new Intent(mContext, MyJobWanted.class));
                break;
            case R.id.tv_mine_project:
                startActivity(new Intent(mContext, MineProjectActivity.class));
                break;
            case R.id.tv_mine_service:
                // The contact page is the only web destination here that carries no user id.
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web","http://203.0.113.10/drawH/#/service")
                        .putExtra("title","联系我们"));
                break;
            case R.id.tv_mine_ad:
                startActivity(new Intent(mContext, AdListActivity.class));
                break;
            case R.id.tv_mine_post:
                startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web","http://203.0.113.10/drawH/#/information?userCode=" + Constants.getInstance().getUserId())
                        .putExtra("title","我的帖子"));
                break;
            case R.id.tv_real_check:
                // The certification page is chosen by the server-reported role: "0" or "2" opens
                // the personal page, and "1" or "3" opens the company page, the same split
                // initView applies to the cached role.
                if ("0".equals(roleType) || "2".equals(roleType)) {
                    startActivity(new Intent(mContext, WebViewActivity.class)
                            .putExtra("intent_web","http://203.0.113.10/drawH/#/myApprov?userCode=" + Constants.getInstance().getUserId())
                            .putExtra("title","个人认证"));
                } else if ("1".equals(roleType) || "3".equals(roleType)) {

                    startActivity(new Intent(mContext, WebViewActivity.class)
                            .putExtra("intent_web","http://203.0.113.10/drawH/#/companyApprov?userCode=" + Constants.getInstance().getUserId())
                            .putExtra("title","企业认证"));
                }
                break;
            case R.id.tv_mine_setting:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.tv_mine_bid:
                startActivity(new Intent(mContext, MineBidActivity.class));
                break;
            default:
                break;
        }
    }

}
