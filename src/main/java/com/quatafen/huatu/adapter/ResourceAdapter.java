/*
 * Binds resource items to rows showing a name, a money price, a points cost and a cover image.
 * Taps on btn_exchange are routed to the adapter's child click listener. Which of price and points
 * are visible depends on which of them is zero.
 */
package com.quatafen.huatu.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.ResourceEntity;

import java.util.List;

public class ResourceAdapter extends BaseQuickAdapter<ResourceEntity.ListBean, BaseViewHolder> {

    public ResourceAdapter(int layoutResId, @Nullable List<ResourceEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourceEntity.ListBean item) {
        helper.setText(R.id.tv_resource_name, item.getMaterialName());
        // String.valueOf prints small whole doubles with ".0", so 12.0 becomes "12.0". The
        // branches below trim that to "12", while 12.5 stays "12.5".
        String price = String.valueOf(item.getPrice());
        // A price of exactly zero means points only: both price views are hidden and the price
        // text is not set. Otherwise, an integral of zero means price only, and any other case
        // shows both.
        if (item.getPrice() == 0.0){
            helper.getView(R.id.price_num).setVisibility(View.GONE);
            helper.getView(R.id.tv_price_num).setVisibility(View.GONE);
            helper.getView(R.id.points_num).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_points_num).setVisibility(View.VISIBLE);
        }else if (item.getIntegral() == 0){
            helper.getView(R.id.price_num).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_price_num).setVisibility(View.VISIBLE);
            helper.getView(R.id.points_num).setVisibility(View.GONE);
            helper.getView(R.id.tv_points_num).setVisibility(View.GONE);
            if (price.length() > 2 && price.substring(price.length() - 2).equals(".0")) {
                helper.setText(R.id.tv_price_num, price.substring(0,price.length() -2));
            }else {
                helper.setText(R.id.tv_price_num, price);
            }
        }else {
            helper.getView(R.id.price_num).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_price_num).setVisibility(View.VISIBLE);
            helper.getView(R.id.points_num).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_points_num).setVisibility(View.VISIBLE);
            if (price.length() > 2 && price.substring(price.length() - 2).equals(".0")) {
                helper.setText(R.id.tv_price_num, price.substring(0,price.length() -2));
            }else {
                helper.setText(R.id.tv_price_num, price);
            }
        }

        // The points text is written in every case, even when its views are hidden.
        helper.setText(R.id.tv_points_num, String.valueOf(item.getIntegral()));
        ImageView imgView = helper.getView(R.id.iv_resource);
        Glide.with(mContext).load("http://203.0.113.10:8089" +item.getCoverPicturePath()).into(imgView);
        // Registers the button with the adapter so a tap reaches the item child click listener set
        // by the owner, together with the row position.
        helper.addOnClickListener(R.id.btn_exchange);
    }
}
