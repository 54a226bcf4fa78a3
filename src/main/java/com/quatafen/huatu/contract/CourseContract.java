/*
 * Presenter methods return void and pass every argument as a String, including pageindex and
 * pagesize in getCourseList; getDircValue is keyed by a dictionaryid string. The view declares
 * same-named callbacks taking a list of DictValueBean and a ListResp of MyCourseBean.
 */
package com.quatafen.huatu.contract;

import com.quatafen.huatu.bean.ADEntity;
import com.quatafen.huatu.bean.DictValueBean;
import com.quatafen.huatu.bean.Resume.MyCourseBean;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.view.BaseView;

import java.util.List;

public interface CourseContract {
    interface Presenter {
        void AD(String type);

        void getDircValue(String dictionaryid);

        void getCourseList(String keyword, String provinceid, String cityid, String filtercode, String pageindex, String pagesize, String wxapikey);
    }

    interface View extends BaseView {
        void AD(List<ADEntity> list);

        void getDircValue(List<DictValueBean> value);

        void getCourseList(ListResp<MyCourseBean> listResp);
    }
}
