/*
 * Wires the ResetBalancePayPasswordDialog view fields to their views in the inflated layout and
 * clears them again when the dialog no longer needs them. The constructor looks up each of the
 * seven views by id and casts it to the field's type. unbind sets every field back to null.
 */
package com.quatafen.huatu.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class ResetBalancePayPasswordDialog_ViewBinding implements Unbinder {
  private ResetBalancePayPasswordDialog target;

  public ResetBalancePayPasswordDialog_ViewBinding(ResetBalancePayPasswordDialog target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from the layout or the view
    // has another type, so a layout change surfaces here rather than as a later null field.
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
    target.phonenumberTv = Utils.findRequiredViewAsType(source, R.id.phonenumberTv, "field 'phonenumberTv'", EditText.class);
    target.codeTv = Utils.findRequiredViewAsType(source, R.id.codeTv, "field 'codeTv'", EditText.class);
    target.idNumberEt = Utils.findRequiredViewAsType(source, R.id.idNumberEt, "field 'idNumberEt'", EditText.class);
    target.newPasswordEt = Utils.findRequiredViewAsType(source, R.id.newPasswordEt, "field 'newPasswordEt'", EditText.class);
    target.getCodeTv = Utils.findRequiredViewAsType(source, R.id.getCodeTv, "field 'getCodeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ResetBalancePayPasswordDialog target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled; each binding
    // may be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmBtn = null;
    target.cancelBtn = null;
    target.phonenumberTv = null;
    target.codeTv = null;
    target.idNumberEt = null;
    target.newPasswordEt = null;
    target.getCodeTv = null;
  }
}
