/*
 * Lists the project experience entries of a resume, showing the name, an HTML description and a
 * start-end time range. When the resume belongs to the viewer, each row shows an edit icon. The
 * icon opens the project experience editor in WebViewActivity for that entry.
 */
package com.quatafen.huatu.adapter;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.bean.Resume.ResumeDetailBean;
import com.quatafen.huatu.constant.Constants;

import java.util.List;

public class ProgramHistoryAdapter extends BaseQuickAdapter<ResumeDetailBean.ProjectExperienceListBean, BaseViewHolder> {
    /**
     * Set once at construction: true shows the edit icon on every row, and false hides it on every
     * row.
     */
    private final boolean misSelf;
    public ProgramHistoryAdapter(@Nullable List<ResumeDetailBean.ProjectExperienceListBean> data,boolean misSelf) {
        super(R.layout.adapter_program_history, data);
        this.misSelf = misSelf;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeDetailBean.ProjectExperienceListBean item) {
        helper.setText(R.id.nameTv,item.getProjectName());
        // The description is parsed as HTML, so its markup renders as styled text rather than as
        // raw tags.
        helper.setText(R.id.contentTv, Html.fromHtml(item.getProjectDescription()));
        helper.setText(R.id.timeTv,item.getStartTime()+"-"+item.getEndTime());
        ImageView imageView = helper.getView(R.id.programHistoryEditIv);
        if (misSelf){
            imageView.setVisibility(View.VISIBLE);
        }else {
            imageView.setVisibility(View.GONE);
        }
        // The listener is attached even when the icon is GONE, but a gone view takes no clicks, so
        // only rows of one's own resume reach the editor. The address carries the user id, type
        // "1" and the entry id turned into a string.
        imageView.setOnClickListener(v->{
            ActivityUtils.startActivity(new Intent(mContext, WebViewActivity.class)
                    .putExtra("intent_web",String.format("http://203.0.113.10/drawH/#/resume_addItem?userCode=%s&type=%s&id=%s",
                            Constants.getInstance().getUserId(),
                            "1",
                            item.getId()+""))
                    .putExtra("title", "项目经历"));
        });
    }

}
