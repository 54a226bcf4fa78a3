/*
 * Describes one material record with ten string fields, including cover path, name, price,
 * integral, review and shelf states, order number and pay time. It has only getters.
 */
package com.quatafen.huatu.bean.Resume;

public class MaterialListBean {
    private String coverPicturePath;
    private String materialName;
    private String createTime;
    /**
     * price and integral are strings here, while ResourceEntity.ListBean stores them as double and
     * int, so values need parsing before they can be compared.
     */
    private String price;
    private String integral;
    private String review;
    private String shelf;
    private String orderNumber;
    private String payTime;
    private String id;

    public String getCoverPicturePath() {
        return coverPicturePath;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPrice() {
        return price;
    }

    public String getIntegral() {
        return integral;
    }

    public String getReview() {
        return review;
    }

    public String getShelf() {
        return shelf;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getId() {
        return id;
    }
}
