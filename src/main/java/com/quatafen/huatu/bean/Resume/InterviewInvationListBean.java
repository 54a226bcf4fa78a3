package com.quatafen.huatu.bean.Resume;

import java.util.List;

public class InterviewInvationListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String headImageUrl;
        private String companyName;
        private String positionName;
        private String salaryRequirement;
        private String createTime;
        private String acceptingState;
        private String refusedReason;
        private String areaName;
        private String lowestEducationBackground;
        private String workExperience;
        private String enterpriseScale;
        private String financing;
        private String mainBusiness;
        private String applicationsCode;

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAcceptingState() {
            return acceptingState;
        }

        public void setAcceptingState(String acceptingState) {
            this.acceptingState = acceptingState;
        }

        public String getRefusedReason() {
            return refusedReason;
        }

        public void setRefusedReason(String refusedReason) {
            this.refusedReason = refusedReason;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getLowestEducationBackground() {
            return lowestEducationBackground;
        }

        public void setLowestEducationBackground(String lowestEducationBackground) {
            this.lowestEducationBackground = lowestEducationBackground;
        }

        public String getWorkExperience() {
            return workExperience;
        }

        public void setWorkExperience(String workExperience) {
            this.workExperience = workExperience;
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

        public String getMainBusiness() {
            return mainBusiness;
        }

        public void setMainBusiness(String mainBusiness) {
            this.mainBusiness = mainBusiness;
        }

        public String getApplicationsCode() {
            return applicationsCode;
        }

        public void setApplicationsCode(String applicationsCode) {
            this.applicationsCode = applicationsCode;
        }
    }
}
