/*
 * Describes one designer who bid on a project, with profile, rating and bid fields. Every field
 * except check is read-only, so those fields only get values from outside through reflection, such
 * as when a response is parsed.
 */
package com.quatafen.huatu.bean;

public class BidDesignerEntity {
    /**
     * The only mutable field; it defaults to false and changes only through setCheck.
     */
    private boolean check;
    private String userCode;
    private String name;
    private String realName;
    private String location;
    /**
     * The one numeric field, so an absent value reads as 0 rather than null.
     */
    private int isRecommend;
    private String vipFlag;
    private String profile;
    private String title;
    private String bidCount;
    private String evaluateLevel;
    private String grade;
    private String headImageUrl;
    /**
     * These three fields reuse the bid field names found in BidEntity.ListBean.
     */
    private String offer;
    private String bidAreaAddress;
    private String workCycle;
    private String bidRemark;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getName() {
        return name;
    }

    public String getRealName() {
        return realName;
    }

    public String getLocation() {
        return location;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public String getVipFlag() {
        return vipFlag;
    }

    public String getProfile() {
        return profile;
    }

    public String getTitle() {
        return title;
    }

    public String getBidCount() {
        return bidCount;
    }

    public String getEvaluateLevel() {
        return evaluateLevel;
    }

    public String getGrade() {
        return grade;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getOffer() {
        return offer;
    }

    public String getBidAreaAddress() {
        return bidAreaAddress;
    }

    public String getWorkCycle() {
        return workCycle;
    }

    public String getBidRemark() {
        return bidRemark;
    }
}
