/*
 * Lists coupons and styles each one by whether the order price reaches its threshold. Coupons
 * whose threshold is not met get the white background and light colors; reachable ones get the
 * second background and dark colors. The price is parsed once in the constructor and compared on
 * every bind.
 */
package com.quatafen.huatu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.CouponEntity;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponEntity, BaseViewHolder> {
    /**
     * Parsed from the constructor's string; parseDouble throws NumberFormatException for
     * non-numeric text and NullPointerException for null.
     */
    private Double price;

    public CouponAdapter(int layoutResId, List<CouponEntity> data, String price) {
        super(layoutResId, data);
        this.price = Double.parseDouble(price);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponEntity item) {
        helper.setText(R.id.tv_coupon_value, item.getDiscountMoneyStr());
        helper.setText(R.id.tv_coupon_title, "满" + item.getConditionMoneyStr() + "立减");

        // conditionMoney is divided by 100 before the comparison. For example, 10000 becomes
        // 100.0, so a price of 80 gives the light style, while a price of exactly 100 counts as
        // reached and gives the dark one.
        if ((double) item.getConditionMoney()/100 > price) {
            helper.setBackgroundRes(R.id.cl_coupon, R.mipmap.ic_coupon_white);
            helper.setBackgroundColor(R.id.ll_coupon_use, mContext.getResources().getColor(R.color.text_light));
            helper.setTextColor(R.id.tv_coupon_value, mContext.getResources().getColor(R.color.text_light));
            helper.setTextColor(R.id.tv_coupon_title, mContext.getResources().getColor(R.color.text_light));
        } else {
            helper.setBackgroundRes(R.id.cl_coupon, R.mipmap.ic_coupon_white2);
            helper.setBackgroundColor(R.id.ll_coupon_use, mContext.getResources().getColor(R.color.text_dark));
            helper.setTextColor(R.id.tv_coupon_value, mContext.getResources().getColor(R.color.text_dark));
            helper.setTextColor(R.id.tv_coupon_title, mContext.getResources().getColor(R.color.text_dark));
        }


    }
}
