/*
 * Fills each row of the user's course list and sends a row tap to the online or offline course
 * screen. The type string given to the constructor is kept for the adapter's lifetime and only
 * decides the enrolment flag passed on tap. Each item's own status picks the action button labels.
 * Each item's own type picks both the online or offline label and the target screen. The two
 * action buttons are child clicks handled by the hosting screen.
 */
package com.quatafen.huatu.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.mine.mycourse.CourseOfflineActivity;
import com.quatafen.huatu.activity.mine.mycourse.CourseOnlineActivity;
import com.quatafen.huatu.bean.Resume.MyCourseBean;
import com.quatafen.huatu.util.TextViewUtils;

import java.util.List;

/**
 * 我的课程列表
 */
public class MyCourseAdapter extends BaseQuickAdapter<MyCourseBean, BaseViewHolder> {

    /**
     * Fixed at construction. When it equals "1" it is forwarded as the isEnroll extra; any other
     * value sends "0" instead.
     */
    private final String mType;

    public MyCourseAdapter(List<MyCourseBean> data, String type) {
        super(R.layout.adapter_my_course, data);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyCourseBean item) {

        helper.addOnClickListener(R.id.type1Tv);
        helper.addOnClickListener(R.id.type2Tv);
        TextView type1Text = helper.getView(R.id.type1Tv);
        TextView type2Text = helper.getView(R.id.type2Tv);
        // Status "0" shows both buttons, with the second reading delete. Status "2" relabels the
        // second button as offline and removes the first from the layout with GONE.
        if ("0".equals(item.getStatus())) {
            type2Text.setText(R.string.delete);
            type1Text.setVisibility(View.VISIBLE);
        } else if ("2".equals(item.getStatus())) {
            type2Text.setText(R.string.offline);
            type1Text.setVisibility(View.GONE);

        } else if ("1".equals(item.getStatus())) {
        }

        RoundedImageView logoImage = helper.getView(R.id.logoCirIv);
        Glide.with(logoImage).load("http://203.0.113.3:8089" + item.getCoverUrl()).into(logoImage);

        TextView nameText = helper.getView(R.id.nameTv);
        TextView studyNumberText = helper.getView(R.id.studyNumberTv);
        TextView evaluateText = helper.getView(R.id.evaluateTv);
        TextView teacherText = helper.getView(R.id.teacherTv);
        TextView typeText = helper.getView(R.id.typeTv);
        TextView salaryRangeText = helper.getView(R.id.salaryRangeTv);
        nameText.setText(item.getTitle());
        // A null or empty score shows 暂无评分 instead of a line such as "评价：4.5分".
        if (TextUtils.isEmpty(item.getAssessScore())) {
            evaluateText.setText("暂无评分");
        } else {
            evaluateText.setText("评价：" + item.getAssessScore() + "分");
        }
        teacherText.setText("上传用户：" + item.getUserName());
        studyNumberText.setText(item.getStudyNumber() + "人已学");
        salaryRangeText.setText(TextViewUtils.setPriceStyle(item.getPrice()));

        //0线上 1 线下
        if ("0".equals(item.getType())) {//0线上 1 线下
            typeText.setText("线上");
        } else {
            typeText.setText("线下");
        }


        FrameLayout rootView = helper.getView(R.id.rootView);
        rootView.setOnClickListener(new View.OnClickListener() {

            // The intent field is reassigned on every tap, so nothing carries over from one click
            // to the next.
            private Intent intent;

            @Override
            public void onClick(View v) {
                if ("0".equals(item.getType())) {
                    intent = new Intent(mContext, CourseOnlineActivity.class);
                } else {
                    intent = new Intent(mContext, CourseOfflineActivity.class);
                }
                // The course code is always sent. isEnroll becomes "1" for a list built with type
                // "1" and "0" for any other list type.
                if ("1".equals(mType)) {
                    intent.putExtra("courseCode", item.getCourseCode());
                    intent.putExtra("isEnroll", mType);
                } else {
                    intent.putExtra("courseCode", item.getCourseCode());
                    intent.putExtra("isEnroll", "0");
                }
                mContext.startActivity(intent);
            }
        });

    }
}
