/*
 * Detects whether a navigation bar takes part of the display.
 */
package com.quatafen.huatu.util;

import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * 虚拟按键（导航栏）判断
 */
public class VirturlUtil {

    private VirturlUtil() {
    }

    /**
     * 屏幕真实尺寸大于应用可用尺寸，说明有一部分被虚拟导航键占用
     */
    public static boolean hasSoftKeys(WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        // getRealMetrics covers the whole display, getMetrics only the app's area; comparing width
        // as well catches a bar on the side in landscape.
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }
}
