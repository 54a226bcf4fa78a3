/*
 * Binds each designer entry to a reused list row: display name, city, profile, a stats line and a
 * round avatar. The library calls convert once per bound row, so every view state is set on each
 * call.
 */
package com.quatafen.huatu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.DesignerIndexEntity;
import com.quatafen.huatu.util.GlideImageLoader;

import java.util.List;

public class DesignerCourseAdapter extends BaseQuickAdapter<DesignerIndexEntity.ListBean, BaseViewHolder> {
    public DesignerCourseAdapter(int layoutResId, List<DesignerIndexEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DesignerIndexEntity.ListBean item) {
        TextView tv_designer_name = helper.getView(R.id.tv_designer_name); // 用户名称

        // setGone with false hides the view with GONE, so the row keeps no space for it.
        helper.setGone(R.id.iv_project_push, false); // 是否展开

        // Real name wins over name. With both empty the text is cleared so a reused row never
        // keeps another designer's name.
        if (TextUtils.isEmpty(item.getRealName())) {
            if (!TextUtils.isEmpty(item.getName())) {
                tv_designer_name.setText(item.getName());
            } else {
                tv_designer_name.setText("");
            }
        } else {
            tv_designer_name.setText(item.getRealName());
        }

        helper.setText(R.id.tv_designer_city, item.getLocation());

        // setVisible with false makes the view INVISIBLE, so it still takes its space, unlike
        // setGone above.
        helper.setVisible(R.id.cb_designer, false); // 是否接单

        // The badge shows only for the exact string "1", and both branches run so reuse cannot
        // leave a stale badge.
        if (item.getVipFlag().equals("1")) {
            helper.setVisible(R.id.iv_vip, true);
        } else {
            helper.setVisible(R.id.iv_vip, false);
        }

        helper.setText(R.id.tv_designer_info, item.getPersonalProfile());

        // For example, title T, 12 orders, score 4.8 and credit 3 give "T | 12笔 | 4.8分 | 3级".
        helper.setText(R.id.tv_designer_type, item.getTitle() +
                " | " + item.getOrderNumber() + "笔" +
                " | " + item.getProScoring() + "分" +
                " | " + item.getCreditScorer() + "级");

        GlideImageLoader.loadCircle(mContext, item.getHeadImageUrl(), ((ImageView) helper.getView(R.id.iv_designer_img)));
    }
}
