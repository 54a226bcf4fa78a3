/*
 * Has the same evaluateCourse and getAssessList signatures as the offline course contract. In
 * place of signUp it declares buyCourse, whose callback receives a PayEntity rather than a String.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.Resume.CourseEvaluationBean;
import com.quatafen.huatu.bean.Resume.CourseOnlineDetailBean;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.view.BaseView;

public interface CourseOnlineDetailContact {

    interface Presenter {
        void getCourseOnLineDetail(String sessionId, String publish_id, String order_id);

        /**
         * Identifies the course by publish_id, while evaluateCourse and getAssessList take
         * order_id.
         */
        void buyCourse(String sessionId,String plat,String code,String publish_id,String pic,String tell);

        void evaluateCourse(String sessionId,String pic,String tell,String order_id,String grade);

        void getAssessList(String sessionId,String order_id,String page);

    }

    interface view extends BaseView {
        void getCourseOnLineDetail(CourseOnlineDetailBean courseOnlineDetailBean);

        void buyCourse(PayEntity t);

        void evaluateCourse(String t);

        void getAssessList(ListResp<CourseEvaluationBean> t);

    }
}
