/*
 * Binds recommended position records to adapter_posiiton_recommend rows. It loads the company
 * image with Glide and fills in position, company, salary and time text. Unlike the online list,
 * the two description lines drop any empty part together with its separator.
 */
package com.quatafen.huatu.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.Resume.PositionListBean;
import com.quatafen.huatu.util.TextViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PositionRecommendAdapter extends BaseQuickAdapter<PositionListBean, BaseViewHolder> {
    public PositionRecommendAdapter(@Nullable List<PositionListBean> data) {
        super(R.layout.adapter_posiiton_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionListBean item) {
        CircleImageView companyIv = helper.getView(R.id.companyIv);
        TextView positionTv = helper.getView(R.id.positionTv);
        TextView positionDescriptionTv = helper.getView(R.id.positionDescriptionTv);
        TextView companyDescriptionTv = helper.getView(R.id.companyDescriptionTv);
        TextView timeTv = helper.getView(R.id.timeTv);
        TextView companyNameTv = helper.getView(R.id.companyNameTv);
        TextView salaryRangeTv = helper.getView(R.id.salaryRangeTv);
        // The head image URL is treated as a path on a fixed server and is appended to its base
        // address before loading.
        Glide.with(companyIv).load("http://203.0.113.10:8089"+item.getHeadImageUrl()).into(companyIv);
        companyNameTv.setText(item.getCompanyName());
        positionTv.setText(item.getPositionName()+"");
        salaryRangeTv.setText(TextViewUtils.setPriceStyle(item.getSalaryRequirement()));
        timeTv.setText(item.getCreateTime());
        // Each non-empty part adds its own trailing separator. Area A, education E and experience
        // X give "A| E | X". With no education the result is "A| X", and with no experience it is
        // "A| E | ".
        positionDescriptionTv.setText((!TextUtils.isEmpty(item.getAreaName()) ? item.getAreaName()+"| " : "")+
                (!TextUtils.isEmpty(item.getLowestEducationBackground()) ? item.getLowestEducationBackground()+" | " : "")+
                (!TextUtils.isEmpty(item.getWorkExperience()) ? item.getWorkExperience() : ""));
        // Same pattern as the position line, in the order scale, financing, main business.
        companyDescriptionTv.setText((!TextUtils.isEmpty(item.getEnterpriseScale()) ? item.getEnterpriseScale()+"| " : "")+
                (!TextUtils.isEmpty(item.getFinancing()) ? item.getFinancing()+" | " : "")+
                (!TextUtils.isEmpty(item.getMainBusiness()) ? item.getMainBusiness() : ""));
    }

}
