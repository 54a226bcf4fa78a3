/*
 * Shows purchase records: days of validity, combo name and buy time, each prefixed with a plus
 * sign.
 */
package com.quatafen.huatu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.JPRecordEntity;

import java.util.List;

public class JPRecordAdapter extends BaseQuickAdapter<JPRecordEntity, BaseViewHolder> {
    public JPRecordAdapter(int layoutResId, List<JPRecordEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JPRecordEntity item) {
        // The colour is set on every bind so the days text never keeps a colour from a reused
        // view.
        helper.setTextColor(R.id.tv_item_points_number,mContext.getResources().getColor(R.color.text_dark));
        // A useful life of 30 shows as "+30天".
        helper.setText(R.id.tv_item_points_number, "+" + item.getUsefulLife() + "天");
        helper.setText(R.id.tv_item_points_tittle, "+" + item.getComboName());
        helper.setText(R.id.tv_item_points_time, "+" + item.getBuyTime());
    }
}
