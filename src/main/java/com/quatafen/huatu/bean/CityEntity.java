/*
 * Mutable pair of area name and area code. Unlike most beans here, both fields have setters, so
 * instances can be built in code.
 */
package com.quatafen.huatu.bean;

public class CityEntity {
    private String areaAddress;
    private String areaCode;

    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
