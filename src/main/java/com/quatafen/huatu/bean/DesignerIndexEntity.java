package com.quatafen.huatu.bean;

import java.util.List;

public class DesignerIndexEntity {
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

    // 与 DesignerEntity.ListBean 字段相同
    public static class ListBean extends DesignerEntity.ListBean {
    }
}
