/*
 * Lists interview invitations. Each row shows the company logo, name, position, salary, time, a
 * status line and, only for refusals, the reason. Tapping the row opens that invitation's page in
 * the web view screen. The logo path from the item is appended to a fixed server base before Glide
 * loads it, and every visibility touched here is set in each branch because rows are reused.
 */
package com.quatafen.huatu.adapter;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.bean.Resume.InterviewInvationListBean;
import com.quatafen.huatu.constant.Constants;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InterviewInvationAdapter extends BaseQuickAdapter<InterviewInvationListBean.ListBean, BaseViewHolder> {

    public InterviewInvationAdapter(List<InterviewInvationListBean.ListBean> data) {
        super(R.layout.adapter_interviewinvation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterviewInvationListBean.ListBean item) {
        CircleImageView companyIv = helper.getView(R.id.companyIv);

        TextView positionTv = helper.getView(R.id.positionTv);
        TextView positionDescriptionTv = helper.getView(R.id.positionDescriptionTv);
        TextView companyDescriptionTv = helper.getView(R.id.companyDescriptionTv);
        TextView timeTv = helper.getView(R.id.timeTv);
        TextView companyNameTv = helper.getView(R.id.companyNameTv);
        TextView salaryRangeTv = helper.getView(R.id.salaryRangeTv);
        TextView statusTv = helper.getView(R.id.statusTv);
        TextView refuseReasonTv = helper.getView(R.id.refuseReasonTv);

        // Glide is bound to the image view, so loading into a reused view replaces any request
        // still running for it.
        Glide.with(companyIv).load("http://203.0.113.3:8089" + item.getHeadImageUrl()).into(companyIv);
        companyNameTv.setText(item.getCompanyName());
        positionTv.setText(item.getPositionName() + "");

        // The span covers index 0 to 1, so only "¥" is drawn at half size, while the space and the
        // amount keep full size. Salary 8k-12k shows as "¥ 8k-12k" with a small sign.
        // EXCLUSIVE_INCLUSIVE would also stretch the span over text inserted right after the sign,
        // but none is inserted here.
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder("¥ " + item.getSalaryRequirement());
        ssBuilder.setSpan(
                new RelativeSizeSpan(0.5f), //前缀文字，字体缩小距离
                0,
                1,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        salaryRangeTv.setText(ssBuilder);
        timeTv.setText(item.getCreateTime());

        // The state is compared as a string with the literal first, so a null state does not
        // throw. It takes the last branch instead, as does any value other than 0, 1 or 2.
        if ("0".equals(item.getAcceptingState())) {
            statusTv.setText("邀请您参加面试");
            refuseReasonTv.setVisibility(View.GONE);
        } else if ("1".equals(item.getAcceptingState())) {
            statusTv.setText("接收邀请");
            refuseReasonTv.setVisibility(View.GONE);
        } else if ("2".equals(item.getAcceptingState())) {
            statusTv.setText("拒绝");
            // Only the refused state shows the reason view. The other branches hide it, so a
            // reused row never shows an earlier reason.
            refuseReasonTv.setText("原因：" + item.getRefusedReason());
            refuseReasonTv.setVisibility(View.VISIBLE);
        } else {
            statusTv.setText("取消邀请");
            refuseReasonTv.setVisibility(View.GONE);
        }

        // Area, minimum education and experience are joined with " | ", for example A, B and C
        // give "A | B | C". The company line below uses the same pattern.
        positionDescriptionTv.setText(item.getAreaName() + " | " + item.getLowestEducationBackground() + " | " + item.getWorkExperience());
        companyDescriptionTv.setText(item.getEnterpriseScale()
                + " | " + item.getFinancing()
                + " | " + item.getMainBusiness());

        LinearLayout rootLayout = helper.getView(R.id.rootLayout);
        // The listener is replaced on each bind and captures this item. The page gets the current
        // user id and this invitation's applications code, and the title is the position name.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", String.format("http://203.0.113.3/drawH/#/interviewd?userCode=%s&applicationsCode=%s", Constants.getInstance().getUserId(), item.getApplicationsCode() + ""))
                        .putExtra("title", item.getPositionName()));
            }
        });
    }
}
