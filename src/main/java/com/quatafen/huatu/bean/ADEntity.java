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

    public void setAdverstisingUrl(String adverstisingUrl) {
        this.adverstisingUrl = adverstisingUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getTimeLong() {
        return timeLong;
    }

    public void setTimeLong(String timeLong) {
        this.timeLong = timeLong;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAdvertisingPlace() {
        return advertisingPlace;
    }

    public void setAdvertisingPlace(String advertisingPlace) {
        this.advertisingPlace = advertisingPlace;
    }
}
