/*
 * Shows a resume's work entries: a period line, company, position, HTML job content and an edit
 * icon. Tapping the icon opens the work-experience edit page for that entry in the web view
 * screen. The misSelf flag given at construction decides whether the icon shows on every row.
 */
package com.quatafen.huatu.adapter;

import android.content.Intent;
import android.text.Html;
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

public class JobHistoryAdapter extends BaseQuickAdapter<ResumeDetailBean.WorkExperienceListBean, BaseViewHolder> {
    private final boolean misSelf;

    public JobHistoryAdapter(List<ResumeDetailBean.WorkExperienceListBean> data, boolean misSelf) {
        super(R.layout.adapter_jobhistory, data);
        this.misSelf = misSelf;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeDetailBean.WorkExperienceListBean item) {
        TextView companyTv = helper.getView(R.id.companyTv);
        TextView positionTv = helper.getView(R.id.positionTv);
        TextView contentTv = helper.getView(R.id.contentTv);

        // The entry time is cut to its first ten characters only when both times are non-empty and
        // longer than ten characters. A 19-character "yyyy-MM-dd HH:mm:ss" entry then keeps
        // "yyyy-MM-dd". The resignation time is always shown whole. Otherwise both values are
        // joined unchanged with "-".
        if (!TextUtils.isEmpty(item.getEntryTime()) && item.getEntryTime().length() > 10 && !TextUtils.isEmpty(item.getResignationTime()) && item.getResignationTime().length() > 10) {
            helper.setText(R.id.timeTv, item.getEntryTime().substring(0, 10) + "-" + item.getResignationTime());
        } else {
            helper.setText(R.id.timeTv, item.getEntryTime() + "-" + item.getResignationTime());
        }


        companyTv.setText(item.getCompanyName());
        // The position id itself is shown as text. When it is empty the view is hidden and
        // cleared, so a reused row shows no old position.
        if (TextUtils.isEmpty(item.getPositionId())) {
            positionTv.setVisibility(View.GONE);
            positionTv.setText("");
        } else {
            positionTv.setVisibility(View.VISIBLE);
            positionTv.setText(item.getPositionId());
        }

        // Html.fromHtml turns the content's tags into styled text instead of showing them
        // literally.
        contentTv.setText(Html.fromHtml(item.getJobContent()));

        ImageView editIv = helper.getView(R.id.jobHistoryEditIv);
        if (misSelf) {
            editIv.setVisibility(View.VISIBLE);
        } else {
            editIv.setVisibility(View.GONE);
        }

        // The listener is replaced on each bind and captures this item, so the page gets this
        // entry's id with type "1".
        editIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(new Intent(mContext, WebViewActivity.class)
                        .putExtra("intent_web", String.format("http://203.0.113.3/drawH/#/resume_addExperience?userCode=%s&type=%s&id=%s",
                                Constants.getInstance().getUserId(), "1", item.getId() + ""))
                        .putExtra("title", "工作经历"));
            }
        });
    }
}
