/*
 * Declares detail, sign-up, evaluation and paged assessment-list requests for a course, each
 * answered by a callback of the same name on the lowercase view interface.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.Resume.CourseEvaluationBean;
import com.quatafen.huatu.bean.Resume.CourseOfflineDetailBean;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.view.BaseView;

public interface CourseOfflineDetailContact {

    interface Presenter {
        void getCourseOfflineDetail(String sessionId, String publish_id, String order_id);

        /**
         * signUp and evaluateCourse take sessionId, pic, tell and order_id in the same order;
         * evaluateCourse adds grade, and both report a String.
         */
        void signUp(String sessionId, String pic, String tell, String order_id);

        void evaluateCourse(String sessionId, String pic, String tell, String order_id, String grade);

        void getAssessList(String sessionId, String order_id, String page);
    }

    interface view extends BaseView {
        void getCourseOfflineDetail(CourseOfflineDetailBean courseOfflineDetailBean);

        void signUp(String t);

        void evaluateCourse(String t);

        void getAssessList(ListResp<CourseEvaluationBean> t);
    }
}
