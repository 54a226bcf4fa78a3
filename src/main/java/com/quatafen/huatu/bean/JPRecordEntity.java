/*
 * One purchase record with package name, buy time and useful life, all as read-only strings.
 */
package com.quatafen.huatu.bean;

public class JPRecordEntity {
    private String usefulLife;
    private String comboName;
    private String buyTime;

    public String getUsefulLife() {
        return usefulLife;
    }

    public String getComboName() {
        return comboName;
    }

    public String getBuyTime() {
        return buyTime;
    }
}
