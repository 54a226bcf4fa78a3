/*
 * Holds a file path and a file name, both read-only, plus a sourePath that callers can set
 * afterwards.
 */
package com.quatafen.huatu.bean.Resume;

public class UploadFileBean {
    private String filePath;
    private String fileName;
    /**
     * This is the only field with a setter, so it can be attached after the other two are filled.
     */
    private String sourePath;

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSourePath() {
        return sourePath;
    }

    public void setSourePath(String sourePath) {
        this.sourePath = sourePath;
    }
}
