/*
 * Read-only contact channels held as phone, qq and wechat strings.
 */
package com.quatafen.huatu.bean;

public class CustomerEntity {
    private String phone;
    private String qq;
    private String wechat;

    public String getPhone() {
        return phone;
    }

    public String getQQ() {
        return qq;
    }

    public String getWechat() {
        return wechat;
    }
}
