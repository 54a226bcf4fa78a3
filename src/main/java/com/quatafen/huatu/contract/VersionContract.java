/*
 * Declares two requests that carry a version string. checkVersion's callback gets a VersionEntity;
 * checkPutAway also needs a sessionId and gets a String.
 */
package com.quatafen.huatu.contract;

import com.quatafen.huatu.bean.VersionEntity;
import com.quatafen.mvp.view.BaseView;

public interface VersionContract {
    interface Presenter {
        void checkVersion(String version);

        void checkPutAway(String sessionId, String version);

    }

    interface View extends BaseView {
        void checkVersion(VersionEntity entity);

        void checkPutAway(String entity);

    }
}
