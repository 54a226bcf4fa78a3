/*
 * Wraps one read-only expireDate string, kept as text and not parsed.
 */
package com.quatafen.huatu.bean;

public class ExpireDateEntity {
    private String expireDate;

    public String getExpireDate() {
        return expireDate;
    }
}
