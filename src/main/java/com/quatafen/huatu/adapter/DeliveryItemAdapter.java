/*
 * Binds resume delivery entries into the designer row layout and reuses its views. Each row shows
 * the name, a summary line, the position, the avatar and the refresh time, with the time icon
 * forced on and the checkbox hidden.
 */
package com.quatafen.huatu.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.Resume.DeliveryListBean;
import com.quatafen.huatu.util.GlideImageLoader;

import java.util.List;

public class DeliveryItemAdapter extends BaseQuickAdapter<DeliveryListBean, BaseViewHolder> {

    public DeliveryItemAdapter(int layoutResId, List<DeliveryListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeliveryListBean item) {
        if (!TextUtils.isEmpty(item.getResumeName())) {
            helper.setText(R.id.tv_designer_name, item.getResumeName());
        } else {
            helper.setText(R.id.tv_designer_name, "");
        }
        helper.setVisible(R.id.img_time,true);
        // Each part and its separator are added only when that field is non-empty. For example,
        // age 3, education B and area C give 3年 | B | C, while an empty education gives 3年 | C.
        helper.setText(R.id.tv_designer_city, (TextUtils.isEmpty(item.getWorkAge()) ? "" : item.getWorkAge() + "年" + " | ")
                + (TextUtils.isEmpty(item.getEducationBackground()) ? "" : item.getEducationBackground() + " | ")
                + (TextUtils.isEmpty(item.getAreaName()) ? "" : item.getAreaName()));
        helper.setVisible(R.id.cb_designer, false);
        // When the position text is empty, the label is made invisible but keeps its space in the
        // layout.
        if (!TextUtils.isEmpty(item.getPostition())) {
            helper.setVisible(R.id.tv_designer_type, true);
            helper.setText(R.id.tv_designer_type, item.getPostition());
        } else {
            helper.setVisible(R.id.tv_designer_type, false);
        }
        ImageView icon = helper.getView(R.id.iv_designer_img);
        GlideImageLoader.loadCircle(mContext, item.getHeadAddress(), icon);
        // In this reused layout, the info view carries the refresh time rather than a profile.
        helper.setText(R.id.tv_designer_info, item.getRefreshTime());
    }
}
