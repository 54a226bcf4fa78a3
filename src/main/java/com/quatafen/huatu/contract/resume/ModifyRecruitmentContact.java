/*
 * Declares save, load and dictionary requests. saveRecruitment sends fifteen positional Strings
 * and gets a String back; modifyRecruitment, given an id, is answered with a RecruitmentBean.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.DictValueBean;
import com.quatafen.huatu.bean.Resume.RecruitmentBean;
import com.quatafen.mvp.view.BaseView;

import java.util.List;

public interface ModifyRecruitmentContact {

    interface Presenter {
        /**
         * Age bounds go down_age then up_age, but experience bounds go up_experience then
         * down_experience, so each pair must be passed in its own order.
         */
        void saveRecruitment(String sessionId,String admin_id,String prodess_id,String prodess_name,String compnay_id,String compnay_name,String type,String sex,String is_age,String down_age,String up_age,String is_experience,String up_experience,String down_experience,String experience);

        void modifyRecruitment(String sessionId,String id);

        /**
         * One key goes in, but the view has six getDircValue callbacks, each taking a List of
         * DictValueBean; the implementing presenter picks which one fires.
         */
        void getDircValue(String key);

    }

    interface view extends BaseView {
        void saveRecruitment(String t);

        void modifyRecruitment(RecruitmentBean t);

        void getDircValuePosiiton(List<DictValueBean> t);

        void getDircValueLowEducation(List<DictValueBean> t);

        void getDircValuePosiitonNature(List<DictValueBean> t);

        void getDircValueWorkAge(List<DictValueBean> t);

        void getDircValueSalaryRange(List<DictValueBean> t);

        void getDircValueFringeBenefits(List<DictValueBean> t);

    }
}
