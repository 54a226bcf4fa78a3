/*
 * Binds course cards in the fixed item_course layout: the cover, title, rating, uploader, learner
 * count, a styled price, and an online or offline label.
 */
package com.quatafen.huatu.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.Resume.MyCourseBean;
import com.quatafen.huatu.util.TextViewUtils;

import java.util.List;

public class DesignCourseAdapter extends BaseQuickAdapter<MyCourseBean, BaseViewHolder> {

    public DesignCourseAdapter(List<MyCourseBean> data) {
        super(R.layout.item_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCourseBean item) {
        RoundedImageView img = helper.getView(R.id.logoCirIv);
        // The relative cover path is prefixed with a fixed server origin, and Glide is bound to
        // the image view's lifecycle.
        Glide.with(img).load("http://203.0.113.10:8089" + item.getCoverUrl()).into(img);
        TextView nameTv = helper.getView(R.id.nameTv);
        TextView studyNumberTv = helper.getView(R.id.studyNumberTv);
        TextView evaluateTv = helper.getView(R.id.evaluateTv);
        TextView teacherTv = helper.getView(R.id.teacherTv);
        TextView typeTv = helper.getView(R.id.typeTv);
        TextView salaryRangeTv = helper.getView(R.id.salaryRangeTv);

        nameTv.setText(item.getTitle());
        // An empty or null score shows 暂无评分; otherwise a score of 4.5, for example, renders as
        // 评价：4.5分.
        if (TextUtils.isEmpty(item.getAssessScore())) {
            evaluateTv.setText("暂无评分");
        } else {
            evaluateTv.setText("评价：" + item.getAssessScore() + "分");
        }
        teacherTv.setText("上传用户：" + item.getUserName());
        studyNumberTv.setText(item.getStudyNumber() + "人已学");
        // Price formatting is delegated to TextViewUtils.setPriceStyle, and its result is set
        // directly as the text.
        salaryRangeTv.setText(TextViewUtils.setPriceStyle(item.getPrice()));

        // Type 0 shows 线上, and any other value, including null, shows 线下; calling equals on the
        // literal keeps a null type from throwing.
        if ("0".equals(item.getType())) {
            typeTv.setText("线上");
        } else {
            typeTv.setText("线下");
        }
    }
}
