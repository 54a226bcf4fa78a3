/*
 * Carries one project's publish, bid and payment data in a single Serializable object, so the
 * whole object can go into an Intent or a Bundle. The fields fall into three groups. Some have
 * only getters and are read as received. Many project details have both getters and setters.
 * Several payment fields have only setters, so they are written here but can be read back only
 * through reflection or serialization. Attachments travel along as ListBean maps.
 */
package com.quatafen.huatu.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class PayProjectEntity implements Serializable {
    /**
     * Kept at 1L; changing this value makes earlier serialized copies fail to load.
     */
    private static final long serialVersionUID = 1L;
    /**
     * success, text and depositNum have getters only, as do the bid fields further down, so their
     * values come from outside and never from this class's setters.
     */
    private String success;
    private String text;
    private String depositNum;
    /**
     * A primitive int, so an unset id reads as 0 and cannot be told apart from a real 0.
     */
    private int id;
    private String projectImg;
    /**
     * Each attachment is a map, so arbitrary keys survive a round trip without a matching class.
     */
    private List<ListBean> attachmentFormList;
    private String email;
    private String phoneNumber;
    private String contacts;
    private String site;
    private String invoice;
    private String budgetCycle;
    private String closeDate;
    /**
     * intervalBudget, preciseBudget and budgetMode are independent strings, and nothing in this
     * class keeps them consistent with each other.
     */
    private String intervalBudget;
    private String preciseBudget;
    private String budgetMode;
    private String requirement;
    private String areaAddress;
    private String areaCode;
    private String type;
    private String projectTitle;
    private String submitType;
    private String isDeposit;
    private String bidCost;
    /**
     * bidRemark, workCycle and offer reuse the names of the fields in BidEntity.ListBean and
     * BidDesignerEntity.
     */
    private String bidRemark;
    private String workCycle;
    private String offer;
    private String projectCode;
    /**
     * isPay and account are both strings; isPay has only a getter, while account has a getter and
     * a setter.
     */
    private String isPay;
    private String account;
    /**
     * payType, paySource, discountId, wxCode and userCode have setters but no getters. password
     * and resumeCode are the reverse, with getters but no setters.
     */
    private String payType;
    private String paySource;
    private String discountId;
    private String password;
    private String resumeCode;
    private String wxCode;
    private String userCode;

    public String getSuccess() {
        return success;
    }

    public String getText() {
        return text;
    }

    public String getDepositNum() {
        return depositNum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProjectImg() {
        return projectImg;
    }

    public void setProjectImg(String projectImg) {
        this.projectImg = projectImg;
    }

    public List<ListBean> getAttachmentFormList() {
        return attachmentFormList;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes by the caller show
     * through.
     */
    public void setAttachmentFormList(List<ListBean> attachmentFormList) {
        this.attachmentFormList = attachmentFormList;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public String getBudgetCycle() {
        return budgetCycle;
    }

    public void setBudgetCycle(String budgetCycle) {
        this.budgetCycle = budgetCycle;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public String getIntervalBudget() {
        return intervalBudget;
    }

    public void setIntervalBudget(String intervalBudget) {
        this.intervalBudget = intervalBudget;
    }

    public String getPreciseBudget() {
        return preciseBudget;
    }

    public void setPreciseBudget(String preciseBudget) {
        this.preciseBudget = preciseBudget;
    }

    public String getBudgetMode() {
        return budgetMode;
    }

    public void setBudgetMode(String budgetMode) {
        this.budgetMode = budgetMode;
    }

    public String getRequirement() {
        return requirement;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public void setProjectTitle(String projectTitle) {
        this.projectTitle = projectTitle;
    }

    public String getSubmitType() {
        return submitType;
    }

    public void setSubmitType(String submitType) {
        this.submitType = submitType;
    }

    public String getIsDeposit() {
        return isDeposit;
    }

    public void setIsDeposit(String isDeposit) {
        this.isDeposit = isDeposit;
    }

    public String getBidCost() {
        return bidCost;
    }

    public String getBidRemark() {
        return bidRemark;
    }

    public String getWorkCycle() {
        return workCycle;
    }

    public String getOffer() {
        return offer;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getIsPay() {
        return isPay;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Write-only: nothing in this class reads this value back.
     */
    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPaySource(String paySource) {
        this.paySource = paySource;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public String getPassword() {
        return password;
    }

    public String getResumeCode() {
        return resumeCode;
    }

    public void setWxCode(String wxCode) {
        this.wxCode = wxCode;
    }

    /**
     * Also write-only, while resumeCode just above has only a getter.
     */
    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    /**
     * Extending LinkedHashMap keeps the keys in insertion order and lets each attachment be
     * serialized together with the outer object.
     */
    public static class ListBean extends LinkedHashMap<String, Object> {
        // 附件项按网页传来的键值原样保存并转发（应用本身不读取其中的字段）
        private static final long serialVersionUID = 1L;
    }
}
