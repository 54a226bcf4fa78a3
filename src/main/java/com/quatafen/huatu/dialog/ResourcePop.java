/*
 * Shows a popup of five sort choices, and a tap on any one reports its choice as a string code
 * ("0" to "4") to a DialogItemListener and closes the popup.
 */
package com.quatafen.huatu.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quatafen.huatu.R;
import com.quatafen.huatu.listener.DialogItemListener;

import razerdp.basepopup.BasePopupWindow;

public class ResourcePop extends BasePopupWindow {

    private DialogItemListener dialogItemListener;

    public ResourcePop(Context context) {
        super(context);
        // The content view must be set before the findViewById lookups below, which search inside
        // it.
        setContentView(onCreateContentView());
        TextView tv_sort1 = findViewById(R.id.tv_sort1);
        TextView tv_sort2 = findViewById(R.id.tv_sort2);
        TextView tv_sort3 = findViewById(R.id.tv_sort3);
        TextView tv_sort4 = findViewById(R.id.tv_sort4);
        TextView tv_sort0 = findViewById(R.id.tv_sort0);

        // Every option handler calls dialogItemListener directly, so setDialogItemListener must be
        // called before the popup is shown.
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

    /**
     * Returns this so the listener can be set in the same expression that creates the popup.
     */
    public ResourcePop setDialogItemListener(DialogItemListener dialogItemListener) {
        this.dialogItemListener = dialogItemListener;
        return this;
    }

    /**
     * Inflates R.layout.pop_resource through the popup library; the constructor calls it itself to
     * get the view it sets as content.
     */
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_resource);
    }
}
