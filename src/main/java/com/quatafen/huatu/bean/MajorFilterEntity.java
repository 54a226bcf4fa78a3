/*
 * List of id–text options, each a read-only ListBean; the wrapper has no paging fields.
 */
package com.quatafen.huatu.bean;

import java.util.List;

public class MajorFilterEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String text;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }
    }
}
