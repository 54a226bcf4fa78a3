/*
 * Holds a list of entries. Each has a head image URL, a company name, company profile fields, an
 * update time and a user code, all strings read through getters.
 */
package com.quatafen.huatu.bean.Resume;

import java.util.List;

public class InterviewWatchedBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Shares enterpriseScale, financing and mainBusiness with the invitation entries, but carries
     * updateTime instead of createTime and a userCode instead of an applications code.
     */
    public static class ListBean {
        private String headImageUrl;
        private String companyName;
        private String updateTime;
        private String enterpriseScale;
        private String financing;
        private String mainBusiness;
        private String userCode;

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getUpdateTime() {
            return updateTime;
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

        public String getUserCode() {
            return userCode;
        }
    }
}
