/*
 * Groups a details string with a list of code-and-name entries, and is Serializable so the object
 * can be written with Java serialization.
 */
package com.quatafen.huatu.bean.Resume;

import java.io.Serializable;
import java.util.List;

public class InterviewInvationInitBean implements Serializable {
    private String invitationDetails;

    private List<ApplicationsCodeListBean> applicationsCodeList;


    public String getInvitationDetails() {
        return invitationDetails;
    }

    public void setInvitationDetails(String invitationDetails) {
        this.invitationDetails = invitationDetails;
    }

    public List<ApplicationsCodeListBean> getApplicationsCodeList() {
        return applicationsCodeList;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setApplicationsCodeList(List<ApplicationsCodeListBean> applicationsCodeList) {
        this.applicationsCodeList = applicationsCodeList;
    }
}
