/*
 * Swipe-to-refresh layout whose spinner uses the app's main color.
 */
package com.quatafen.huatu.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatafen.huatu.R;

/**
 * 统一主题色的下拉刷新
 */
public class CommonSwipeRefreshLayout extends SwipeRefreshLayout {

    public CommonSwipeRefreshLayout(Context context) {
        // Delegates with null attributes so views built in code get the same color as inflated
        // ones.
        this(context, null);
    }

    public CommonSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColorSchemeColors(ContextCompat.getColor(context, R.color.main_color));
    }
}
