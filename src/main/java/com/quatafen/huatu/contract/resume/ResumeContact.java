/*
 * getFilter answers the view with a list of ResumeFilterBean; getResumeList takes thirteen
 * strings, with pageno, displayNo and pagesize in the middle rather than at the end, and its
 * callback gets one ResumeListBean.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.Resume.ResumeFilterBean;
import com.quatafen.huatu.bean.Resume.ResumeListBean;
import com.quatafen.mvp.view.BaseView;

import java.util.List;

public interface ResumeContact {

    interface Presenter {
        void getFilter();

        void getResumeList(String welfareId, String natureId, String degreeId, String ageId, String wipeId, String positionClassify, String companyName, String pageno, String displayNo, String pagesize, String positionDivision, String para, String userId);
    }

    interface view extends BaseView {
        void getFilter(List<ResumeFilterBean> list);

        void getResumeList(ResumeListBean bean);
    }
}
