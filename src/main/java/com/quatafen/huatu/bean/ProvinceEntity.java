/*
 * Describes one area with an address, id, code and check flag. Setters exist for the address, id
 * and flag, while areaCode can only be read.
 */
package com.quatafen.huatu.bean;

public class ProvinceEntity {
    private String areaAddress;
    private String id;
    /**
     * This mutable flag defaults to false and is changed through setCheck.
     */
    private boolean check;
    private String areaCode;

    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getAreaCode() {
        return areaCode;
    }
}
