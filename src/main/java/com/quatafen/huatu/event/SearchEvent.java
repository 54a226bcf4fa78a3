/*
 * getInstance creates a fresh event on each call and caches nothing; value is public and mutable.
 */
package com.quatafen.huatu.event;

/**
 * 搜索，value 为关键字
 */
public class SearchEvent {
    public String value;

    public static SearchEvent getInstance(String value) {
        SearchEvent event = new SearchEvent();
        event.value = value;
        return event;
    }
}
