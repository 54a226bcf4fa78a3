package com.quatafen.huatu.bean;

import java.util.List;

public class PointsEntity {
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
        private String pointDetailed;
        private String pointFrom;
        private String createTime;

        public String getPointDetailed() {
            return pointDetailed;
        }

        public void setPointDetailed(String pointDetailed) {
            this.pointDetailed = pointDetailed;
        }

        public String getPointFrom() {
            return pointFrom;
        }

        public void setPointFrom(String pointFrom) {
            this.pointFrom = pointFrom;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
