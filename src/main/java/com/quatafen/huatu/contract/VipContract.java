/*
 * Declares eight VIP and payment-password requests, each with a View callback of the same name.
 * getPayPwd, getIsPayPwd, setPayPwd and resetPayPwd all report a CheckBalancePasswordBean, so a
 * View can tell their results apart only by which callback fires.
 */
package com.quatafen.huatu.contract;

import com.quatafen.huatu.bean.AgreementEntity;
import com.quatafen.huatu.bean.CheckBalancePasswordBean;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.SendCodeEntity;
import com.quatafen.huatu.bean.VipPackageEntity;
import com.quatafen.mvp.view.BaseView;

import java.util.List;

public interface VipContract {
    interface Presenter {
        /**
         * The only request here with no parameters; its callback gets a plain List of
         * VipPackageEntity.
         */
        void vipPackage();

        void agreement(String typeId);

        /**
         * Answers with a PayEntity, the result type that exchangeMaterial also uses.
         */
        void becomeVip(String productId,String type,String model,String asc,String province,String city,String distract,String company_id);

        void getPayPwd(String session,String passWord);

        void getIsPayPwd(String session);

        void setPayPwd(String session,String type);

        void resetPayPwd(String session,String oldPassWord,String password,String code,String dype);

        void sendCode(String sessionid);

    }

    interface View extends BaseView {
        void vipPackage(List<VipPackageEntity> listResp);

        void agreement(AgreementEntity entity);

        void becomeVip(PayEntity o);

        void getPayPwd(CheckBalancePasswordBean o);

        void getIsPayPwd(CheckBalancePasswordBean o);

        void setPayPwd(CheckBalancePasswordBean o);

        void resetPayPwd(CheckBalancePasswordBean o);

        void sendCode(SendCodeEntity o);

    }
}
