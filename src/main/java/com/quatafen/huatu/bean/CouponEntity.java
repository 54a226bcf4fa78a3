package com.quatafen.huatu.bean;

public class CouponEntity {
    private String discountId;
    private String discountMoneyStr;
    private String conditionMoneyStr;
    private int conditionMoney;

    public String getDiscountId() {
        return discountId;
    }

    public void setDiscountId(String discountId) {
        this.discountId = discountId;
    }

    public String getDiscountMoneyStr() {
        return discountMoneyStr;
    }

    public void setDiscountMoneyStr(String discountMoneyStr) {
        this.discountMoneyStr = discountMoneyStr;
    }

    public String getConditionMoneyStr() {
        return conditionMoneyStr;
    }

    public void setConditionMoneyStr(String conditionMoneyStr) {
        this.conditionMoneyStr = conditionMoneyStr;
    }

    public int getConditionMoney() {
        return conditionMoney;
    }

    public void setConditionMoney(int conditionMoney) {
        this.conditionMoney = conditionMoney;
    }
}
