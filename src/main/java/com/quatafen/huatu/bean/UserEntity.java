/*
 * Holds a user profile as sixteen read-only strings covering the invite code and links, points,
 * auth status, flag and reason, two open ids, wallet, name, role, head image and VIP state.
 */
package com.quatafen.huatu.bean;

public class UserEntity {
    private String invitateCode;
    private String inviteQRcode;
    private String inviteUrl;
    /**
     * points and wallet are strings, so any balance arithmetic needs parsing first.
     */
    private String points;
    /**
     * authStatus, authFlag, roleStatus and vipFlag are free text, and no allowed values are
     * checked here.
     */
    private String authStatus;
    private String authReason;
    private String authFlag;
    private String qqOpenId;
    private String wechatOpenId;
    private String wallet;
    private String name;
    private String roleType;
    private String headImageUrl;
    private String roleStatus;
    private String vipFlag;
    /**
     * vipEndTime is a string, so comparing it with the current time needs parsing in a known
     * format.
     */
    private String vipEndTime;

    public String getInvitateCode() {
        return invitateCode;
    }

    public String getInviteQRcode() {
        return inviteQRcode;
    }

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getPoints() {
        return points;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public String getAuthReason() {
        return authReason;
    }

    public String getAuthFlag() {
        return authFlag;
    }

    public String getQqOpenId() {
        return qqOpenId;
    }

    public String getWechatOpenId() {
        return wechatOpenId;
    }

    public String getWallet() {
        return wallet;
    }

    public String getName() {
        return name;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public String getRoleStatus() {
        return roleStatus;
    }

    public String getVipFlag() {
        return vipFlag;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }
}
