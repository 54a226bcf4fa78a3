/*
 * Connects the upload dialog's cancel button and progress widget fields to views found by id in
 * the given source view, and clears them again on unbind.
 */
package com.quatafen.huatu.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.DonutProgress;

public class UploadRateDialog_ViewBinding implements Unbinder {
  private UploadRateDialog target;

  public UploadRateDialog_ViewBinding(UploadRateDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a
    // mismatched layout fails at bind time.
    target.cancleBtn = Utils.findRequiredViewAsType(source, R.id.cancleBtn, "field 'cancleBtn'", Button.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progressTv, "field 'progressTv'", DonutProgress.class);
  }

  @Override
  public void unbind() {
    UploadRateDialog target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancleBtn = null;
    target.progressTv = null;
  }
}
