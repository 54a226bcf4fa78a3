/*
 * Reuses PositionRecommendAdapter's row binding unchanged for a list of positions and adds only
 * the constructor.
 */
package com.quatafen.huatu.adapter;

import androidx.annotation.Nullable;

import com.quatafen.huatu.bean.Resume.PositionListBean;

import java.util.List;

/**
 * 已投递简历的职位列表，行与职位推荐相同
 */
public class SentResumeAdapter extends PositionRecommendAdapter {

    public SentResumeAdapter(@Nullable List<PositionListBean> data) {
        super(data);
    }
}
