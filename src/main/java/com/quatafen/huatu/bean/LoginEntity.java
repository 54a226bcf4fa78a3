/*
 * Read-only login result holding a user code, a role type, a resume code and two login-type
 * strings, which only get values from outside through reflection.
 */
package com.quatafen.huatu.bean;

public class LoginEntity {
    private String userCode;
    private String roleType;
    private String resumeCode;
    private String otherLoginType;
    private String loginType;

    public String getUserCode() {
        return userCode;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getResumeCode() {
        return resumeCode;
    }

    public String getOtherLoginType() {
        return otherLoginType;
    }

    public String getLoginType() {
        return loginType;
    }
}
