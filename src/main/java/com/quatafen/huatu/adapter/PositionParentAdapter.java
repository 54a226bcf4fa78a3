/*
 * Draws one tab of a parent list from ListBeanX items and styles the name and an underline by the
 * item's select flag; selected tabs use the main colour, bold text and a visible line.
 */
package com.quatafen.huatu.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.ListBeanX;

import java.util.List;

public class PositionParentAdapter extends BaseQuickAdapter<ListBeanX, BaseViewHolder> {
    public PositionParentAdapter(@Nullable List<ListBeanX> data) {
        super(R.layout.adapter_position_parent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBeanX item) {
        TextView nameTv = helper.getView(R.id.nameTv);
        View line = helper.getView(R.id.line);
        nameTv.setText(item.getText());
        // Both branches set colour, line and typeface, so a recycled row never keeps the look of
        // the item it showed before.
        if (item.isSelect()) {
            nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            line.setVisibility(View.VISIBLE);
            nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            nameTv.setTextColor(ContextCompat.getColor(mContext, R.color.text_medium));
            // INVISIBLE rather than GONE keeps the line's space, so selected and unselected tabs
            // stay the same height.
            line.setVisibility(View.INVISIBLE);
            nameTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }

}
