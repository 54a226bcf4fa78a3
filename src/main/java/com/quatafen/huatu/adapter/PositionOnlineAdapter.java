/*
 * Binds each online position record to a row of adapter_position_online. The row shows a circular
 * company image, position and company text, a styled salary and a resume count. Two click targets
 * open WebViewActivity, passing a page address in the "intent_web" extra and a "title" extra.
 * Tapping the count opens a candidate list for the record's applications code. Tapping the whole
 * row opens a position page, and its address also carries the current user id from the Constants
 * singleton.
 */
package com.quatafen.huatu.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.bean.Resume.PositionOnlineBean;
import com.quatafen.huatu.constant.Constants;
import com.quatafen.huatu.util.GlideImageLoader;
import com.quatafen.huatu.util.TextViewUtils;

import java.util.List;

public class PositionOnlineAdapter extends BaseQuickAdapter<PositionOnlineBean, BaseViewHolder> {
    public PositionOnlineAdapter(@Nullable List<PositionOnlineBean> data) {
        super(R.layout.adapter_position_online, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionOnlineBean item) {
        ImageView companyIv = helper.getView(R.id.companyIv);
        TextView positionTv = helper.getView(R.id.positionTv);
        TextView positionDescriptionTv = helper.getView(R.id.positionDescriptionTv);
        TextView companyNameTv = helper.getView(R.id.companyNameTv);
        TextView companyDescriptionTv = helper.getView(R.id.companyDescriptionTv);
        TextView salaryRangeTv = helper.getView(R.id.salaryRangeTv);
        TextView resumeCountTv = helper.getView(R.id.resumeCountTv);

        GlideImageLoader.loadCircle(mContext, item.getHeadImageUrl(), companyIv);
        positionTv.setText(item.getPositionName());
        // Parts are joined with "|" whether or not they are empty, so area A with no experience
        // and education E shows as "A||E".
        positionDescriptionTv.setText(item.getAreaName() + "|" + item.getWorkExperience() + "|" + item.getLowestEducationBackground());
        companyNameTv.setText(item.getCompanyName());
        companyDescriptionTv.setText(item.getFinancing()+"|"+item.getEnterpriseScale()+"|"+item.getMainBusiness());
        // The raw salary requirement goes through TextViewUtils.setPriceStyle, so the view
        // receives whatever styled text that helper builds.
        salaryRangeTv.setText(TextViewUtils.setPriceStyle(item.getSalaryRequirement()));
        resumeCountTv.setText(item.getResumeCount());

        // Listeners are set on every bind and replace the one left by the previous record in a
        // recycled row, so each click uses the current item's applications code.
        resumeCountTv.setOnClickListener(v -> ActivityUtils.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web",
                "http://203.0.113.10/drawH/#/invited?applicationsCode=" + item.getApplicationsCode()).putExtra("title","候选人列表")));
        LinearLayout rootLayout = helper.getView(R.id.rootLayout);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row page gets the user code as "appCode", the applications code as "code"
                // and the position name as the title. Its address is built with String.format,
                // filling in the user id and then the applications code.
                ActivityUtils.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("intent_web",
                        String.format("http://203.0.113.10/drawH/#/zwtj?userCode=%s&applicationsCode=%s", Constants.getInstance().getUserId(), item.getApplicationsCode()))
                        .putExtra("appCode", item.getUserCode())
                        .putExtra("code", item.getApplicationsCode())
                        .putExtra("title", item.getPositionName()));
            }
        });
    }
}
