/*
 * Shows filter type chips from ListBeanX items. Each chip switches by the select flag between a
 * checked background with white text and an unchecked background with light text.
 */
package com.quatafen.huatu.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.ListBeanX;

import java.util.List;

public class ScreenTypeAdapter extends BaseQuickAdapter<ListBeanX, BaseViewHolder> {
    public ScreenTypeAdapter(@Nullable List<ListBeanX> data){
        super(R.layout.adapter_filter_type,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ListBeanX item) {
        TextView nameTv = helper.getView(R.id.nameTv);
        nameTv.setText(item.getText());
        // Each branch sets both text colour and background, so a recycled chip never keeps the
        // state of its previous item.
        if (item.isSelect()) {
            nameTv.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            nameTv.setBackground( ContextCompat.getDrawable(mContext,R.drawable.bg_adapter_course_type_checked));
        } else {
            nameTv.setTextColor( ContextCompat.getColor(mContext,R.color.text_light));
            nameTv.setBackground( ContextCompat.getDrawable(mContext,R.drawable.bg_adapter_course_type_unchecked));
        }
    }
}
