package com.quatafen.huatu.bean;

import java.util.List;

public class MyCaseBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String id;
        private String caseImageUrl;
        private String caseTitle;
        private String caseLocation;
        private String name;
        private String casePrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCaseImageUrl() {
            return caseImageUrl;
        }

        public void setCaseImageUrl(String caseImageUrl) {
            this.caseImageUrl = caseImageUrl;
        }

        public String getCaseTitle() {
            return caseTitle;
        }

        public void setCaseTitle(String caseTitle) {
            this.caseTitle = caseTitle;
        }

        public String getCaseLocation() {
            return caseLocation;
        }

        public void setCaseLocation(String caseLocation) {
            this.caseLocation = caseLocation;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCasePrice() {
            return casePrice;
        }

        public void setCasePrice(String casePrice) {
            this.casePrice = casePrice;
        }
    }
}
