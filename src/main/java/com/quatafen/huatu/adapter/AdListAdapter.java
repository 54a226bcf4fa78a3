/*
 * Binds each advertising purchase record into a list row showing the place, price, purchase time
 * and usage period, plus a cover image loaded through GlideImageLoader. The base adapter calls
 * convert once per row as it binds, so rows keep no state of their own.
 */
package com.quatafen.huatu.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.ADEntity;
import com.quatafen.huatu.util.GlideImageLoader;

import java.util.List;

public class AdListAdapter extends BaseQuickAdapter<ADEntity, BaseViewHolder> {
    public AdListAdapter(int layoutResId, List<ADEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ADEntity item) {
        // The setters chain on the returned holder; for example, an account of 300 and a time long
        // of 30 render as ￥300 and 使用期限：30天.
        helper.setText(R.id.tv_title,item.getAdvertisingPlace())
                .setText(R.id.tv_money,"￥"+item.getAccount())
                .setText(R.id.tv_time,"购买时间："+item.getApplyTime())
                .setText(R.id.tv_limit,"使用期限："+item.getTimeLong()+"天");
        //加载图片
        GlideImageLoader.loadNormal(mContext,item.getAdverstisingUrl(), (ImageView) helper.getView(R.id.iv_cover));
    }
}
