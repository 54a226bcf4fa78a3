/*
 * One page of company listings with totalPage and list; each ListBean holds one company's profile,
 * counters and scores.
 */
package com.quatafen.huatu.bean;

import java.util.List;

public class CompanyEntity {
    private List<ListBean> list;
    /**
     * Page count for this response; it is 0 when absent.
     */
    private int totalPage;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /**
     * All ten fields are strings, including orderNumber, proScoring and creditScorer, so sorting
     * or arithmetic on them needs parsing first.
     */
    public static class ListBean {
        private String companyName;
        private String userCode;
        private String location;
        private String enterpriseQualification;
        private String orderNumber;
        private String proScoring;
        private String creditScorer;
        private String companyIntroduction;
        private String headImageUrl;
        /**
         * A string rather than a boolean, so callers have to compare its text.
         */
        private String vipFlag;

        public String getCompanyName() {
            return companyName;
        }

        public String getUserCode() {
            return userCode;
        }

        public String getLocation() {
            return location;
        }

        public String getEnterpriseQualification() {
            return enterpriseQualification;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getProScoring() {
            return proScoring;
        }

        public String getCreditScorer() {
            return creditScorer;
        }

        public String getCompanyIntroduction() {
            return companyIntroduction;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public String getVipFlag() {
            return vipFlag;
        }
    }
}
