/*
 * Named group of id–text options: name labels the group and list holds its ListBean entries.
 */
package com.quatafen.huatu.bean;

import java.util.List;

public class MaterialTypeEntity {
    private List<ListBean> list;
    private String name;

    public List<ListBean> getList() {
        return list;
    }

    public String getName() {
        return name;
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
