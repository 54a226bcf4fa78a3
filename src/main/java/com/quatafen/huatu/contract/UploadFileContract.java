/*
 * Declares five requests for uploads, login, invite applications and material exchange, each
 * answered by a View callback of the same name; only issueInviteApplications reports a plain
 * String.
 */
package com.quatafen.huatu.contract;

import com.quatafen.huatu.bean.LoginEntity;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.Resume.UploadFileBean;
import com.quatafen.huatu.bean.UploadEntity;
import com.quatafen.mvp.view.BaseView;

public interface UploadFileContract {
    interface Presenter {

        /**
         * uploadFile and uploadImage both take only a path, yet report through different types,
         * UploadFileBean and UploadEntity.
         */
        void uploadFile(String path);

        void uploadImage(String path);

        void login(String sessionid, String key_id, String city, String company_id, String age);

        void issueInviteApplications(String sessionId, String type);

        void exchangeMaterial(String sessionId,String material_id,String price,String coupon_id,String game);

    }

    interface View extends BaseView{
        void uploadFile(UploadFileBean listResp);

        void uploadImage(UploadEntity entity);

        void login(LoginEntity entity);

        void issueInviteApplications(String o);

        void exchangeMaterial(PayEntity o);

    }
}
