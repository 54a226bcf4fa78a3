/*
 * Declares the requests and callbacks for exchanging material, publishing a project, submitting a
 * tender, advertising, buying a course, and the balance pay-password steps. The five order-style
 * requests all answer through a PayEntity. The four pay-password callbacks take a
 * CheckBalancePasswordBean, and sendCode takes a SendCodeEntity.
 */
package com.quatafen.huatu.contract;

import com.quatafen.huatu.bean.CheckBalancePasswordBean;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.PayProjectEntity;
import com.quatafen.huatu.bean.SendCodeEntity;
import com.quatafen.mvp.view.BaseView;

import java.util.List;

public interface PayContract {
    interface Presenter {
        void exchangeMaterial(String userId, String materialId, String quantity, String address, String telephone);

        /**
         * Takes twenty-three String arguments, an attachment list of PayProjectEntity.ListBean and
         * an int status, the only primitive in this interface; the arguments are positional, so
         * callers must keep this exact order.
         */
        void publishProject(String publisher, String projectName, String projectNumber, String countryId, String provinceId, String cityId, String areaId, String street, String standard, String minUnitPrice, String maxUnitPrice, String buildingTypeId, String uses, String startTime, String endTime, String mobile, String isPublic, String content, String headCharge, String remark, String service, String style, List<PayProjectEntity.ListBean> attachments, String ids, int status);

        void submitTender(String bidder, String tenderName, String projectNumber, String tenderPeriods, String tenderPeriodsEnd, String mobile, String qualification, String ids, String countryId, String provinceId, String cityId, String areaId, String address, String remark, String content);

        /**
         * Unlike the other requests, advertising takes a whole PayProjectEntity instead of
         * separate strings.
         */
        void advertising(PayProjectEntity entity);

        void buyCourse(String userId, String courseId, String totalfee, String balance, String couponId, String balancePwd);

        void getIsPayPwd(String userId);

        void setPayPwd(String userId, String totalfee);

        void getPayPwd(String userId, String totalfee);

        void resetPayPwd(String userId, String mobile, String code, String t, String code2);

        void sendCode(String mobile);
    }

    interface View extends BaseView {
        void exchangeMaterial(PayEntity entity);

        void publishProject(PayEntity entity);

        void submitTender(PayEntity entity);

        void advertising(PayEntity entity);

        void buyCourse(PayEntity entity);

        void getIsPayPwd(CheckBalancePasswordBean bean);

        void setPayPwd(CheckBalancePasswordBean bean);

        void getPayPwd(CheckBalancePasswordBean bean);

        void resetPayPwd(CheckBalancePasswordBean bean);

        void sendCode(SendCodeEntity entity);
    }
}
