/*
 * Carries one recruitment posting as twenty string fields. Id fields for position, job nature,
 * salary, education and area are paired with matching name fields, and free-text fields cover the
 * description, skills, address and benefits. All are read-only through getters.
 */
package com.quatafen.huatu.bean.Resume;

public class RecruitmentBean {
    private String applicationsCode;
    /**
     * positionNameId, positionName and positionId are three separate fields, and nothing here
     * keeps them consistent with each other.
     */
    private String positionNameId;
    private String positionName;
    private String positionId;
    private String sex;
    private String jobDescription;
    /**
     * Each id field, such as jobNatureId, has a matching name field further down, such as
     * jobNatureName. Because both are stored, code that shows the text does not need to look up
     * the id.
     */
    private String jobNatureId;
    private String areaCode;
    /**
     * Unlike the other coded fields, workExperience and lowestEducationBackground have no Id
     * suffix, yet they still have Name counterparts below.
     */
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
    /**
     * All benefits are held in one string, and this class does no splitting.
     */
    private String socialBenefits;

    public String getApplicationsCode() {
        return applicationsCode;
    }

    public String getPositionNameId() {
        return positionNameId;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getSex() {
        return sex;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public String getJobNatureId() {
        return jobNatureId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public String getWorkAddress() {
        return workAddress;
    }

    public String getSkillsRequired() {
        return skillsRequired;
    }

    public String getSalaryRequirementId() {
        return salaryRequirementId;
    }

    public String getLowestEducationBackground() {
        return lowestEducationBackground;
    }

    public String getPositionTypeName() {
        return positionTypeName;
    }

    public String getLowestEducationBackgroundName() {
        return lowestEducationBackgroundName;
    }

    public String getSalaryRequirementName() {
        return salaryRequirementName;
    }

    public String getWorkExperienceName() {
        return workExperienceName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getJobNatureName() {
        return jobNatureName;
    }

    public String getSocialBenefits() {
        return socialBenefits;
    }
}
