/*
 * Shows a resume's education entries, each with school, a period-and-degree line and an edit icon.
 * The misSelf flag is set once at construction and decides whether the icon shows on every row.
 * Tapping the icon opens the web view screen on the education edit page, keyed by the current user
 * id and the entry id. The description is built from names when a degree name exists and from ids
 * otherwise.
 */
package com.quatafen.huatu.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.bean.Resume.ResumeDetailBean;
import com.quatafen.huatu.constant.Constants;

import java.util.List;

public class EducationHistoryAdapter extends BaseQuickAdapter<ResumeDetailBean.EducationExperienceListBean, BaseViewHolder> {
    /**
     * Fixed at construction; only used to show or hide the edit icon.
     */
    private final boolean misSelf;

    public EducationHistoryAdapter(List<ResumeDetailBean.EducationExperienceListBean> data, boolean misSelf) {
        super(R.layout.adapter_education_history, data);
        this.misSelf = misSelf;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeDetailBean.EducationExperienceListBean item) {
        helper.setText(R.id.nameTv, item.getSchoolName());

        TextView descriptionTv = helper.getView(R.id.descriptionTv);
        // Fall back to the raw ids when no background name is present
        if (!TextUtils.isEmpty(item.getEducationBackgroundName())) {
            // In this branch the name is never empty, so its segment is always added. Start S, end
            // E, degree D and specialty P give "S-E | D | P". An empty specialty leaves the string
            // ending in " | ".
            descriptionTv.setText(item.getStartTime() + "-" + item.getEndTime() +
                    (TextUtils.isEmpty(item.getEducationBackgroundName()) ? "" : (" | " + item.getEducationBackgroundName() + " | ")) + (TextUtils.isEmpty(item.getSpecialtyName()) ? "" : item.getSpecialtyName()));
        }else{
            // This uses the same layout built from the ids. An empty id drops its whole segment,
            // separators included, but a specialty still keeps one separator before it.
            descriptionTv.setText(item.getStartTime() + "-" + item.getEndTime() +
                    (TextUtils.isEmpty(item.getEducationBackgroundId()) ? "" : (" | " + item.getEducationBackgroundId() + " | ")) + (TextUtils.isEmpty(item.getSpecialtyId()) ? "" : ((TextUtils.isEmpty(item.getEducationBackgroundId()) ? " | " : "") + item.getSpecialtyId())));
        }


        ImageView editIv = helper.getView(R.id.educationHistoryEditIv);
        // Both branches run on every bind, so the icon always matches the flag whatever the layout
        // or an earlier bind left.
        if (misSelf) {
            editIv.setVisibility(View.VISIBLE);
        } else {
            editIv.setVisibility(View.GONE);
        }

        // A new listener replaces the old one on each bind and captures this item. The page
        // therefore always gets the current row's id, with type "1" and the fixed title.
        editIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", String.format("http://203.0.113.3/drawH/#/resume_addEduca?userCode=%s&type=%s&id=%s",
                                Constants.getInstance().getUserId(), "1", item.getId() + ""))
                        .putExtra("title", "教育经历"));
            }
        });
    }
}
