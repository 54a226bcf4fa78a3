/*
 * Read-only url, id and price strings; price stays text, so any totals need parsing.
 */
package com.quatafen.huatu.bean;

public class HotSourceBean {
    private String url;
    private String id;
    private String price;

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }
}
