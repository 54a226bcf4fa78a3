/*
 * Shows each filter option's name in the fixed adapter_filter_title row.
 */
package com.quatafen.huatu.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.Resume.PositionFilterBean;

import java.util.List;

public class CommonFilterAdapter extends BaseQuickAdapter<PositionFilterBean, BaseViewHolder> {

    public CommonFilterAdapter(List<PositionFilterBean> data) {
        super(R.layout.adapter_filter_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionFilterBean item) {
        TextView tv = helper.getView(R.id.nameTv);

        // Resets the background to white on every bind so a recycled row never carries over a
        // color set elsewhere on that view.
        tv.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        tv.setText(item.getName());

    }
}
