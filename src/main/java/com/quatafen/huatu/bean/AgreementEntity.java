package com.quatafen.huatu.bean;

public class AgreementEntity {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
