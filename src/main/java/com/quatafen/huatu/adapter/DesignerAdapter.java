/*
 * Binds designer list entries: the display name, location, a summary of title, orders, score and
 * credit level, the profile, an avatar via Glide, and a VIP badge. The shared row's selection
 * checkbox is always removed here.
 */
package com.quatafen.huatu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.DesignerEntity;

import java.util.List;

public class DesignerAdapter extends BaseQuickAdapter<DesignerEntity.ListBean, BaseViewHolder> {

    public DesignerAdapter(int layoutResId, List<DesignerEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DesignerEntity.ListBean item) {
        TextView name = helper.getView(R.id.tv_designer_name);

        // The name prefers the real name, then falls back to name, then to empty text; this is the
        // reverse of the order BidDesignerAdapter uses.
        if (TextUtils.isEmpty(item.getRealName())) {
            if (!TextUtils.isEmpty(item.getName())) {
                name.setText(item.getName());
            } else {
                name.setText("");
            }
        } else {
            name.setText(item.getRealName());
        }

        helper.setText(R.id.tv_designer_city, item.getLocation());
        // For example, title A, 7 orders, score 4.9 and credit 3 give A | 7笔 | 4.9分 | 3级.
        helper.setText(R.id.tv_designer_type,  item.getTitle()+ " | " + item.getOrderNumber() + "笔"+ " | " + item.getProScoring() + "分"
                + " | " + item.getCreditScorer() + "级");
        helper.setText(R.id.tv_designer_info, item.getPersonalProfile());

        ImageView icon = helper.getView(R.id.iv_designer_img);
        // The head image path is prefixed with a fixed server origin and loaded with Glide scoped
        // to the adapter's context.
        Glide.with(mContext).load("http://203.0.113.10:8089" + item.getHeadImageUrl()).into(icon);

        CheckBox checkBox = helper.getView(R.id.cb_designer);
        // GONE takes the checkbox out of the layout entirely, unlike the VIP badge below, which
        // keeps its space when hidden.
        checkBox.setVisibility(View.GONE);

        // Only the exact string 1 shows the badge; getVipFlag must not be null here because equals
        // is called on it.
        if(item.getVipFlag().equals("1")){
            helper.setVisible(R.id.iv_vip,true);
        } else {
            helper.setVisible(R.id.iv_vip,false);
        }
    }
}
