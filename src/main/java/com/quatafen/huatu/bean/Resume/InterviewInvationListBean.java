/*
 * Holds a list of invitation entries. Each entry gathers fourteen string fields describing a
 * company, a position and its requirements, the creation time, an accepting state with a refusal
 * reason, and an applications code.
 */
package com.quatafen.huatu.bean.Resume;

import java.util.List;

public class InterviewInvationListBean {
    /**
     * Unlike the paged entities, this type has no totalPage field, so the list is all it carries.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String headImageUrl;
        private String companyName;
        private String positionName;
        private String salaryRequirement;
        private String createTime;
        /**
         * acceptingState is free text and this class enforces no set of states. refusedReason
         * stays null when nothing filled it.
         */
        private String acceptingState;
        private String refusedReason;
        private String areaName;
        private String lowestEducationBackground;
        private String workExperience;
        private String enterpriseScale;
        private String financing;
        private String mainBusiness;
        /**
         * This is the same string field name as in RecruitmentBean and ResumeDetailBean, so values
         * can be matched across the three types.
         */
        private String applicationsCode;

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getSalaryRequirement() {
            return salaryRequirement;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAcceptingState() {
            return acceptingState;
        }

        public String getRefusedReason() {
            return refusedReason;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getLowestEducationBackground() {
            return lowestEducationBackground;
        }

        public String getWorkExperience() {
            return workExperience;
        }

        public String getEnterpriseScale() {
            return enterpriseScale;
        }

        public String getFinancing() {
            return financing;
        }

        public String getMainBusiness() {
            return mainBusiness;
        }

        public String getApplicationsCode() {
            return applicationsCode;
        }
    }
}
