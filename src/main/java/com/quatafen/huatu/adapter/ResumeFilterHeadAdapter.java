/*
 * Draws filter header tabs, each with a name and a down arrow on the right. Background, text
 * colour and arrow colour switch by the item's selected flag. Both arrow drawables are loaded from
 * resources on every bind.
 */
package com.quatafen.huatu.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.Resume.ResumeFilterHeadBean;

import java.util.List;

public class ResumeFilterHeadAdapter extends BaseQuickAdapter<ResumeFilterHeadBean, BaseViewHolder> {
    public ResumeFilterHeadAdapter(@Nullable List<ResumeFilterHeadBean> data) {
        super(R.layout.adapter_filter_head, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeFilterHeadBean item) {
        helper.setText(R.id.nameTv, item.getName());
        TextView nameTv = helper.getView(R.id.nameTv);
        Drawable ic_arrow_down_gray = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down_gray);
        // setCompoundDrawables draws with the drawable's own bounds, so these are set to the
        // minimum size first; without this step the arrows would have empty bounds and not show.
        ic_arrow_down_gray.setBounds(0, 0, ic_arrow_down_gray.getMinimumWidth(), ic_arrow_down_gray.getMinimumHeight());
        Drawable ic_arrow_down_white = mContext.getResources().getDrawable(R.mipmap.ic_arrow_down_white);
        ic_arrow_down_white.setBounds(0, 0, ic_arrow_down_white.getMinimumWidth(), ic_arrow_down_white.getMinimumHeight());
        // Selected headers get the checked background, white text and a white arrow. Unselected
        // ones get no background (as in the layout), the filter colour and a gray arrow.
        if (item.isSelected()) {
            nameTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_resume_filter_checked));
            nameTv.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            nameTv.setCompoundDrawables( null, null, ic_arrow_down_white, null);
        } else {
            nameTv.setBackground(null);
            nameTv.setTextColor(ContextCompat.getColor(mContext,R.color.color_filter));
            nameTv.setCompoundDrawables( null, null, ic_arrow_down_gray, null);
        }
    }

}
