/*
 * Fills each news row with title, publisher, time and view count, plus a picture loaded through
 * Glide from the server prefix and the item's relative path. The pinned and hot markers are hidden
 * on every bind, so this list never shows them.
 */
package com.quatafen.huatu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.NewsEntity;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsEntity.ListBean, BaseViewHolder> {
    public NewsAdapter(int layoutResId, List<NewsEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsEntity.ListBean item) {
        helper.setText(R.id.tv_post_name, item.getPostTitle());
        helper.setText(R.id.tv_post_publisher, "发布者：" + item.getCreateBy());
        helper.setText(R.id.tv_post_time, "时间：" + item.getCreateTime());
        // The view count is followed by a viewed suffix, so 12 gives "12人浏览过".
        helper.setText(R.id.tv_person_num, item.getLookNum() + "人浏览过");
        helper.getView(R.id.tv_post_top).setVisibility(View.GONE);
        helper.getView(R.id.tv_post_hot).setVisibility(View.GONE);
        ImageView imgUrl = helper.getView(R.id.iv_post_img);
        Glide.with(mContext).load("http://203.0.113.3:8089" + item.getPostPicturePath()).into(imgUrl);
    }
}
