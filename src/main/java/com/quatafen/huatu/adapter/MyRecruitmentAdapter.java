/*
 * Fills each row of the user's posted positions with the company logo, company name, position,
 * salary, posting time and two description lines joined by pipes. Delete and edit are exposed as
 * child clicks for the hosting screen to handle. The resume-count label opens the delivery list
 * for that posting, keyed by its applications code. The deletion flag decides whether the row
 * still offers taking the position offline and editing it.
 */
package com.quatafen.huatu.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.mine.DeliveryListActivity;
import com.quatafen.huatu.bean.Resume.PositionOnlineBean;
import com.quatafen.huatu.util.GlideImageLoader;
import com.quatafen.huatu.util.TextViewUtils;

import java.text.MessageFormat;
import java.util.List;

public class MyRecruitmentAdapter extends BaseQuickAdapter<PositionOnlineBean, BaseViewHolder> {


    public MyRecruitmentAdapter(List<PositionOnlineBean> listBeans) {
        super(R.layout.adapter_recruitment, listBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PositionOnlineBean item) {

        helper.addOnClickListener(R.id.deletePositionTv);
        helper.addOnClickListener(R.id.editPositionTv);

        ImageView companyImage = helper.getView(R.id.companyIv);
        TextView positionText = helper.getView(R.id.positionTv);
        TextView positionDescriptionText = helper.getView(R.id.positionDescriptionTv);
        TextView companyDescriptionText = helper.getView(R.id.companyDescriptionTv);
        TextView timeText = helper.getView(R.id.timeTv);
        TextView companyNameText = helper.getView(R.id.companyNameTv);
        TextView salaryRangeText = helper.getView(R.id.salaryRangeTv);
        TextView numberText = helper.getView(R.id.numberTv);
        // The listener is set again on each bind so that it captures this row's item. It starts
        // DeliveryListActivity with that item's applications code.
        numberText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, DeliveryListActivity.class);
                intent.putExtra("applicationsCode", item.getApplicationsCode());
                mContext.startActivity(intent);
            }
        });


        //头像
        GlideImageLoader.loadCircle(mContext, item.getHeadImageUrl(), companyImage);
        companyNameText.setText(item.getCompanyName());
        positionText.setText(MessageFormat.format("{0}", item.getPositionName()));
        salaryRangeText.setText(TextViewUtils.setPriceStyle(item.getSalaryRequirement()));
        timeText.setText(item.getCreateTime());
        // Each description line joins three fields with vertical bars, so area A, education B and
        // experience C give "A | B | C". MessageFormat prints a null field as the text null.
        positionDescriptionText.setText(MessageFormat.format("{0} | {1} | {2}"
                , item.getAreaName()
                , item.getLowestEducationBackground()
                , item.getWorkExperience()));
        companyDescriptionText.setText(MessageFormat.format("{0} | {1} | {2}"
                , item.getEnterpriseScale()
                , item.getFinancing()
                , item.getMainBusiness()));

        // Any count other than the string "0" shows the label, so "3" gives "3人投递>". A count of
        // "0" hides the label, so a posting without resumes offers no link to the delivery list.
        if (!item.getResumeCount().equals("0")) {
            numberText.setVisibility(View.VISIBLE);
            numberText.setText(MessageFormat.format("{0}人投递>", item.getResumeCount()));
        } else {
            numberText.setVisibility(View.GONE);
        }
        // The VIP badge is shown only when the flag is "1" and is hidden for any other value.
        if (item.getVipFlag().equals("1")) {
            helper.setVisible(R.id.iv_vip, true);
        } else {
            helper.setVisible(R.id.iv_vip, false);
        }
        TextView deletePositionTv = helper.getView(R.id.deletePositionTv);
        TextView editPositionTv = helper.getView(R.id.editPositionTv);
        View viewLine = helper.getView(R.id.viewLine);
        // Flag "0" marks a live posting: the button offers taking it offline, and the edit button
        // and its divider are visible. Flag "1" shows the posting as already offline and hides the
        // edit button and the divider.
        if ("0".equals(item.getDelFlag())) {
            deletePositionTv.setText("下线");
            editPositionTv.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else if ("1".equals(item.getDelFlag())) {
            deletePositionTv.setText("已下线");
            editPositionTv.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }
    }
}
