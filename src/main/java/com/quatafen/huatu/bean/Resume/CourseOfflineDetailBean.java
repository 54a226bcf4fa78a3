/*
 * Carries the detail of one offline course as thirteen string fields, from status flags to cover,
 * title, time, address, price and text content, all read through getters.
 */
package com.quatafen.huatu.bean.Resume;

public class CourseOfflineDetailBean {
    /**
     * isSelf, isEnroll and isAssess are strings, so callers compare text values rather than test
     * booleans.
     */
    private String isSelf;
    private String isEnroll;
    private String isAssess;
    private String coverUrl;
    private String title;
    private String userName;
    /**
     * assessScore, price and studyNumber are also text and must be parsed before any arithmetic.
     */
    private String assessScore;
    private String beginTime;
    private String address;
    private String price;
    private String studyNumber;
    private String detail;
    private String content;

    public String getIsSelf() {
        return isSelf;
    }

    public String getIsEnroll() {
        return isEnroll;
    }

    public String getIsAssess() {
        return isAssess;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    public String getAssessScore() {
        return assessScore;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getAddress() {
        return address;
    }

    public String getPrice() {
        return price;
    }

    public String getStudyNumber() {
        return studyNumber;
    }

    public String getDetail() {
        return detail;
    }

    public String getContent() {
        return content;
    }
}
