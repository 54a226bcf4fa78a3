/*
 * Fills each row of the user's case list with a cover image, title, location, designer name and
 * styled price, and opens the case's detail web page when the row is tapped. Cover images are
 * loaded with Glide from a fixed server prefix plus the item's relative path. The delete control
 * is registered as a child click, so the hosting screen handles it.
 */
package com.quatafen.huatu.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.bean.MyCaseBean;
import com.quatafen.huatu.util.TextViewUtils;

import java.util.List;

/**
 * 我的案例列表
 *
 */
public class MyCaseAdapter extends BaseQuickAdapter<MyCaseBean.ListBean, BaseViewHolder> {


    public MyCaseAdapter(List<MyCaseBean.ListBean> listBeans) {
        super(R.layout.adapter_my_case, listBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyCaseBean.ListBean item) {

        helper.addOnClickListener(R.id.deleteCaseTv);
        RelativeLayout rootView = helper.getView(R.id.rootView);

        RoundedImageView logoImage = helper.getView(R.id.logoCirIv);

        //封面图，多张时取第一张
        if (!TextUtils.isEmpty(item.getCaseImageUrl())) {
            if (item.getCaseImageUrl().split(",").length > 0) {
                String[] strings = item.getCaseImageUrl().split(",");
                Glide.with(logoImage).load("http://203.0.113.3:8089" + strings[0]).into(logoImage);
            } else {
                Glide.with(logoImage).load("http://203.0.113.3:8089" + item.getCaseImageUrl()).into(logoImage);
            }
        } else {
            // When there is no image, clearing the target cancels any pending load and removes the
            // picture a recycled row may still show.
            Glide.with(logoImage).clear(logoImage);
        }

        TextView nameText = helper.getView(R.id.nameTv);
        TextView locationText = helper.getView(R.id.locationTv);
        TextView createrText = helper.getView(R.id.createrTv);
        TextView priceText = helper.getView(R.id.priceTv);


        nameText.setText(item.getCaseTitle());
        locationText.setText(item.getCaseLocation());
        createrText.setText("设计方：" + item.getName());
        priceText.setText(TextViewUtils.setPriceStyle(item.getCasePrice()));

        // A new listener is set on each bind so that it captures this row's current item. The tap
        // opens WebViewActivity with the case id appended to the detail page address and a fixed
        // page title.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", "http://203.0.113.3/drawH/#/cased?id=" + item.getId())
                        .putExtra("title", "案例详情"));
            }
        });

    }
}
