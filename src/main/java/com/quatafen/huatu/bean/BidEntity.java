package com.quatafen.huatu.bean;

import java.util.List;

public class BidEntity {
    private int totalPage;
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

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
        private String status;

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getBidNumber() {
            return bidNumber;
        }

        public void setBidNumber(String bidNumber) {
            this.bidNumber = bidNumber;
        }

        public String getProjectTitle() {
            return projectTitle;
        }

        public void setProjectTitle(String projectTitle) {
            this.projectTitle = projectTitle;
        }

        public String getBudget() {
            return budget;
        }

        public void setBudget(String budget) {
            this.budget = budget;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAreaAddress() {
            return areaAddress;
        }

        public void setAreaAddress(String areaAddress) {
            this.areaAddress = areaAddress;
        }

        public String getCloseDate() {
            return closeDate;
        }

        public void setCloseDate(String closeDate) {
            this.closeDate = closeDate;
        }

        public String getOffer() {
            return offer;
        }

        public void setOffer(String offer) {
            this.offer = offer;
        }

        public String getBidAreaAddress() {
            return bidAreaAddress;
        }

        public void setBidAreaAddress(String bidAreaAddress) {
            this.bidAreaAddress = bidAreaAddress;
        }

        public String getWorkCycle() {
            return workCycle;
        }

        public void setWorkCycle(String workCycle) {
            this.workCycle = workCycle;
        }

        public String getBidRemark() {
            return bidRemark;
        }

        public void setBidRemark(String bidRemark) {
            this.bidRemark = bidRemark;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
