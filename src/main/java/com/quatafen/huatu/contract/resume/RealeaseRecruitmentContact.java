/*
 * Declares a publish request and the same six dictionary callbacks as ModifyRecruitmentContact,
 * each taking a List of DictValueBean.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.DictValueBean;
import com.quatafen.mvp.view.BaseView;

import java.util.List;

public interface RealeaseRecruitmentContact {

    interface Presenter {
        /**
         * Takes fourteen positional Strings; as in saveRecruitment, age bounds go down then up,
         * while experience bounds go up then down.
         */
        void realeaseRecruitment(String sessionId, String compnay_name, String position_id, String position_name, String type, String sex, String is_age, String down_age, String up_age, String is_experience, String up_experience, String down_experience, String experience, String position_describe);

        /**
         * One key selects the dictionary; the implementation decides which of the six callbacks
         * receives the list.
         */
        void getDircValue(String key);

    }

    interface view extends BaseView {
        void realeaseRecruitment(String t);

        void getDircValuePosiiton(List<DictValueBean> t);

        void getDircValueLowEducation(List<DictValueBean> t);

        void getDircValuePosiitonNature(List<DictValueBean> t);

        void getDircValueWorkAge(List<DictValueBean> t);

        void getDircValueSalaryRange(List<DictValueBean> t);

        void getDircValueFringeBenefits(List<DictValueBean> t);

    }
}
