/*
 * Declares a paged request answered with a MyCaseBean, and a deleteCase request that takes only a
 * sessionId and reports a String.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.MyCaseBean;
import com.quatafen.mvp.view.BaseView;

public interface MyCaseContact {

    interface Presenter {
        void getMyCase(String sessionId,String pageNum,String pageSize);
        void deleteCase(String sessionId);


    }

    interface view extends BaseView {
        void getMyCase(MyCaseBean t);
        void deleteCase(String t);
    }
}
