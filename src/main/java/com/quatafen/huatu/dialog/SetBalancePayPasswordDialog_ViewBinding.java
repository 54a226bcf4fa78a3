/*
 * Binds the set-pay-password dialog's two buttons and password field to their layout views by id
 * and casts. unbind nulls them, and a repeat call throws.
 */
package com.quatafen.huatu.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class SetBalancePayPasswordDialog_ViewBinding implements Unbinder {
  private SetBalancePayPasswordDialog target;

  public SetBalancePayPasswordDialog_ViewBinding(SetBalancePayPasswordDialog target, View source) {
    this.target = target;

    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.passwordEt, "field 'passwordEt'", EditText.class);
  }

  @Override
  public void unbind() {
    SetBalancePayPasswordDialog target = this.target;
    // target is cleared before the fields are nulled, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmBtn = null;
    target.cancelBtn = null;
    target.passwordEt = null;
  }
}
