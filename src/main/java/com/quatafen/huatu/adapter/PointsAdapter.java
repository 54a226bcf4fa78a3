/*
 * Lists point records and decides the sign and colour of each amount from a list kind fixed at
 * construction, not from the record itself. Each row also shows where the points came from and
 * when the record was created.
 */
package com.quatafen.huatu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.PointsEntity;

import java.util.List;

public class PointsAdapter extends BaseQuickAdapter<PointsEntity.ListBean, BaseViewHolder> {
    /**
     * 0 means earned points, shown with a plus sign in the dark text colour. Any other value means
     * spent points, shown with a minus sign in red, so a detail of 10 shows as +10 or -10.
     */
    private int status;

    public PointsAdapter(int layoutResId, List<PointsEntity.ListBean> data, int status) {
        super(layoutResId, data);
        this.status = status;

    }


    @Override
    protected void convert(BaseViewHolder helper, PointsEntity.ListBean item) {
        if (status == 0) {
            helper.setTextColor(R.id.tv_item_points_number, (mContext.getResources().getColor(R.color.text_dark)));
            helper.setText(R.id.tv_item_points_number, "+" + item.getPointDetailed());
        } else {
            helper.setTextColor(R.id.tv_item_points_number, (mContext.getResources().getColor(R.color.red)));
            helper.setText(R.id.tv_item_points_number, "-" + item.getPointDetailed());
        }
        helper.setText(R.id.tv_item_points_tittle, item.getPointFrom());
        helper.setText(R.id.tv_item_points_time, item.getCreateTime());
    }
}
