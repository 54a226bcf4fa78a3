package com.quatafen.huatu.bean.Resume;

public class RecruitmentBean {
    private String applicationsCode;
    private String positionNameId;
    private String positionName;
    private String positionId;
    private String sex;
    private String jobDescription;
    private String jobNatureId;
    private String areaCode;
    private String workExperience;
    private String workAddress;
    private String skillsRequired;
    private String salaryRequirementId;
    private String lowestEducationBackground;
    private String positionTypeName;
    private String lowestEducationBackgroundName;
    private String salaryRequirementName;
    private String workExperienceName;
    private String areaName;
    private String jobNatureName;
    private String socialBenefits;

    public String getApplicationsCode() {
        return applicationsCode;
    }

    public void setApplicationsCode(String applicationsCode) {
        this.applicationsCode = applicationsCode;
    }

    public String getPositionNameId() {
        return positionNameId;
    }

    public void setPositionNameId(String positionNameId) {
        this.positionNameId = positionNameId;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getPositionId() {
        return positionId;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    public String getJobNatureId() {
        return jobNatureId;
    }

    public void setJobNatureId(String jobNatureId) {
        this.jobNatureId = jobNatureId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public String getSkillsRequired() {
        return skillsRequired;
    }

    public void setSkillsRequired(String skillsRequired) {
        this.skillsRequired = skillsRequired;
    }

    public String getSalaryRequirementId() {
        return salaryRequirementId;
    }

    public void setSalaryRequirementId(String salaryRequirementId) {
        this.salaryRequirementId = salaryRequirementId;
    }

    public String getLowestEducationBackground() {
        return lowestEducationBackground;
    }

    public void setLowestEducationBackground(String lowestEducationBackground) {
        this.lowestEducationBackground = lowestEducationBackground;
    }

    public String getPositionTypeName() {
        return positionTypeName;
    }

    public void setPositionTypeName(String positionTypeName) {
        this.positionTypeName = positionTypeName;
    }

    public String getLowestEducationBackgroundName() {
        return lowestEducationBackgroundName;
    }

    public void setLowestEducationBackgroundName(String lowestEducationBackgroundName) {
        this.lowestEducationBackgroundName = lowestEducationBackgroundName;
    }

    public String getSalaryRequirementName() {
        return salaryRequirementName;
    }

    public void setSalaryRequirementName(String salaryRequirementName) {
        this.salaryRequirementName = salaryRequirementName;
    }

    public String getWorkExperienceName() {
        return workExperienceName;
    }

    public void setWorkExperienceName(String workExperienceName) {
        this.workExperienceName = workExperienceName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getJobNatureName() {
        return jobNatureName;
    }

    public void setJobNatureName(String jobNatureName) {
        this.jobNatureName = jobNatureName;
    }

    public String getSocialBenefits() {
        return socialBenefits;
    }

    public void setSocialBenefits(String socialBenefits) {
        this.socialBenefits = socialBenefits;
    }
}
