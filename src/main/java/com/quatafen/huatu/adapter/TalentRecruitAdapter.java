/*
 * Shows one fixed-layout row per string in the list. The strings only decide how many rows appear,
 * because convert binds nothing.
 */
package com.quatafen.huatu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 人才招聘占位列表：行布局是固定内容，没有要填的数据
 */
public class TalentRecruitAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TalentRecruitAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
