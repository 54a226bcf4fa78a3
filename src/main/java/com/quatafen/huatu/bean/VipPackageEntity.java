/*
 * Holds one package option with price, indate and vipPackageName as read-only strings, plus a
 * check flag, which is the only field with a setter and so can be toggled after creation.
 */
package com.quatafen.huatu.bean;

public class VipPackageEntity {
    private boolean check;
    private String price;
    private String indate;
    private String vipPackageName;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getPrice() {
        return price;
    }

    public String getIndate() {
        return indate;
    }

    public String getVipPackageName() {
        return vipPackageName;
    }
}
