/*
 * getInstance builds a new event on each call, and value stays public and mutable.
 */
package com.quatafen.huatu.event;

/**
 * 城市切换，value 为城市编码
 */
public class CityEvent {
    public String value;

    public static CityEvent getInstance(String value) {
        CityEvent event = new CityEvent();
        event.value = value;
        return event;
    }
}
