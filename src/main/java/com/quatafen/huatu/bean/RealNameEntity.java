/*
 * Holds four read-only strings: a real name, a card number, and URLs for the card's main and back
 * sides.
 */
package com.quatafen.huatu.bean;

public class RealNameEntity {
    private String realName;
    private String cardNumber;
    private String cardMainUrl;
    private String cardBackUrl;

    public String getRealName() {
        return realName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardMainUrl() {
        return cardMainUrl;
    }

    public String getCardBackUrl() {
        return cardBackUrl;
    }
}
