/*
 * Shows job packages as days and price. The item's check flag drives the row container's selected
 * state. For example, 30 days at 99 shows "30天" and "¥99".
 */
package com.quatafen.huatu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.JobPackageEntity;

import java.util.List;

public class JobPackageAdapter extends BaseQuickAdapter<JobPackageEntity, BaseViewHolder> {
    public JobPackageAdapter(int layoutResId, List<JobPackageEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobPackageEntity item) {
        // Both states are set on each bind so a reused row never keeps another item's selection.
        if (item.isCheck()) {
            helper.getView(R.id.ll_job_package).setSelected(true);
        } else {
            helper.getView(R.id.ll_job_package).setSelected(false);
        }
        helper.setText(R.id.tv_package_num, item.getUsefulLife() + "天");
        helper.setText(R.id.tv_package_price, "¥" + item.getPrice());
    }
}
