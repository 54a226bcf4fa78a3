/*
 * checkName, checkCode and checkEmailCode each answer the view with a result String, and sendCode
 * answers with a SendCodeEntity. Only sendCode also receives an Android TextView, so the presenter
 * can reach that widget directly.
 */
package com.quatafen.huatu.contract;

import android.widget.TextView;

import com.quatafen.huatu.bean.SendCodeEntity;
import com.quatafen.mvp.view.BaseView;

public interface RegisterContract {
    interface Presenter {
        void checkName(String name, String type);

        void sendCode(String mobile, String type, TextView textView);

        void checkCode(String mobile, String code);

        void checkEmailCode(String email, String code);
    }

    interface View extends BaseView {
        void checkName(String result);

        void sendCode(SendCodeEntity entity);

        void checkCode(String result);

        void checkEmailCode(String result);
    }
}
