/*
 * Fills each row with winner name, status name and project title. The view button is registered as
 * a child click, so a tap on it goes to the adapter's item-child click listener with the row
 * position.
 */
package com.quatafen.huatu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.DynamicEntity;

import java.util.List;

public class DynamicAdapter extends BaseQuickAdapter<DynamicEntity, BaseViewHolder> {
    public DynamicAdapter(int layoutResId, List<DynamicEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicEntity item) {
        helper.setText(R.id.tv_dynamic_name, item.getWinningName());
        helper.setText(R.id.tv_dynamic_status, item.getStatusName());
        helper.setText(R.id.tv_dynamic_type, item.getProjectTitle());
        helper.addOnClickListener(R.id.btn_to_see);
    }
}
