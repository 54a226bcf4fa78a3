/*
 * Read-only advert record of six strings with getters only and no setters or constructor
 * arguments, so its values can only arrive from outside through reflection.
 */
package com.quatafen.huatu.bean;

public class ADEntity {
    private String adverstisingUrl;
    private String linkUrl;
    private String timeLong;
    private String applyTime;
    private String account;
    private String advertisingPlace;

    public String getAdverstisingUrl() {
        return adverstisingUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTimeLong() {
        return timeLong;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getAccount() {
        return account;
    }

    public String getAdvertisingPlace() {
        return advertisingPlace;
    }
}
