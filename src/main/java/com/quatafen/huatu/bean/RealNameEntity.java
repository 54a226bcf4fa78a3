package com.quatafen.huatu.bean;

public class RealNameEntity {
    private String realName;
    private String cardNumber;
    private String cardMainUrl;
    private String cardBackUrl;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardMainUrl() {
        return cardMainUrl;
    }

    public void setCardMainUrl(String cardMainUrl) {
        this.cardMainUrl = cardMainUrl;
    }

    public String getCardBackUrl() {
        return cardBackUrl;
    }

    public void setCardBackUrl(String cardBackUrl) {
        this.cardBackUrl = cardBackUrl;
    }
}
