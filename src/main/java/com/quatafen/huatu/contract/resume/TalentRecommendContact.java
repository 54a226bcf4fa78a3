/*
 * Declares one paged talent request filtered by positionIds and location, answered with a
 * ResumeListBean, the type SearchContract's getResumeList callback also takes.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.Resume.ResumeListBean;
import com.quatafen.mvp.view.BaseView;

public interface TalentRecommendContact {

    interface Presenter {
        void getTalentList(String sessionId,String positionIds,String province,String city,String pageNum);

    }

    interface view extends BaseView {
        void getTalentList(ResumeListBean resumeListBean);

    }
}
