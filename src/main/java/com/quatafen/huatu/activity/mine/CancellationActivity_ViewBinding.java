/*
 * Looks up the confirm button in a view tree and stores it on CancellationActivity, then clears
 * that field on unbind. The lookup throws if the button is missing, so binding has to happen after
 * the activity's layout is in place.
 */
package com.quatafen.huatu.activity.mine;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

/**
 * Binds CancellationActivity's confirm button. unbind() nulls it and may run only once.
 */
public class CancellationActivity_ViewBinding implements Unbinder {
  private CancellationActivity target;

  @UiThread
  public CancellationActivity_ViewBinding(CancellationActivity target) {
    // Searches from the window's decor view, which contains the whole content the activity has
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancellationActivity_ViewBinding(CancellationActivity target, View source) {
    this.target = target;

    target.btnCancellation = Utils.findRequiredViewAsType(source, R.id.btn_cancellation, "field 'btnCancellation'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancellationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancellation = null;
  }
}
