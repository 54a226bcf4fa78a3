/*
 * Binds wallet history rows with a signed, coloured amount, a title and a time.
 */
package com.quatafen.huatu.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.WalletEntity;

import java.util.List;

/**
 * 钱包明细；status 0 为收入（"+"），其它为支出（"-"，红色）
 */
public class WalletAdapter extends BaseQuickAdapter<WalletEntity.ListBean, BaseViewHolder> {

    /**
     * Set once per adapter, so every row in one list gets the same sign and colour whatever the
     * item holds.
     */
    private final int status;

    public WalletAdapter(int layoutResId, List<WalletEntity.ListBean> data, int status) {
        super(layoutResId, data);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletEntity.ListBean item) {
        boolean income = status == 0;
        helper.setTextColor(R.id.tv_item_points_number, ContextCompat.getColor(mContext, income ? R.color.text_dark : R.color.red));
        // For example, money 12.5 shows as "+12.5" in dark text when status is 0, and as "-12.5"
        // in red for any other status.
        helper.setText(R.id.tv_item_points_number, (income ? "+" : "-") + item.getMoney());
        helper.setText(R.id.tv_item_points_tittle, item.getTitle());
        helper.setText(R.id.tv_item_points_time, item.getCreateTime());
    }
}
