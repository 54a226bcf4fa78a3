/*
 * Draws course type chips whose look follows each item's select flag: white text on the checked
 * background when selected, light text on the unchecked one otherwise. The adapter only reads the
 * flag, so whoever changes it must refresh the row to restyle it.
 */
package com.quatafen.huatu.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.DictValueBean;

import java.util.List;

/**
 * 课程类型适配器
 */
public class CourseTypeAdapter extends BaseQuickAdapter<DictValueBean, BaseViewHolder> {

    public CourseTypeAdapter(List<DictValueBean> data) {
        super(R.layout.adapter_course_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DictValueBean item) {
        TextView nameTv = helper.getView(R.id.nameTv);
        nameTv.setText(item.getText());
        // Both branches set the color and the background, so a recycled chip never keeps its
        // previous style.
        if (item.isSelect()) {
            nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            nameTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_adapter_course_type_checked));
        } else {
            nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_light));
            nameTv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_adapter_course_type_unchecked));

        }

    }
}
