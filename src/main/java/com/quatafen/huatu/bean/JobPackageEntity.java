/*
 * Selectable package option. price, id and usefulLife are read-only, while check is a local flag
 * with a setter for marking the chosen option.
 */
package com.quatafen.huatu.bean;

public class JobPackageEntity {
    private boolean check;
    private String price;
    private String id;
    private String usefulLife;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public String getUsefulLife() {
        return usefulLife;
    }
}
