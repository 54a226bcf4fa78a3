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

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getResumeCode() {
        return resumeCode;
    }

    public void setResumeCode(String resumeCode) {
        this.resumeCode = resumeCode;
    }

    public String getOtherLoginType() {
        return otherLoginType;
    }

    public void setOtherLoginType(String otherLoginType) {
        this.otherLoginType = otherLoginType;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }
}
