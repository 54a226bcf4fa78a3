/*
 * Read-only record of four strings that links a project code and title to a status name and a
 * winning name.
 */
package com.quatafen.huatu.bean;

public class DynamicEntity {
    private String winningName;
    private String statusName;
    private String projectTitle;
    private String projectCode;

    public String getWinningName() {
        return winningName;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getProjectTitle() {
        return projectTitle;
    }

    public String getProjectCode() {
        return projectCode;
    }
}
