/*
 * Fills each row of the user's uploaded materials with a cover, name, publish time and price plus
 * points. It also shows a state label paired with the action the bottom button offers. The bottom
 * button and the second action button are child clicks, so the hosting screen carries out the
 * action by row position.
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
 * 我的资料列表
 */
public class MyMaterialAdapter extends BaseQuickAdapter<MaterialListBean, BaseViewHolder> {

    public MyMaterialAdapter(List<MaterialListBean> data) {
        super(R.layout.item_material, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MaterialListBean item) {

        RoundedImageView logoImage = helper.getView(R.id.logoCirIv);
        Glide.with(logoImage).load("http://203.0.113.3:8089" + item.getCoverPicturePath()).into(logoImage);

        TextView nameText = helper.getView(R.id.nameTv);
        TextView studyNumberText = helper.getView(R.id.teacherTv);
        TextView typeText = helper.getView(R.id.typeTv);
        TextView typeBottomText = helper.getView(R.id.typeTvBottom);
        TextView salaryRangeText = helper.getView(R.id.salaryRangeTv);
        TextView type2Text = helper.getView(R.id.type2Tv);
        nameText.setText(item.getMaterialName());
        studyNumberText.setText("发布时间：" + item.getCreateTime());
        // Price and points are joined into one string: price 20 and points 5 give "￥20+5积分".
        salaryRangeText.setText("￥" + item.getPrice() + "+" + item.getIntegral() + "积分");
        // Review state is checked before shelf state. Pending or rejected material offers edit
        // whatever its shelf flag is. Only other review values reach the shelf test, which shows
        // online or not online together with the opposite shelving action.
        if ("0".equals(item.getReview())) {//状态 0=待审；1=已审；2=审核不通过
            typeText.setText("审核中");
            typeBottomText.setText("编辑");
        } else if ("2".equals(item.getReview())) {
            typeText.setText("不通过");
            typeBottomText.setText("编辑");
        } else if ("0".equals(item.getShelf())) {//状态 0=上架；1=下架
            typeText.setText("已上线");
            typeBottomText.setText("下架");
        } else {
            typeText.setText("未上线");
            typeBottomText.setText("上架");
        }

        helper.addOnClickListener(R.id.typeTvBottom);
        helper.addOnClickListener(R.id.type2Tv);

    }
}
