/*
 * value is final and set only through the constructor.
 */
package com.quatafen.huatu.event;

/**
 * 首页刷新
 */
public class HomeRefreshEvent {
    public final String value;

    public HomeRefreshEvent(String value) {
        this.value = value;
    }
}
