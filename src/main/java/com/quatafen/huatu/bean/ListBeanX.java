/*
 * Option entry with an id, text and a select flag that can also hold child ListBean options. It
 * implements Serializable so it can be carried in a Bundle or an Intent extra.
 */
package com.quatafen.huatu.bean;

import java.io.Serializable;
import java.util.List;

public class ListBeanX implements Serializable {
    /**
     * Fixed at 1L so that serialized instances are still accepted after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = 1L;
    private List<ListBean> list;
    private boolean select;
    private String id;
    private String text;

    public ListBeanX() {
    }

    /**
     * Builds a leaf option in code; list stays null because it has no setter.
     */
    public ListBeanX(String id, String text, boolean select) {
        this.id = id;
        this.text = text;
        this.select = select;
    }

    public List<ListBean> getList() {
        return list;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Must also be Serializable, because it is written out as part of the outer object's list.
     */
    public static class ListBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String text;
        private String id;

        public String getText() {
            return text;
        }

        public String getId() {
            return id;
        }
    }
}
