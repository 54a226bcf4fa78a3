/*
 * Wraps one read-only content string that has no setter.
 */
package com.quatafen.huatu.bean;

public class AgreementEntity {
    private String content;

    public String getContent() {
        return content;
    }
}
