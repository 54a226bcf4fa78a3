/*
 * Popup window preset with a transparent background and focus.
 */
package com.quatafen.huatu.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

/**
 * 普通下拉弹窗：透明背景，可获得焦点，所以点外部或返回键都会关闭
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Being focusable also routes key events such as back to the popup.
        setFocusable(true);
    }
}
