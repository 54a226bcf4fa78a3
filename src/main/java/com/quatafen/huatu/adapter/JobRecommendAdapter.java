/*
 * Adapter over plain strings whose convert binds nothing, so each row shows only what its layout
 * holds.
 */
package com.quatafen.huatu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class JobRecommendAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public JobRecommendAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
