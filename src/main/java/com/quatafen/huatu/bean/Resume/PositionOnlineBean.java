/*
 * Describes one position in fuller form than a list row, adding the posting's text, address,
 * benefits, review state and counters to the company fields. Every value, flags and counts
 * included, is a String with a plain getter and setter, so no type checks, defaults or conversions
 * happen here and each field is null until set. Callers that test a flag or compare a count must
 * parse or compare the text themselves, and must treat null as its own case.
 */
package com.quatafen.huatu.bean.Resume;

public class PositionOnlineBean {

    private String userCode;

    /**
     * vipFlag and delFlag are strings, not booleans; this class decides no meaning for their
     * values, so comparisons must match whatever text was stored.
     */
    private String vipFlag;
    private String delFlag;
    /**
     * acceptingState and refusedReason are independent fields; nothing here clears the reason when
     * the state changes, so an earlier reason survives a later setAcceptingState call.
     */
    private String acceptingState;
    private String applicationsCode;
    private String areaName;
    private String companyIntroduction;
    private String companyName;
    private String createTime;
    private String enterpriseScale;
    private String financing;
    private String headImageUrl;
    private String jobDescription;
    private String lowestEducationBackground;
    private String mainBusiness;
    private String positionName;
    private String refusedReason;
    /**
     * resumeCount is a String, so doing arithmetic on it needs Integer.parseInt or similar first,
     * which throws NumberFormatException on null or non-digit text.
     */
    private String resumeCount;
    private String salaryRequirement;
    private String socialBenefits;
    /**
     * specificAddress is separate from areaName; nothing here combines them or checks them against
     * each other.
     */
    private String specificAddress;

    private String workExperience;




    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getVipFlag() {
        return vipFlag;
    }

    public void setVipFlag(String vipFlag) {
        this.vipFlag = vipFlag;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public String getAcceptingState() {
        return acceptingState;
    }

    public void setAcceptingState(String acceptingState) {
        this.acceptingState = acceptingState;
    }

    public String getApplicationsCode() {
        return applicationsCode;
    }

    /**
     * Overwrites the code with no check, so null or empty is accepted.
     */
    public void setApplicationsCode(String applicationsCode) {
        this.applicationsCode = applicationsCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCompanyIntroduction() {
        return companyIntroduction;
    }

    public void setCompanyIntroduction(String companyIntroduction) {
        this.companyIntroduction = companyIntroduction;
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

    /**
     * Returns the stored text unchanged, including any line breaks it holds; nothing here trims or
     * escapes it.
     */
    public String getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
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

    public String getRefusedReason() {
        return refusedReason;
    }

    public void setRefusedReason(String refusedReason) {
        this.refusedReason = refusedReason;
    }

    public String getResumeCount() {
        return resumeCount;
    }

    /**
     * Takes the count as text; passing a number needs String.valueOf first.
     */
    public void setResumeCount(String resumeCount) {
        this.resumeCount = resumeCount;
    }

    public String getSalaryRequirement() {
        return salaryRequirement;
    }

    public void setSalaryRequirement(String salaryRequirement) {
        this.salaryRequirement = salaryRequirement;
    }

    public String getSocialBenefits() {
        return socialBenefits;
    }

    public void setSocialBenefits(String socialBenefits) {
        this.socialBenefits = socialBenefits;
    }

    public String getSpecificAddress() {
        return specificAddress;
    }

    public void setSpecificAddress(String specificAddress) {
        this.specificAddress = specificAddress;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }
}
