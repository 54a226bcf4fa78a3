/*
 * Binds CommonTipDialog's single cancel TextView to its field and clears it on unbind, which may
 * run only once.
 */
package com.quatafen.huatu.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class CommonTipDialog_ViewBinding implements Unbinder {
  private CommonTipDialog target;

  @UiThread
  public CommonTipDialog_ViewBinding(CommonTipDialog target, View source) {
    this.target = target;

    // Throws if the layout has no cancelTv or if that view is not a TextView.
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelTv = null;
  }
}
