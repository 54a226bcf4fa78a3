package com.quatafen.huatu.constant;

import com.blankj.utilcode.util.SPUtils;
import com.quatafen.huatu.bean.ListBeanX;
import com.quatafen.huatu.bean.UserEntity;
import com.quatafen.huatu.model.DataManager;

import java.util.List;

/**
 * Session state of this run: the signed-in user and the full position list.
 */
public class Constants {

    /**
     * Company home page; filled with the company's userCode, then the current user's code.
     */
    public static String h5company = "http://203.0.113.10/drawH/#/companyde?companyCode=%s&userCode=%s";

    /**
     * Designer home page; the designer's userCode is appended.
     */
    public static String h5designer = "http://203.0.113.10/drawH/#/designerde?designerCode=";

    private static final Constants INSTANCE = new Constants();

    private String userId;
    private UserEntity userEntity;
    private List<ListBeanX> allPositionBean;

    private Constants() {
    }

    public static Constants getInstance() {
        return INSTANCE;
    }

    /**
     * Falls back to the saved login (SP "userCode") when no id was set in this run.
     */
    public String getUserId() {
        return userId != null ? userId : SPUtils.getInstance().getString("userCode");
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSpUserCode() {
        return DataManager.getInstance().getSpUserCode();
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    public List<ListBeanX> getAllPositionBean() {
        return allPositionBean;
    }

    public void setAllPositionBean(List<ListBeanX> allPositionBean) {
        this.allPositionBean = allPositionBean;
    }
}
