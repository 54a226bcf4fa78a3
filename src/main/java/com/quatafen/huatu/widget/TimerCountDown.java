/*
 * Runs a 60-second, one-second-tick countdown on a TextView, disabling it and showing the
 * remaining seconds, then restoring its original text and colors; the caller starts it with
 * start().
 */
package com.quatafen.huatu.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quatafen.huatu.R;

/**
 * 获取验证码按钮的 60 秒倒计时：期间按钮不可点并显示剩余秒数，结束后恢复原文字
 */
public class TimerCountDown extends CountDownTimer {

    private final TextView textView;
    private final CharSequence text;
    private final ColorStateList textColors;
    private final int countingColor;

    public TimerCountDown(Context context, TextView textView) {
        super(60 * 1000, 1000);
        this.textView = textView;
        // Text and colors are captured before any tick changes them, so onFinish restores them,
        // state colors included.
        this.text = textView.getText();
        this.textColors = textView.getTextColors();
        this.countingColor = ContextCompat.getColor(context, R.color.text_light);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        textView.setTextColor(countingColor);
        // Adding 999 rounds up: 59,400 ms left shows 60, and 1 ms shows 1.
        textView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setTextColor(textColors);
        textView.setText(text);
    }
}
