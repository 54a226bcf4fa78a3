package com.quatafen.huatu.bean.Resume;

import java.util.List;

public class ResumeListBean {
    private List<ListBean> list;
    private int totalPage;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public static class ListBean {
        private String resumeCode;
        private String headAddress;
        private String resumeName;
        private String postition;
        private String refreshTime;
        private String workAge;
        private String educationBackground;
        private String areaName;
        private String grade;

        public String getResumeCode() {
            return resumeCode;
        }

        public void setResumeCode(String resumeCode) {
            this.resumeCode = resumeCode;
        }

        public String getHeadAddress() {
            return headAddress;
        }

        public void setHeadAddress(String headAddress) {
            this.headAddress = headAddress;
        }

        public String getResumeName() {
            return resumeName;
        }

        public void setResumeName(String resumeName) {
            this.resumeName = resumeName;
        }

        public String getPostition() {
            return postition;
        }

        public void setPostition(String postition) {
            this.postition = postition;
        }

        public String getRefreshTime() {
            return refreshTime;
        }

        public void setRefreshTime(String refreshTime) {
            this.refreshTime = refreshTime;
        }

        public String getWorkAge() {
            return workAge;
        }

        public void setWorkAge(String workAge) {
            this.workAge = workAge;
        }

        public String getEducationBackground() {
            return educationBackground;
        }

        public void setEducationBackground(String educationBackground) {
            this.educationBackground = educationBackground;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }
    }
}
