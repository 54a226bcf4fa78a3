/*
 * Popup that lists sort options for posts. The constructor inflates the pop_post layout and wires
 * seven labels to report a sort code through DialogItemListener, and each tap then closes the
 * popup. setDialogItemListener must be called before the popup is shown, because the click
 * handlers call the listener without a null check.
 */
package com.quatafen.huatu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quatafen.huatu.R;
import com.quatafen.huatu.listener.DialogItemListener;

import razerdp.basepopup.BasePopupWindow;

/**
 * 帖子排序弹窗
 */
public class PostPop extends BasePopupWindow {

    private DialogItemListener dialogItemListener;

    public PostPop(Context context) {
        super(context);
        setContentView(onCreateContentView());

        // Each label sends the digit in its id suffix: tv_sort1 sends "1", up to tv_sort6, which
        // sends "6", and tv_sort0 sends "0".
        TextView tvSort1 = findViewById(R.id.tv_sort1);
        TextView tvSort2 = findViewById(R.id.tv_sort2);
        TextView tvSort3 = findViewById(R.id.tv_sort3);
        TextView tvSort4 = findViewById(R.id.tv_sort4);
        TextView tvSort5 = findViewById(R.id.tv_sort5);
        TextView tvSort6 = findViewById(R.id.tv_sort6);
        TextView tvSort0 = findViewById(R.id.tv_sort0);
        tvSort1.setOnClickListener(v -> {
            // The listener runs before dismiss, so it receives the choice while the popup is still
            // open.
            dialogItemListener.itemClick("1");
            dismiss();
        });
        tvSort2.setOnClickListener(v -> {
            dialogItemListener.itemClick("2");
            dismiss();
        });
        tvSort3.setOnClickListener(v -> {
            dialogItemListener.itemClick("3");
            dismiss();
        });
        tvSort4.setOnClickListener(v -> {
            dialogItemListener.itemClick("4");
            dismiss();
        });
        tvSort5.setOnClickListener(v -> {
            dialogItemListener.itemClick("5");
            dismiss();
        });
        tvSort6.setOnClickListener(v -> {
            dialogItemListener.itemClick("6");
            dismiss();
        });
        tvSort0.setOnClickListener(v -> {
            dialogItemListener.itemClick("0");
            dismiss();
        });

    }

    /**
     * Returns this, so creating the popup, setting the listener and showing it can be chained in
     * one expression.
     */
    public PostPop setDialogItemListener(DialogItemListener dialogItemListener) {
        this.dialogItemListener = dialogItemListener;
        return this;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_post);
    }
}
