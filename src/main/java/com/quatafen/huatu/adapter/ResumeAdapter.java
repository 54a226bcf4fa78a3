/*
 * Binds resume list entries to rows with a circular head image, a name, an optional company
 * position and a refresh time. Each row also has one summary line built from work age, education,
 * area and grade. Taps on the head image go to the adapter's child click listener.
 */
package com.quatafen.huatu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.Resume.ResumeListBean;
import com.quatafen.huatu.util.GlideImageLoader;

import java.util.List;

public class ResumeAdapter extends BaseQuickAdapter<ResumeListBean.ListBean, BaseViewHolder> {
    public ResumeAdapter(@Nullable List<ResumeListBean.ListBean> data) {
        super(R.layout.adapter_resume, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeListBean.ListBean item) {
        ImageView headIv = helper.getView(R.id.headIv);
        TextView nameTv = helper.getView(R.id.nameTv);
        TextView areaTv = helper.getView(R.id.areaTv);
        TextView timeTv = helper.getView(R.id.timeTv);
        helper.addOnClickListener(R.id.headIv);
        TextView companypositionTv = helper.getView(R.id.companypositionTv);
        GlideImageLoader.loadCircle(mContext, item.getHeadAddress(), headIv);
        nameTv.setText(item.getResumeName());
        // The position line is hidden rather than left blank when there is no value.
        if (!TextUtils.isEmpty(item.getPostition())) {
            companypositionTv.setVisibility(View.VISIBLE);
            companypositionTv.setText(item.getPostition());
        } else {
            companypositionTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getRefreshTime())) {
            // Values of ten or more characters are cut to their first ten, and shorter values are
            // shown whole.
            if (item.getRefreshTime().length() > 9) {
                timeTv.setText("时间：" + item.getRefreshTime().substring(0, 10));
            } else {
                timeTv.setText("时间：" + item.getRefreshTime());
            }

        } else {
            timeTv.setText("时间：");
        }
        // The summary is built step by step: work age W, education E, area A and grade G give "W年
        // | E | AG级". Each empty part still adds fixed filler text, so the separators remain.
        String workAge = "";
        if (!TextUtils.isEmpty(item.getWorkAge())) {
            workAge = item.getWorkAge() + "年";
        }
        if (!TextUtils.isEmpty(item.getEducationBackground())) {
            workAge = workAge + " | " + item.getEducationBackground();
        } else {
            workAge = workAge + "  ";
        }

        if (!TextUtils.isEmpty(item.getAreaName())) {
            workAge = workAge + " | " + item.getAreaName();
        } else {
            workAge = workAge + " | ";
        }
        if (!TextUtils.isEmpty(item.getGrade())) {
            workAge = workAge + item.getGrade() + "级";
        } else {
            workAge = workAge + " | 级";
        }
        areaTv.setText(workAge);
    }
}
