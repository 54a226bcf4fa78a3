/*
 * Read-only value and name strings that form one option pair.
 */
package com.quatafen.huatu.bean;

public class PayEntity {
    private String value;
    private String name;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
