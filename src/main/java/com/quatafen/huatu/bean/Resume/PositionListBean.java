/*
 * Describes one position entry together with the company that posted it, all as strings with plain
 * getters and setters and no logic. The class has only the implicit constructor, so each field is
 * null until set. Nothing validates or converts values, so values that look numeric stay text and
 * must be parsed by whoever needs numbers.
 */
package com.quatafen.huatu.bean.Resume;

public class PositionListBean {

    /**
     * userCode sits beside applicationsCode; the two are separate fields and neither is derived
     * from the other here.
     */
    private String userCode;

    private String applicationsCode;
    private String areaName;
    private String companyName;
    /**
     * createTime is kept as text, so sorting by it compares strings rather than instants unless a
     * caller parses it first.
     */
    private String createTime;
    private String enterpriseScale;
    private String financing;
    /**
     * Holds the image address only; loading the image is left to callers.
     */
    private String headImageUrl;
    private String lowestEducationBackground;
    private String mainBusiness;
    private String positionName;
    /**
     * The setter accepts any string, including null or empty; nothing here checks its shape.
     */
    private String salaryRequirement;

    private String workExperience;


    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getApplicationsCode() {
        return applicationsCode;
    }

    public void setApplicationsCode(String applicationsCode) {
        this.applicationsCode = applicationsCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEnterpriseScale() {
        return enterpriseScale;
    }

    public void setEnterpriseScale(String enterpriseScale) {
        this.enterpriseScale = enterpriseScale;
    }

    public String getFinancing() {
        return financing;
    }

    public void setFinancing(String financing) {
        this.financing = financing;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getLowestEducationBackground() {
        return lowestEducationBackground;
    }

    public void setLowestEducationBackground(String lowestEducationBackground) {
        this.lowestEducationBackground = lowestEducationBackground;
    }

    public String getMainBusiness() {
        return mainBusiness;
    }

    public void setMainBusiness(String mainBusiness) {
        this.mainBusiness = mainBusiness;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getSalaryRequirement() {
        return salaryRequirement;
    }

    public void setSalaryRequirement(String salaryRequirement) {
        this.salaryRequirement = salaryRequirement;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }
}
