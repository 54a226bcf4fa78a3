/*
 * Connects a CancelDialog to its layout: the constructor fills the reason field and both button
 * fields and sends both buttons' clicks to onViewClicked, and unbind clears them again exactly
 * once.
 */
package com.quatafen.huatu.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class CancelDialog_ViewBinding implements Unbinder {
  private CancelDialog target;

  private View view7f090099;

  private View view7f090096;

  @UiThread
  public CancelDialog_ViewBinding(CancelDialog target, View source) {
    this.target = target;

    View view;
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    // Each button is looked up once and used twice: it is cast into its typed field and also kept
    // in a view field so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f090099 = view;
    // Debounced so that a fast double tap on confirm does not call itemClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view7f090096 = view;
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
    CancelDialog target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReason = null;
    target.btnConfirm = null;
    target.btnCancel = null;

    // Detaching the listeners drops the references to the dialog that the button views hold
    // through the anonymous classes.
    view7f090099.setOnClickListener(null);
    view7f090099 = null;
    view7f090096.setOnClickListener(null);
    view7f090096 = null;
  }
}
