/*
 * Binds the six views of a CoursePayDialog from a root view and routes clicks on the pay, cancel
 * and three check box views to the dialog's onViewClicked. The five clickable views are also kept
 * in this object's own fields, so unbind can remove their listeners after it has cleared the
 * dialog's fields. The constructor must run before the dialog uses its views, and unbind may run
 * only once.
 */
package com.quatafen.huatu.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class CoursePayDialog_ViewBinding implements Unbinder {
    private CoursePayDialog target;

    /**
     * These are held here because unbind nulls the target's fields first and still needs the views
     * to remove their listeners.
     */
    private View payBtnView;
    private View cancleBtnView;
    private View alipayCbView;
    private View wechatpayCbView;
    private View balanceCbView;

    @UiThread
    public CoursePayDialog_ViewBinding(CoursePayDialog target, View source) {
        this.target = target;

        target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
        // One local is reused for each clickable view. findRequiredView fetches it as a plain
        // View, castView checks its type against the field, and the same object then gets the
        // click listener.
        View view;
        view = Utils.findRequiredView(source, R.id.payBtn, "field 'payBtn' and method 'onViewClicked'");
        target.payBtn = Utils.castView(view, R.id.payBtn, "field 'payBtn'", Button.class);
        payBtnView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself,
        // so a fast double tap on payBtn reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancleBtn, "field 'cancleBtn' and method 'onViewClicked'");
        target.cancleBtn = Utils.castView(view, R.id.cancleBtn, "field 'cancleBtn'", Button.class);
        cancleBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.alipayCb, "field 'alipayCb' and method 'onViewClicked'");
        target.alipayCb = Utils.castView(view, R.id.alipayCb, "field 'alipayCb'", CheckBox.class);
        alipayCbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.wechatpayCb, "field 'wechatpayCb' and method 'onViewClicked'");
        target.wechatpayCb = Utils.castView(view, R.id.wechatpayCb, "field 'wechatpayCb'", CheckBox.class);
        wechatpayCbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.balanceCb, "field 'balanceCb' and method 'onViewClicked'");
        target.balanceCb = Utils.castView(view, R.id.balanceCb, "field 'balanceCb'", CheckBox.class);
        balanceCbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CoursePayDialog target = this.target;
        // The target is copied to a local before this.target is nulled, so the rest of the method
        // can still use it while any later call fails the null check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.priceTv = null;
        target.payBtn = null;
        target.cancleBtn = null;
        target.alipayCb = null;
        target.wechatpayCb = null;
        target.balanceCb = null;

        // Clearing each listener drops the anonymous listener, which holds the dialog, from that
        // view.
        payBtnView.setOnClickListener(null);
        payBtnView = null;
        cancleBtnView.setOnClickListener(null);
        cancleBtnView = null;
        alipayCbView.setOnClickListener(null);
        alipayCbView = null;
        wechatpayCbView.setOnClickListener(null);
        wechatpayCbView = null;
        balanceCbView.setOnClickListener(null);
        balanceCbView = null;
    }
}
