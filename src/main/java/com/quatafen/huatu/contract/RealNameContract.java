/*
 * uploadImage takes a file path and its callback gets an UploadEntity; authentication takes
 * realName, idCard, phone, code and card and answers with a message string; realNameInfo takes a
 * token.
 */
package com.quatafen.huatu.contract;

import com.quatafen.huatu.bean.RealNameEntity;
import com.quatafen.huatu.bean.UploadEntity;
import com.quatafen.mvp.view.BaseView;

public interface RealNameContract {
    interface Presenter {
        void uploadImage(String path);

        void authentication(String realName, String idCard, String phone, String code, String card);

        void realNameInfo(String token);
    }

    interface View extends BaseView {
        void uploadImage(UploadEntity entity);

        void authentication(String msg);

        void realNameInfo(RealNameEntity entity);
    }
}
