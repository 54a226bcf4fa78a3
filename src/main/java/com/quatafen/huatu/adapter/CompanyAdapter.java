/*
 * Binds company list entries: the name, location, a summary line of qualification, order count,
 * score and credit level, the introduction, and a logo loaded with Glide.
 */
package com.quatafen.huatu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.CompanyEntity;

import java.util.List;

public class CompanyAdapter extends BaseQuickAdapter<CompanyEntity.ListBean, BaseViewHolder> {

    public CompanyAdapter(int layoutResId, List<CompanyEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyEntity.ListBean item) {
        helper.setText(R.id.tv_company_name, item.getCompanyName());
        helper.setText(R.id.tv_company_city, item.getLocation());
        // For example, qualification A, 5 orders, score 4.5 and credit 2 give A | 5笔 | 4.5分 | 2级;
        // a null field prints as null.
        helper.setText(R.id.tv_company_type, item.getEnterpriseQualification()
                + " | " + item.getOrderNumber() + "笔"
                + " | " + item.getProScoring() + "分"
                + " | " + item.getCreditScorer() + "级");
        helper.setText(R.id.tv_company_info, item.getCompanyIntroduction());

        ImageView icon = helper.getView(R.id.iv_company_img);
        // The head image value is treated as a relative path, prefixed with a fixed server origin
        // and loaded by Glide scoped to the adapter's context.
        Glide.with(mContext).load("http://203.0.113.10:8089" + item.getHeadImageUrl()).into(icon);
    }
}
