/*
 * Lists a course's chapters, each row showing a number one greater than its adapter position and
 * the chapter name.
 */
package com.quatafen.huatu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.Resume.CourseOnlineDetailBean;

import java.util.List;

/**
 * 课程目录适配器
 */
public class CourseChapterAdapter extends BaseQuickAdapter<CourseOnlineDetailBean.ChapterData, BaseViewHolder> {

    /**
     * The layout is fixed to adapter_course_chapter, so callers supply only the chapter list.
     */
    public CourseChapterAdapter(List<CourseOnlineDetailBean.ChapterData> data) {
        super(R.layout.adapter_course_chapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseOnlineDetailBean.ChapterData item) {
        //序号 = 从0开始 +1
        helper.setText(R.id.numberTv,(helper.getAdapterPosition() + 1)+"");
        helper.setText(R.id.nameTv,item.getChapterName());
    }
}
