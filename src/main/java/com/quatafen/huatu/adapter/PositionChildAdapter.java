/*
 * Shows each child entry of a position category as a single row holding only its text, using the
 * adapter_position_child layout. No click handling is set here, so any row tap is left to
 * listeners attached to the adapter from outside.
 */
package com.quatafen.huatu.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.ListBeanX;

import java.util.List;

public class PositionChildAdapter extends BaseQuickAdapter<ListBeanX.ListBean, BaseViewHolder> {

    public PositionChildAdapter(List<ListBeanX.ListBean> listBeans) {
        super(R.layout.adapter_position_child, listBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListBeanX.ListBean item) {


        TextView nameText = helper.getView(R.id.nameTv);
        nameText.setText(item.getText());

    }
}
