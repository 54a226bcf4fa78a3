/*
 * Binds membership package cards, marks the checked one as selected, and formats its duration and
 * price.
 */
package com.quatafen.huatu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.VipPackageEntity;

import java.util.List;

/**
 * 会员套餐卡片，isCheck 的那张显示为选中
 */
public class VipAdapter extends BaseQuickAdapter<VipPackageEntity, BaseViewHolder> {

    public VipAdapter(int layoutResId, List<VipPackageEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipPackageEntity item) {
        // The card's selected look comes from this container's selected state, which follows the
        // item's check flag on every bind.
        helper.getView(R.id.ll_vip_package).setSelected(item.isCheck());
        helper.setText(R.id.tv_vip_name, item.getVipPackageName());
        // The suffix and prefix are added by plain concatenation, so 30 becomes "30天" and 99
        // becomes "¥99".
        helper.setText(R.id.tv_vip_indate, item.getIndate() + "天");
        helper.setText(R.id.tv_vip_price, "¥" + item.getPrice());
    }
}
