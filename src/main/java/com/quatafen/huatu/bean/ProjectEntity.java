/*
 * Carries one page of projects: a list of project entries and a total page count, with each entry
 * exposing eleven string fields through getters.
 */
package com.quatafen.huatu.bean;

import java.util.List;

public class ProjectEntity {
    private List<ListBean> list;
    /**
     * There is no setter, so this stays 0 unless something assigns it from outside this class.
     */
    private int totalPage;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public static class ListBean {
        private String projectCode;
        private String bidNumber;
        private String publishCode;
        private String projectTitle;
        /**
         * budget is held as text, so any numeric comparison needs parsing and handling of values
         * that are not numbers.
         */
        private String budget;
        private String type;
        private String areaAddress;
        /**
         * closeDate is a plain string, so no date format is enforced here.
         */
        private String closeDate;
        private String remark;
        private String status;
        /**
         * status and isBid are free text, and this class checks no allowed values.
         */
        private String isBid;

        public String getProjectCode() {
            return projectCode;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public String getPublishCode() {
            return publishCode;
        }

        public String getProjectTitle() {
            return projectTitle;
        }

        public String getBudget() {
            return budget;
        }

        public String getType() {
            return type;
        }

        public String getAreaAddress() {
            return areaAddress;
        }

        public String getCloseDate() {
            return closeDate;
        }

        public String getRemark() {
            return remark;
        }

        public String getStatus() {
            return status;
        }

        public String getIsBid() {
            return isBid;
        }
    }
}
