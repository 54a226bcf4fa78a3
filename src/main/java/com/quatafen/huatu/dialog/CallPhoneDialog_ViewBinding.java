/*
 * Connects a CallPhoneDialog to its inflated layout: the constructor looks up the number TextView
 * and both buttons and routes both buttons' clicks to onViewClicked, and unbind undoes all of it
 * once.
 */
package com.quatafen.huatu.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class CallPhoneDialog_ViewBinding implements Unbinder {
  private CallPhoneDialog target;

  private View view7f090096;

  private View view7f090095;

  @UiThread
  public CallPhoneDialog_ViewBinding(CallPhoneDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is absent or has another type,
    // naming the quoted field or method in the message.
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvServicePhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view7f090096 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single doClick, so a double
    // tap cannot start two calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call, "method 'onViewClicked'");
    view7f090095 = view;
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
    // unbind may run only once: the target is cleared first, and a second call throws.
    CallPhoneDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServicePhone = null;

    // The listeners are removed and the button references dropped, so the views no longer point
    // back at the dialog.
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
    view7f090095.setOnClickListener(null);
    view7f090095 = null;
  }
}
