/*
 * Shows province names from ProvinceEntity items and marks the checked one with a choose_view
 * indicator; the row layout comes from the caller.
 */
package com.quatafen.huatu.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.ProvinceEntity;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceEntity, BaseViewHolder> {

    public ProvinceAdapter(int layoutResId, @Nullable List<ProvinceEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceEntity item) {
        helper.setText(R.id.tv_province, item.getAreaAddress());
        // Both branches set visibility, so recycled rows drop a mark left over from an earlier
        // province.
        if (item.isCheck()){
            helper.getView(R.id.choose_view).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.choose_view).setVisibility(View.GONE);
        }
    }
}
