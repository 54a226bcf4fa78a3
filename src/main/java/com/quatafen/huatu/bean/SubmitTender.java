/*
 * Collects fifteen string fields for a tender submission: payment choices, a project code and user
 * code, the offer, a work cycle, an area, a remark and contact details. It has only setters and no
 * getters, so values are written in but not read back through this class.
 */
package com.quatafen.huatu.bean;

public class SubmitTender {
    /**
     * The five payment fields come first. Any that are never set stay null, and this class checks
     * no combination of them.
     */
    private String isPay;
    private String payType;
    private String paySource;
    private String discountId;
    private String wxCode;
    private String projectCode;
    private String userCode;
    /**
     * offer and workCycle are strings, so no numeric range is enforced here.
     */
    private String offer;
    private String workCycle;
    private String areaCode;
    private String areaAddress;
    private String bidRemark;
    private String contacts;
    private String phoneNumber;
    /**
     * email and phoneNumber are stored as given, with no format check.
     */
    private String email;

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public void setWorkCycle(String workCycle) {
        this.workCycle = workCycle;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public void setBidRemark(String bidRemark) {
        this.bidRemark = bidRemark;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
