/*
 * Wraps a single string read flag, read-only and null unless filled from outside.
 */
package com.quatafen.huatu.bean;

public class ReadFlagEntity {
    private String readFlag;

    public String getReadFlag() {
        return readFlag;
    }
}
