/*
 * Holds one page of point records: a total page count plus a list of entries, each with three
 * string fields read through getters.
 */
package com.quatafen.huatu.bean;

import java.util.List;

public class PointsEntity {
    /**
     * No code here assigns totalPage or list, so they keep the Java defaults 0 and null unless
     * something fills them from outside.
     */
    private int totalPage;
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String pointDetailed;
        private String pointFrom;
        private String createTime;

        public String getPointDetailed() {
            return pointDetailed;
        }

        public String getPointFrom() {
            return pointFrom;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
