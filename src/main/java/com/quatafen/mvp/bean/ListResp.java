/*
 * One page of list data from the server: the items, the page total, and an item count kept as a
 * string.
 */
package com.quatafen.mvp.bean;

import java.util.List;

/**
 * One page of a list.
 */
public class ListResp<T> {

    private List<T> list;
    private int totalPage;
    private String count;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public String getCount() {
        return count;
    }
}
