package com.quatafen.huatu.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.Resume.PositionListBean;
import com.quatafen.huatu.util.GlideImageLoader;
import com.quatafen.huatu.util.TextViewUtils;

import java.util.List;

/**
 * 已投递简历的职位列表，行布局与职位推荐相同
 */
public class SentResumeAdapter extends BaseQuickAdapter<PositionListBean, BaseViewHolder> {

    public SentResumeAdapter(@Nullable List<PositionListBean> data) {
        super(R.layout.adapter_posiiton_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionListBean item) {
        helper.setText(R.id.positionTv, item.getPositionName());
        helper.setText(R.id.salaryRangeTv, TextViewUtils.setPriceStyle(item.getSalaryRequirement()));
        helper.setText(R.id.positionDescriptionTv, join(item.getAreaName(), item.getLowestEducationBackground(), item.getWorkExperience()));
        helper.setText(R.id.companyNameTv, item.getCompanyName());
        helper.setText(R.id.companyDescriptionTv, join(item.getEnterpriseScale(), item.getFinancing(), item.getMainBusiness()));
        helper.setText(R.id.timeTv, item.getCreateTime());
        GlideImageLoader.loadCircle(mContext, item.getHeadImageUrl(), helper.getView(R.id.companyIv));
    }

    /** 非空的部分用 " | " 连接 */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                sb.append(sb.length() > 0 ? " | " : "").append(part);
            }
        }
        return sb.toString();
    }
}
