/*
 * Shows a plain list of position category names, writing each string into the nameTv of
 * adapter_posiitioncategory with no selection state or click handling of its own.
 */
package com.quatafen.huatu.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;

import java.util.List;

public class SelectPositionCategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelectPositionCategoryAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_posiitioncategory, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.nameTv,item);
    }
}
