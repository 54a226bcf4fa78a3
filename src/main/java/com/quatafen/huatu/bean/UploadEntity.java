/*
 * Wraps one string file path, read-only and null unless filled from outside.
 */
package com.quatafen.huatu.bean;

public class UploadEntity {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
