/*
 * Lists companies that viewed the user, each row with logo, company name, view time and a line
 * joining scale, financing and main business. Tapping a row opens the web view screen titled with
 * the company name, on a page built from the Constants.h5company pattern. Glide loads the logo
 * from a fixed server base plus the item's image path.
 */
package com.quatafen.huatu.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.activity.WebViewActivity;
import com.quatafen.huatu.bean.Resume.InterviewWatchedBean;
import com.quatafen.huatu.constant.Constants;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InterviewWatchedAdapter extends BaseQuickAdapter<InterviewWatchedBean.ListBean, BaseViewHolder> {

    public InterviewWatchedAdapter(List<InterviewWatchedBean.ListBean> data) {
        super(R.layout.adapter_interviewwatched, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterviewWatchedBean.ListBean item) {
        CircleImageView companyIv = helper.getView(R.id.companyIv);

        TextView timeTv = helper.getView(R.id.timeTv);
        TextView companyNameTv = helper.getView(R.id.companyNameTv);
        TextView companyDescriptionTv = helper.getView(R.id.companyDescriptionTv);

        // Glide is bound to the image view, so a reused view drops its earlier request when this
        // one loads.
        Glide.with(companyIv).load("http://203.0.113.3:8089" + item.getHeadImageUrl()).into(companyIv);

        companyNameTv.setText(item.getCompanyName());
        // Two spaces separate the update time from the fixed suffix text.
        timeTv.setText(item.getUpdateTime() + "  查看了您");

        companyDescriptionTv.setText(item.getEnterpriseScale()
                + " | " + item.getFinancing()
                + " | " + item.getMainBusiness());

        LinearLayout rootLayout = helper.getView(R.id.rootLayout);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("title", item.getCompanyName());
                // Argument order matters: the pattern's first placeholder gets the company's user
                // code and the second the current user id.
                intent.putExtra("intent_web", String.format(Constants.h5company, item.getUserCode(), Constants.getInstance().getUserId()));
                ActivityUtils.startActivity(intent);
            }
        });
    }
}
