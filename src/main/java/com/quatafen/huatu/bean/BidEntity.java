/*
 * One page of bid records: totalPage gives the number of pages and list holds this page's rows as
 * ListBean items.
 */
package com.quatafen.huatu.bean;

import java.util.List;

public class BidEntity {
    /**
     * Defaults to 0 if not supplied, and in the same case getList returns null.
     */
    private int totalPage;
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static nested, so it can be created without an outer instance. All twelve fields are
     * strings, so budget, dates and status need parsing before any numeric or date comparison.
     */
    public static class ListBean {
        private String projectCode;
        private String bidNumber;
        private String projectTitle;
        private String budget;
        private String type;
        private String areaAddress;
        private String closeDate;
        private String offer;
        private String bidAreaAddress;
        private String workCycle;
        private String bidRemark;
        /**
         * Kept as text, so it can only be compared against status codes by string equality.
         */
        private String status;

        public String getProjectCode() {
            return projectCode;
        }

        public String getBidNumber() {
            return bidNumber;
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

        public String getOffer() {
            return offer;
        }

        public String getBidAreaAddress() {
            return bidAreaAddress;
        }

        public String getWorkCycle() {
            return workCycle;
        }

        public String getBidRemark() {
            return bidRemark;
        }

        public String getStatus() {
            return status;
        }
    }
}
