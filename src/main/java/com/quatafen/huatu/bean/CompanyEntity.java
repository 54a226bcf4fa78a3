package com.quatafen.huatu.bean;

import java.util.List;

public class CompanyEntity {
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
        private String companyName;
        private String userCode;
        private String location;
        private String enterpriseQualification;
        private String orderNumber;
        private String proScoring;
        private String creditScorer;
        private String companyIntroduction;
        private String headImageUrl;
        private String vipFlag;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getEnterpriseQualification() {
            return enterpriseQualification;
        }

        public void setEnterpriseQualification(String enterpriseQualification) {
            this.enterpriseQualification = enterpriseQualification;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getProScoring() {
            return proScoring;
        }

        public void setProScoring(String proScoring) {
            this.proScoring = proScoring;
        }

        public String getCreditScorer() {
            return creditScorer;
        }

        public void setCreditScorer(String creditScorer) {
            this.creditScorer = creditScorer;
        }

        public String getCompanyIntroduction() {
            return companyIntroduction;
        }

        public void setCompanyIntroduction(String companyIntroduction) {
            this.companyIntroduction = companyIntroduction;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }

        public String getVipFlag() {
            return vipFlag;
        }

        public void setVipFlag(String vipFlag) {
            this.vipFlag = vipFlag;
        }
    }
}
