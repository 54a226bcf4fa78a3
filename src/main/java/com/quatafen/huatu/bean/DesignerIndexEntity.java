/*
 * Same page shape as DesignerEntity, reusing its row type through an empty subclass so that both
 * classes parse alike.
 */
package com.quatafen.huatu.bean;

import java.util.List;

public class DesignerIndexEntity {
    private List<ListBean> list;
    private int totalPage;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    // 与 DesignerEntity.ListBean 字段相同
    public static class ListBean extends DesignerEntity.ListBean {
    }
}
