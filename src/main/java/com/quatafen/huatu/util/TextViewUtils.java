/*
 * Builds price text with a smaller currency sign.
 */
package com.quatafen.huatu.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

/**
 * 文字样式
 */
public class TextViewUtils {

    private TextViewUtils() {
    }

    /**
     * 价格 "¥" + price，"¥" 符号缩小；price 为空时只显示 "¥"
     */
    public static CharSequence setPriceStyle(String price) {
        SpannableString text = new SpannableString("¥" + (price == null ? "" : price));
        // The span covers only index 0, the sign, at 0.75 of the text size; the digits keep the
        // TextView's size.
        text.setSpan(new RelativeSizeSpan(0.75f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
