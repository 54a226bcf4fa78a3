/*
 * Binds company list entries with a VIP badge, a circular logo via GlideImageLoader, the location,
 * a summary of qualification, orders, score and credit level, and the introduction. It takes the
 * same CompanyEntity.ListBean items as CompanyAdapter but loads images through the shared loader.
 */
package com.quatafen.huatu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.CompanyEntity;
import com.quatafen.huatu.util.GlideImageLoader;

import java.util.List;

public class DesignBusinessCourseAdapter extends BaseQuickAdapter<CompanyEntity.ListBean, BaseViewHolder> {

    public DesignBusinessCourseAdapter(int layoutResId, List<CompanyEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyEntity.ListBean item) {
        // Only the exact string 1 shows the badge, and any other value makes it invisible;
        // getVipFlag must not return null because equals is called on it.
        if(item.getVipFlag().equals("1")){
            helper.setVisible(R.id.iv_vip,true);
        } else {
            helper.setVisible(R.id.iv_vip,false);
        }
        helper.setText(R.id.tv_company_name, item.getCompanyName());
        ImageView icon = helper.getView(R.id.iv_company_img);
        GlideImageLoader.loadCircle(mContext, item.getHeadImageUrl(), icon);
        helper.setText(R.id.tv_company_city, item.getLocation());
        // For example, qualification A, 3 orders, score 5 and credit 1 give A | 3笔 | 5分 | 1级.
        helper.setText(R.id.tv_company_type, item.getEnterpriseQualification()
                + " | " + item.getOrderNumber() + "笔"
                + " | " + item.getProScoring() + "分"
                + " | " + item.getCreditScorer() + "级");
        helper.setText(R.id.tv_company_info, item.getCompanyIntroduction());

    }
}
