/*
 * Binds course reviews: the reviewer's avatar goes into a circular image view via Glide, and the
 * name, review text and review time go into their text views.
 */
package com.quatafen.huatu.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.Resume.CourseEvaluationBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 课程评论列表适配器
 */
public class CourseEvaluateAdapter extends BaseQuickAdapter<CourseEvaluationBean, BaseViewHolder> {

    /**
     * The layout is fixed to adapter_course_evaluate, so callers supply only the reviews.
     */
    public CourseEvaluateAdapter(List<CourseEvaluationBean> data) {
        super(R.layout.adapter_course_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseEvaluationBean item) {
        CircleImageView headImageView = helper.getView(R.id.headCirIv);
        // Glide is scoped to the image view itself, so the request follows that view's lifecycle;
        // the relative head image path is prefixed with a fixed server origin.
        Glide.with(headImageView).load("http://203.0.113.10:8089" + item.getHeadImageUrl()).into(headImageView);

        TextView nameTv = helper.getView(R.id.nameTv);
        TextView contentTv = helper.getView(R.id.contentTv);
        TextView timeTv = helper.getView(R.id.timeTv);

        nameTv.setText(item.getUserName());
        contentTv.setText(item.getAssessContent());
        timeTv.setText(item.getAssessTime());
    }
}
