/*
 * Holds one page of wallet records: a totalPage count and a list of ListBean entries, each
 * carrying title, money and createTime as strings. Every field is read through getters only.
 */
package com.quatafen.huatu.bean;

import java.util.List;

public class WalletEntity {
    private int totalPage;
    private List<ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String money;
        private String createTime;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
