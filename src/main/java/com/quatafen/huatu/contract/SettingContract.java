/*
 * Declares bind, unBind and cancelAccount requests, each with a View callback of the same name
 * that gets a plain String.
 */
package com.quatafen.huatu.contract;

import com.quatafen.mvp.view.BaseView;

public interface SettingContract {
    interface Presenter {

        void bind(String phone, String code, String type);

        void unBind(String sessionId, String openid, String type);

        void cancelAccount(String sessionId);

    }

    interface View extends BaseView{
        void bind(String o);

        void unBind(String o);

        void cancelAccount(String o);

    }
}
