/*
 * Declares a list adapter over plain strings whose convert is empty, so each row shows its layout
 * exactly as inflated, with no item data bound.
 */
package com.quatafen.huatu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CourseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CourseAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
