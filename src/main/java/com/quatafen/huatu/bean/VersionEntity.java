/*
 * Read-only holder for a version record: an int versionCode and versionStatus plus downloadUrl and
 * versionInfo strings, exposed through getters with no setters.
 */
package com.quatafen.huatu.bean;

public class VersionEntity {
    private int versionCode;
    private int versionStatus;
    private String downloadUrl;
    private String versionInfo;

    public int getVersionCode() {
        return versionCode;
    }

    public int getVersionStatus() {
        return versionStatus;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getVersionInfo() {
        return versionInfo;
    }
}
