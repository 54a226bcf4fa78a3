/*
 * One page of designer listings: totalPage plus a list of ListBean rows with names, location,
 * counters, scores and profile.
 */
package com.quatafen.huatu.bean;

import java.util.List;

public class DesignerEntity {
    private int totalPage;
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Also the parent of DesignerIndexEntity.ListBean, so any field added here appears there too.
     */
    public static class ListBean {
        /**
         * realName and name are separate fields; callers decide which one to show.
         */
        private String realName;
        private String name;
        private String location;
        private String title;
        private String orderNumber;
        /**
         * Counts and scores are strings, so any numeric use requires parsing.
         */
        private String proScoring;
        private String creditScorer;
        private String personalProfile;
        private String headImageUrl;
        private String vipFlag;
        /**
         * The only identifier field in the row.
         */
        private String userCode;

        public String getRealName() {
            return realName;
        }

        public String getName() {
            return name;
        }

        public String getLocation() {
            return location;
        }

        public String getTitle() {
            return title;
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

        public String getPersonalProfile() {
            return personalProfile;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public String getVipFlag() {
            return vipFlag;
        }

        public String getUserCode() {
            return userCode;
        }
    }
}
