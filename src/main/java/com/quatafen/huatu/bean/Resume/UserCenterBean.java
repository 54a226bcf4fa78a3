/*
 * Holds a user's profile text and a set of counters, each as a String with a plain getter and
 * setter and no other behaviour. Fields start null, and counts are stored as text, so a caller
 * that sums or compares them must parse them first and decide how to treat null or empty values.
 */
package com.quatafen.huatu.bean.Resume;

public class UserCenterBean {
    private String areaName;
    private String name;
    private String headImageUrl;
    /**
     * submit30Count and interview30Count are separate from submitCount; this class derives none of
     * them from another, so each must be set on its own.
     */
    private String submit30Count;
    private String interview30Count;
    private String applicationsCount;
    private String submitCount;
    private String workAge;
    private String viewingCount;
    /**
     * age and workAge are distinct text fields; no arithmetic links them here.
     */
    private String age;
    private String financing;
    private String enterpriseScale;
    private String salaryRequirement;
    /**
     * sex is free text; no set of allowed values is enforced.
     */
    private String sex;

    /**
     * Accessors start with image address, name and area, an order different from the field
     * declarations; this has no effect on behaviour.
     */
    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getSubmit30Count() {
        return submit30Count;
    }

    public void setSubmit30Count(String submit30Count) {
        this.submit30Count = submit30Count;
    }

    public String getInterview30Count() {
        return interview30Count;
    }

    public void setInterview30Count(String interview30Count) {
        this.interview30Count = interview30Count;
    }

    public String getApplicationsCount() {
        return applicationsCount;
    }

    public void setApplicationsCount(String applicationsCount) {
        this.applicationsCount = applicationsCount;
    }

    public String getSubmitCount() {
        return submitCount;
    }

    public void setSubmitCount(String submitCount) {
        this.submitCount = submitCount;
    }

    public String getWorkAge() {
        return workAge;
    }

    public void setWorkAge(String workAge) {
        this.workAge = workAge;
    }

    public String getViewingCount() {
        return viewingCount;
    }

    public void setViewingCount(String viewingCount) {
        this.viewingCount = viewingCount;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getFinancing() {
        return financing;
    }

    public void setFinancing(String financing) {
        this.financing = financing;
    }

    public String getEnterpriseScale() {
        return enterpriseScale;
    }

    public void setEnterpriseScale(String enterpriseScale) {
        this.enterpriseScale = enterpriseScale;
    }

    public String getSalaryRequirement() {
        return salaryRequirement;
    }

    public void setSalaryRequirement(String salaryRequirement) {
        this.salaryRequirement = salaryRequirement;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
