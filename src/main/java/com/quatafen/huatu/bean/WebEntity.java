package com.quatafen.huatu.bean;

public class WebEntity {
    private String name;
    private PayProjectEntity params;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PayProjectEntity getParams() {
        return params;
    }

    public void setParams(PayProjectEntity params) {
        this.params = params;
    }
}
