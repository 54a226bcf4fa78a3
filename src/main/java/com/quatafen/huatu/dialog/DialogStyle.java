/*
 * Lists the three dialog position codes; DialogStyleInt limits an annotated int to 1, 2 or 3.
 */
package com.quatafen.huatu.dialog;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * description: 弹窗样式配置
 */
public interface DialogStyle {

    int DIALOG_STYLE_BOTTOM = 1;
    int DIALOG_STYLE_CENTER = 2;
    int DIALOG_STYLE_OTHER = 3;

    /**
     * SOURCE retention confines this check to tools that read the source.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({DIALOG_STYLE_BOTTOM, DIALOG_STYLE_CENTER, DIALOG_STYLE_OTHER})
    @interface DialogStyleInt {
    }

}
