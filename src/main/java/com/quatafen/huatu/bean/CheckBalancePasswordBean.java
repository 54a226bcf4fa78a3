/*
 * Read-only pair of data and msg strings for a balance-password check.
 */
package com.quatafen.huatu.bean;

public class CheckBalancePasswordBean {
    private String data;
    private String msg;

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
