/*
 * Fills each row of the user's material purchase orders with the cover, material name, order
 * number, payment time and a combined price-plus-points text. Only the bottom button is registered
 * as a child click, and its action is left to the hosting screen's listener.
 */
package com.quatafen.huatu.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.Resume.MaterialListBean;

import java.util.List;

/**
 * 我的资料订单列表
 */
public class MyMaterialOrderAdapter extends BaseQuickAdapter<MaterialListBean, BaseViewHolder> {

    public MyMaterialOrderAdapter(List<MaterialListBean> data) {
        super(R.layout.item_material_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MaterialListBean item) {

        RoundedImageView logoImage = helper.getView(R.id.logoCirIv);
        Glide.with(logoImage).load("http://203.0.113.3:8089" + item.getCoverPicturePath()).into(logoImage);

        TextView nameText = helper.getView(R.id.nameTv);
        TextView numberText = helper.getView(R.id.numberTv);
        TextView emailText = helper.getView(R.id.emailTv);
        TextView timeText = helper.getView(R.id.timeTv);
        TextView typeBottomText = helper.getView(R.id.typeTvBottom);
        TextView salaryRangeText = helper.getView(R.id.salaryRangeTv);
        nameText.setText(item.getMaterialName());
        numberText.setText("订单编号："+item.getOrderNumber());
        timeText.setText("购买时间："+item.getPayTime());
        // Uses the same format as the material list: price 9.9 and points 10 give "￥9.9+10积分".
        salaryRangeText.setText("￥" + item.getPrice() + "+" + item.getIntegral() + "积分");

        helper.addOnClickListener(R.id.typeTvBottom);
    }
}
