/*
 * Holds a summary of one course as nine strings: type, status, code, cover URL, title, score, user
 * name, study number and price, each read through a getter.
 */
package com.quatafen.huatu.bean.Resume;

public class MyCourseBean {
    /**
     * type and status are free text, and no allowed values are checked here.
     */
    private String type;
    private String status;
    private String courseCode;
    private String coverUrl;
    private String title;
    private String assessScore;
    private String userName;
    private String studyNumber;
    private String price;

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getAssessScore() {
        return assessScore;
    }

    public String getUserName() {
        return userName;
    }

    public String getStudyNumber() {
        return studyNumber;
    }

    public String getPrice() {
        return price;
    }
}
