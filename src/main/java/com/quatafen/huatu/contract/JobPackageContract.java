/*
 * Declares presenter requests and view callbacks for buying a job package and handling a balance
 * payment password: listing packages and purchase records, reading the expiry date, buying,
 * sending a code, and checking, setting, getting or resetting the pay password. The four
 * pay-password callbacks each take a CheckBalancePasswordBean. The presenter's agreement takes no
 * arguments, while the view's agreement receives a String url.
 */
package com.quatafen.huatu.contract;

import com.quatafen.huatu.bean.CheckBalancePasswordBean;
import com.quatafen.huatu.bean.ExpireDateEntity;
import com.quatafen.huatu.bean.JPRecordEntity;
import com.quatafen.huatu.bean.JobPackageEntity;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.SendCodeEntity;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.view.BaseView;

import java.util.List;

public interface JobPackageContract {
    interface Presenter {
        void jpRecord(String id, String index);

        void jobPackage();

        void expireDate(String userId);

        /**
         * Every amount, price and balance included, travels as a String alongside paypwd and code.
         */
        void buyJobPackage(String userId, String packageId, String price, String balance, String paypwd, String code);

        void getPayPwd(String phone, String code);

        void resetPayPwd(String phone, String code, String newPaypwd, String confirmPaypwd, String id);

        void sendCode(String phone);

        void getIsPayPwd(String id);

        void setPayPwd(String id, String payPwd);

        void agreement();
    }

    interface View extends BaseView {
        void jpRecord(ListResp<JPRecordEntity> data);

        void jobPackage(List<JobPackageEntity> data);

        void expireDate(ExpireDateEntity entity);

        void buyJobPackage(PayEntity payEntity);

        void getPayPwd(CheckBalancePasswordBean bean);

        void resetPayPwd(CheckBalancePasswordBean bean);

        void sendCode(SendCodeEntity sendCodeEntity);

        void getIsPayPwd(CheckBalancePasswordBean bean);

        void setPayPwd(CheckBalancePasswordBean bean);

        void agreement(String url);
    }
}
