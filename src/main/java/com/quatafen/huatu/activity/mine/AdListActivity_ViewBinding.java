/*
 * Assigns AdListActivity's recycler view and SmartRefreshLayout from a root view and nulls them in
 * unbind(). No listeners are attached here; the activity registers its own refresh callbacks in
 * initView.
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

/**
 * Binds AdListActivity's recycler and refresh views. unbind() nulls them and may run only once.
 */
public class AdListActivity_ViewBinding implements Unbinder {
  private AdListActivity target;

  @UiThread
  public AdListActivity_ViewBinding(AdListActivity target) {
    // Uses the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdListActivity_ViewBinding(AdListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type.
    target.mRecView = Utils.findRequiredViewAsType(source, R.id.rv_ad, "field 'mRecView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdListActivity target = this.target;
    // A null target both marks an earlier unbind and blocks a repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecView = null;
    target.refresh = null;
  }
}
