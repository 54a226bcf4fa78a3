/*
 * login takes account, password, validCode, registrationId and loginType; forgetPassword takes
 * phone, validCode and a new pw. The view gets a LoginEntity or a message string.
 */
package com.quatafen.huatu.contract;

import com.quatafen.huatu.bean.LoginEntity;
import com.quatafen.mvp.view.BaseView;

public interface LoginContract {
    interface Presenter {
        void login(String account, String password, String validCode, String registrationId, String loginType);

        void forgetPassword(String phone, String validCode, String pw);
    }

    interface View extends BaseView {
        void login(LoginEntity entity);

        void forgetPassword(String msg);
    }
}
