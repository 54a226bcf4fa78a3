package com.quatafen.huatu.event;

/**
 * 微信支付结果，code 为 BaseResp.errCode（0 成功，-2 取消）
 */
public class PayEvent {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
