/*
 * Pairs a module name with an image address, both as read-only strings.
 */
package com.quatafen.huatu.bean;

public class HomeImgEntity {
    private String moudleName;
    private String imgUrl;

    public String getMoudleName() {
        return moudleName;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
