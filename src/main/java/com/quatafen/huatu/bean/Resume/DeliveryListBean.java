/*
 * Carries the text fields of one resume row as plain strings, each read and written through its
 * own getter and setter with no checks or conversion.
 */
package com.quatafen.huatu.bean.Resume;

/**
 * Has only the implicit no-argument constructor, so every field stays null until its setter runs.
 */
public class DeliveryListBean {
    private String areaName;
    private String educationBackground;
    private String headAddress;
    private String position;

    /**
     * Kept as text; no date parsing or format check happens here.
     */
    private String refreshTime;
    private String resumeCode;
    private String resumeName;
    private String workAge;



    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getEducationBackground() {
        return educationBackground;
    }

    public void setEducationBackground(String educationBackground) {
        this.educationBackground = educationBackground;
    }

    public String getHeadAddress() {
        return headAddress;
    }

    public void setHeadAddress(String headAddress) {
        this.headAddress = headAddress;
    }

    /**
     * The accessor pair spells the property Postition while the field is position, so code or
     * tools that find properties by accessor name see it under that spelling.
     */
    public String getPostition() {
        return position;
    }

    public void setPostition(String position) {
        this.position = position;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    public String getResumeCode() {
        return resumeCode;
    }

    public void setResumeCode(String resumeCode) {
        this.resumeCode = resumeCode;
    }

    public String getResumeName() {
        return resumeName;
    }

    public void setResumeName(String resumeName) {
        this.resumeName = resumeName;
    }

    public String getWorkAge() {
        return workAge;
    }

    public void setWorkAge(String workAge) {
        this.workAge = workAge;
    }



}
