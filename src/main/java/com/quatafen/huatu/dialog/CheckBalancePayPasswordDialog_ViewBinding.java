/*
 * Looks up the four views of CheckBalancePayPasswordDialog and stores them in its fields; no click
 * listeners are attached here, because the dialog wires its own in initView.
 */
package com.quatafen.huatu.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class CheckBalancePayPasswordDialog_ViewBinding implements Unbinder {
  private CheckBalancePayPasswordDialog target;

  @UiThread
  public CheckBalancePayPasswordDialog_ViewBinding(CheckBalancePayPasswordDialog target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or if the view has another type.
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
    target.forgetPasswordTv = Utils.findRequiredViewAsType(source, R.id.forgetPasswordTv, "field 'forgetPasswordTv'", TextView.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.passwordEt, "field 'passwordEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBalancePayPasswordDialog target = this.target;
    // Clearing target first makes a repeated unbind fail instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmBtn = null;
    target.cancelBtn = null;
    target.forgetPasswordTv = null;
    target.passwordEt = null;
  }
}
