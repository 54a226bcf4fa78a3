/*
 * Pairs a name string with a PayProjectEntity of params, both read-only.
 */
package com.quatafen.huatu.bean;

public class WebEntity {
    private String name;
    private PayProjectEntity params;

    public String getName() {
        return name;
    }

    public PayProjectEntity getParams() {
        return params;
    }
}
