/*
 * Shows filter option names from ListBeanX items. Selected options appear in the main colour and
 * bold; the rest appear in the light text colour at normal weight.
 */
package com.quatafen.huatu.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.ListBeanX;

import java.util.List;

public class ResumeFilterAdapter extends BaseQuickAdapter<ListBeanX, BaseViewHolder> {
    public ResumeFilterAdapter(@Nullable List<ListBeanX> data) {
        super(R.layout.adapter_resume_filter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBeanX item) {
        helper.setText(R.id.nameTv,item.getText());
        TextView nameTv = helper.getView(R.id.nameTv);
        // Both branches reset colour and typeface, so a recycled row matches its current item
        // rather than the one it showed before.
        if (item.isSelect()){
            nameTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
            nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            nameTv.setTextColor(mContext.getResources().getColor(R.color.text_light));
            nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }
}
