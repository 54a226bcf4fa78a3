/*
 * Resizes the activity's content view when the soft keyboard covers part of the window and
 * restores its height when the keyboard hides. A global layout listener compares the visible
 * window frame with the root view height on every layout pass.
 */
package com.quatafen.huatu.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式页面里 adjustResize 不起作用时，软键盘弹出后把内容区缩到键盘上方，收起后还原
 */
public class SoftHideKeyBoardUtil {

    private final View content;
    private final ViewGroup.LayoutParams params;
    private final int originalHeight;
    private int lastBottom;

    /**
     * Must run after the content view is set, because the constructor reads child 0 of
     * android.R.id.content; the instance stays alive through the layout listener it registers.
     */
    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildAt(0);
        params = content.getLayoutParams();
        // Saved so the height can go back once the keyboard hides.
        originalHeight = params.height;
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect r = new Rect();
        content.getWindowVisibleDisplayFrame(r);
        // Skips passes where the visible bottom did not move, including the one triggered by its
        // own requestLayout; lastBottom starts at 0, so the first pass always runs.
        if (r.bottom == lastBottom) {
            return;
        }
        lastBottom = r.bottom;
        int screenHeight = content.getRootView().getHeight();
        int[] loc = new int[2];
        content.getLocationOnScreen(loc);
        // 底部被遮住超过屏幕 1/4 才当作键盘弹出
        params.height = screenHeight - r.bottom > screenHeight / 4 ? r.bottom - loc[1] : originalHeight;
        content.requestLayout();
    }
}
