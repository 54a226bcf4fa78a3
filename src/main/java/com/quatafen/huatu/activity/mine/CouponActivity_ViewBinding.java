/*
 * Attaches CouponActivity's RecyclerView and SmartRefreshLayout fields to views found by id, and
 * detaches them again in unbind. The constructor that takes only the activity searches its
 * window's decor view. After unbind the binding holds no target, so a second unbind throws.
 */
package com.quatafen.huatu.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatafen.huatu.R;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view of another type, fails here with the quoted
    // field name in the message.
    target.mRecView = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'mRecView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecView = null;
    target.refresh = null;
  }
}
