/*
 * Callback that hands a selected item's string value to its receiver.
 */
package com.quatafen.huatu.listener;

public interface DialogItemListener {
    void itemClick(String value);
}
