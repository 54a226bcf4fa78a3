/*
 * Connects ShareDialog's four buttons to its onViewClicked method and disconnects them on unbind.
 * The constructor finds each button by id, keeps a reference to it and gives it a
 * DebouncingOnClickListener that forwards the clicked view to the dialog. unbind removes those
 * listeners through the kept references and drops them.
 */
package com.quatafen.huatu.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class ShareDialog_ViewBinding implements Unbinder {
    private ShareDialog target;

    /**
     * Kept only so unbind can detach the click listeners it attached.
     */
    private View shareDismissView;
    private View shareWechatView;
    private View shareWechatCircleView;
    private View shareQqView;

    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the message names the
        // method that needed the view.
        view = Utils.findRequiredView(source, R.id.share_dismiss, "method 'onViewClicked'");
        shareDismissView = view;
        // ButterKnife's debouncing listener ignores repeat clicks that arrive before the main
        // thread's next pass, so a double tap does not report the same share target twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_wechat, "method 'onViewClicked'");
        shareWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_wechat_circle, "method 'onViewClicked'");
        shareWechatCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_qq, "method 'onViewClicked'");
        shareQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws, because target is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // into the dialog.
        shareDismissView.setOnClickListener(null);
        shareDismissView = null;
        shareWechatView.setOnClickListener(null);
        shareWechatView = null;
        shareWechatCircleView.setOnClickListener(null);
        shareWechatCircleView = null;
        shareQqView.setOnClickListener(null);
        shareQqView = null;
    }
}
