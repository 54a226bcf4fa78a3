/*
 * Draws a ring progress indicator: a full background circle, a foreground arc proportional to
 * progress starting at the top, and the percentage centered inside. setDonut_progress parses and
 * clamps a percent string, stores it, and schedules a redraw that onDraw reads.
 */
package com.quatafen.huatu.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quatafen.huatu.R;

/**
 * 圆环进度：灰色底环上画出已完成的弧，中间显示百分比
 */
public class DonutProgress extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float stroke;
    private final int bgColor;
    private final int fgColor;
    /**
     * Volatile because setDonut_progress may write it off the main thread while onDraw reads it on
     * the main thread.
     */
    private volatile int progress;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // 8 dp in pixels; also used to inset the arc in onDraw.
        stroke = 8 * density;
        bgColor = ContextCompat.getColor(context, R.color.common_dark_bg);
        fgColor = ContextCompat.getColor(context, R.color.main_color);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        textPaint.setColor(ContextCompat.getColor(context, R.color.text_dark));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity makes the 18 sp size follow the user's font scale.
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 进度百分比（"0"~"100"）；可在上传回调的子线程里调用
     */
    public void setDonut_progress(String percent) {
        int value;
        try {
            // Fractions are truncated: "42.7" gives 42; "abc" and null fall to 0.
            value = (int) Float.parseFloat(percent);
        } catch (NumberFormatException | NullPointerException e) {
            value = 0;
        }
        // Clamped to 0..100, so "150" shows 100% and "-5" shows 0%.
        progress = Math.max(0, Math.min(100, value));
        // postInvalidate works from any thread, unlike invalidate.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = stroke / 2;
        // Inset by half the stroke because a stroke is centered on its path; otherwise the outer
        // half of the ring would be cut at the view edge.
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        ringPaint.setColor(bgColor);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(fgColor);
        // Starts at -90 degrees, the top, and sweeps clockwise; 42 percent gives 151.2 degrees.
        canvas.drawArc(oval, -90, progress * 3.6f, false, ringPaint);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // to center the text vertically.
        float y = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", oval.centerX(), y, textPaint);
    }
}
