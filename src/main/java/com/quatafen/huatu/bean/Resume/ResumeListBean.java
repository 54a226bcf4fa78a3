/*
 * Describes one page of resume summaries: a list of entries and a total page count. Each entry has
 * nine string fields: code, head image, name, position, refresh time, work age, education, area
 * and grade.
 */
package com.quatafen.huatu.bean.Resume;

import java.util.List;

public class ResumeListBean {
    private List<ListBean> list;
    /**
     * totalPage is an int and defaults to 0 when nothing fills it.
     */
    private int totalPage;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public static class ListBean {
        private String resumeCode;
        private String headAddress;
        private String resumeName;
        private String postition;
        /**
         * refreshTime, workAge and grade are strings, so sorting or comparing them numerically
         * needs parsing first.
         */
        private String refreshTime;
        private String workAge;
        private String educationBackground;
        private String areaName;
        private String grade;

        public String getResumeCode() {
            return resumeCode;
        }

        public String getHeadAddress() {
            return headAddress;
        }

        public String getResumeName() {
            return resumeName;
        }

        public String getPostition() {
            return postition;
        }

        public String getRefreshTime() {
            return refreshTime;
        }

        public String getWorkAge() {
            return workAge;
        }

        public String getEducationBackground() {
            return educationBackground;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getGrade() {
            return grade;
        }
    }
}
