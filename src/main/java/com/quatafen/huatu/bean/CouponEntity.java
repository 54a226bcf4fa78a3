/*
 * One coupon: an id, display strings for the discount and the threshold, and the threshold again
 * as an int.
 */
package com.quatafen.huatu.bean;

public class CouponEntity {
    private String discountId;
    private String discountMoneyStr;
    private String conditionMoneyStr;
    /**
     * CouponActivity divides this value by 100 before comparing it with the order price, so 2000
     * becomes 20.0.
     */
    private int conditionMoney;

    public String getDiscountId() {
        return discountId;
    }

    public String getDiscountMoneyStr() {
        return discountMoneyStr;
    }

    public String getConditionMoneyStr() {
        return conditionMoneyStr;
    }

    public int getConditionMoney() {
        return conditionMoney;
    }
}
