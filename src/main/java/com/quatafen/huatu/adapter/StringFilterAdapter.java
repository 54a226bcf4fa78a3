/*
 * Lists text options and colours the row at the chosen position with the main colour and every
 * other row dark.
 */
package com.quatafen.huatu.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;

import java.util.List;

/**
 * 筛选下拉里的文字选项，选中项用主色显示
 */
public class StringFilterAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to 0, so the first row shows as selected until setIndex is called.
     */
    private int index;

    public StringFilterAdapter(List<String> data) {
        super(R.layout.adapter_filter_title, data);
    }

    public void setIndex(int index) {
        this.index = index;
        // Rebinds every row so that the previously selected row loses its colour.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        boolean selected = helper.getLayoutPosition() == index;
        helper.setText(R.id.nameTv, item);
        helper.setTextColor(R.id.nameTv, ContextCompat.getColor(mContext, selected ? R.color.main_color : R.color.text_dark));
    }
}
