/*
 * Fills post list rows with title, publisher, time, summary and view count. It shows top and
 * essence badges from string flags and loads the post picture from a path on a fixed server. The
 * caller chooses the row layout through the constructor.
 */
package com.quatafen.huatu.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.PostEntity;

import java.util.List;

public class PostAdapter extends BaseQuickAdapter<PostEntity.ListBean, BaseViewHolder> {

    public PostAdapter(int layoutResId, @Nullable List<PostEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostEntity.ListBean item) {
        helper.setText(R.id.tv_post_name, item.getPostTitle());
        helper.setText(R.id.tv_post_publisher, "发布者：" + item.getCreateBy());
        helper.setText(R.id.tv_post_time, "时间：" + item.getCreateTime());
        helper.setText(R.id.tv_post_content, "简介：" + item.getPostContent());
        helper.setText(R.id.tv_person_num, item.getLookNum() + "人浏览过");
        // Only "0" and "1" change a badge; any other value, including null, leaves the visibility
        // the recycled row already had.
        if ("0".equals(item.getIsTop())) {
            helper.getView(R.id.tv_post_top).setVisibility(View.GONE);
        } else if ("1".equals(item.getIsTop())) {
            helper.getView(R.id.tv_post_top).setVisibility(View.VISIBLE);
        }
        if ("0".equals(item.getIsEssence())) {
            helper.getView(R.id.tv_post_hot).setVisibility(View.GONE);
        } else if ("1".equals(item.getIsEssence())) {
            helper.getView(R.id.tv_post_hot).setVisibility(View.VISIBLE);
        }
        ImageView imgView = helper.getView(R.id.iv_post_img);
        // The stored picture path is appended directly to the server base address, with no
        // separator added.
        Glide.with(mContext).load("http://203.0.113.10:8089" + item.getPostPicturePath()).into(imgView);
    }
}
