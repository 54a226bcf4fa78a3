/*
 * Builds a popup from the pop_news layout with five category entries. Tapping an entry passes its
 * code, "0" to "4", to the DialogItemListener and closes the popup. setDialogItemListener returns
 * the popup for chaining and must be called before the user taps an entry, because the click
 * handlers call the listener directly.
 */
package com.quatafen.huatu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quatafen.huatu.R;
import com.quatafen.huatu.listener.DialogItemListener;

import razerdp.basepopup.BasePopupWindow;

/**
 * description: 选择新闻分类
 */
public class NewsPop extends BasePopupWindow {


    private DialogItemListener dialogItemListener;


    public NewsPop(Context context) {
        super(context);
        setContentView(onCreateContentView());
        // findViewById works here because the content view from onCreateContentView is set
        // just above.
        TextView tv_sort1 = findViewById(R.id.tv_sort1);
        TextView tv_sort2 = findViewById(R.id.tv_sort2);
        TextView tv_sort3 = findViewById(R.id.tv_sort3);
        TextView tv_sort4 = findViewById(R.id.tv_sort4);
        TextView tv_sort0 = findViewById(R.id.tv_sort0);


        // Each entry sends the digit in its view id, so tv_sort0 sends "0" and tv_sort4 sends "4".
        tv_sort1.setOnClickListener(v -> {
            dialogItemListener.itemClick("1");
            dismiss();
        });
        tv_sort2.setOnClickListener(v -> {
            dialogItemListener.itemClick("2");
            dismiss();

        });
        tv_sort3.setOnClickListener(v -> {
            dialogItemListener.itemClick("3");
            dismiss();

        });
        tv_sort4.setOnClickListener(v -> {
            dialogItemListener.itemClick("4");
            dismiss();

        });

        tv_sort0.setOnClickListener(v -> {
            dialogItemListener.itemClick("0");
            dismiss();
        });
    }

    public NewsPop setDialogItemListener(DialogItemListener dialogItemListener) {
        this.dialogItemListener = dialogItemListener;
        return NewsPop.this;
    }

    public View onCreateContentView() {

        // createPopupById inflates the layout with this id for the popup.
        return createPopupById(R.layout.pop_news);
    }
}
