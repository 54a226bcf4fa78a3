/*
 * Declares a paged course list filtered by text and type, answered with a ListResp of
 * MyCourseBean. The deleteCourse and offLineCourse callbacks both receive a String.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.Resume.MyCourseBean;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.view.BaseView;

public interface MyCourseContact {

    interface Presenter {
        void getCourseList(String sessionId, String type, String pageNum, String perPageNum, String text);

        void deleteCourse(String sessionId);

        void offLineCourse(String sessionId, String uid);

    }

    interface view extends BaseView {
        void getCourseList(ListResp<MyCourseBean> t);

        void deleteCourse(String t);

        void offLineCourse(String t);
    }
}
