/*
 * Builds a title bar in code: a back text at the start, a single-line centered title, and at the
 * end an optional icon and text that share one click callback. The constructor adds the children,
 * then applies the mt_title and mt_right_text XML attributes; setters change the title and right
 * side afterwards. Back finishes the hosting activity unless a left listener is set.
 */
package com.quatafen.huatu.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quatafen.huatu.R;

/**
 * 标题栏：左边返回（默认关闭所在页面），中间标题，右边可选图标和文字（同一个点击回调）
 */
public class MainToolbar extends RelativeLayout {

    public interface LeftClickListener {
        void leftClick();
    }

    public interface RightClickListener {
        void rightClick();
    }

    private final TextView tvTitle;
    private final ImageView ivRight;
    private final TextView tvRight;
    /**
     * Both listeners are read at click time, so setting them after construction takes effect; null
     * falls back to the behavior below.
     */
    private LeftClickListener leftClickListener;
    private RightClickListener rightClickListener;

    public MainToolbar(Context context) {
        this(context, null);
    }

    public MainToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // super has already applied any XML background, so white is only the default.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }
        int pad = dp(12);
        int dark = ContextCompat.getColor(context, R.color.text_dark);

        TextView tvBack = new TextView(context);
        tvBack.setText("返回");
        tvBack.setTextColor(dark);
        tvBack.setGravity(Gravity.CENTER);
        tvBack.setPadding(pad, 0, pad, 0);
        LayoutParams lpBack = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lpBack.addRule(ALIGN_PARENT_START);
        addView(tvBack, lpBack);
        // A left listener replaces finishing entirely; without one the activity found under the
        // context is finished.
        tvBack.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.leftClick();
            } else {
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        tvTitle = new TextView(context);
        tvTitle.setTextColor(dark);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setSingleLine(true);
        tvTitle.setGravity(Gravity.CENTER);
        LayoutParams lpTitle = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lpTitle.addRule(CENTER_IN_PARENT);
        addView(tvTitle, lpTitle);

        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lpRight = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lpRight.addRule(ALIGN_PARENT_END);
        addView(right, lpRight);
        ivRight = new ImageView(context);
        ivRight.setPadding(pad, pad, pad, pad);
        ivRight.setVisibility(GONE);
        // The icon is fixed at 44 dp wide, with 12 dp padding on every side.
        right.addView(ivRight, new LinearLayout.LayoutParams(dp(44), LayoutParams.MATCH_PARENT));
        tvRight = new TextView(context);
        // A fixed id lets the right text be looked up with findViewById.
        tvRight.setId(R.id.iv_bar_right_text);
        tvRight.setTextColor(ContextCompat.getColor(context, R.color.main_color));
        tvRight.setGravity(Gravity.CENTER);
        tvRight.setPadding(pad, 0, pad, 0);
        tvRight.setVisibility(GONE);
        right.addView(tvRight, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // One listener serves icon and text, so the callback cannot tell which was tapped; with no
        // listener a tap does nothing.
        View.OnClickListener onRight = v -> {
            if (rightClickListener != null) {
                rightClickListener.rightClick();
            }
        };
        ivRight.setOnClickListener(onRight);
        tvRight.setOnClickListener(onRight);

        // A missing mt_title gives null, which shows as an empty title.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MainToolbar);
        tvTitle.setText(a.getString(R.styleable.MainToolbar_mt_title));
        String rightText = a.getString(R.styleable.MainToolbar_mt_right_text);
        // Right text appears only when the attribute is given, because setRightText also makes it
        // visible.
        if (rightText != null) {
            setRightText(rightText);
        }
        // recycle must come after the last attribute read.
        a.recycle();
    }

    public void setMidTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * Setting an icon also makes it visible.
     */
    public void setRightIcon(int resId) {
        ivRight.setImageResource(resId);
        ivRight.setVisibility(VISIBLE);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
        tvRight.setVisibility(VISIBLE);
    }

    /** 右侧文字的显示状态（View.VISIBLE / GONE） */
    public void setVisibleRight(int visibility) {
        tvRight.setVisibility(visibility);
    }

    public void setRightClickListener(RightClickListener listener) {
        rightClickListener = listener;
    }

    public void setLeftClickListener(LeftClickListener listener) {
        leftClickListener = listener;
    }

    private int dp(int value) {
        // Adds 0.5 before truncating to round: 44 dp at density 2.625 is 115.5, which becomes 116
        // px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears; a context with no activity
        // underneath gives null, and back then does nothing.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
