/*
 * Binds DeliveryListActivity's recyclerView and refreshLayout fields to views by id, and clears
 * them in unbind. The constructor that takes only the activity uses the window's decor view as the
 * search root, so the content view must already be set.
 */
package com.quatafen.huatu.activity.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;

public class DeliveryListActivity_ViewBinding implements Unbinder {
  private DeliveryListActivity target;

  @UiThread
  public DeliveryListActivity_ViewBinding(DeliveryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryListActivity_ViewBinding(DeliveryListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryListActivity target = this.target;
    // A second unbind throws, because the first one drops the target reference before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
