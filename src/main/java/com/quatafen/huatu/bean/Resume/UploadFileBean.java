package com.quatafen.huatu.bean.Resume;

public class UploadFileBean {
    private String filePath;
    private String fileName;
    private String sourePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSourePath() {
        return sourePath;
    }

    public void setSourePath(String sourePath) {
        this.sourePath = sourePath;
    }
}
