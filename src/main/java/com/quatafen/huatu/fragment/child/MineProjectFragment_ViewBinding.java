/*
 * Links MineProjectFragment's list and refresh layout fields to the views with matching ids in a
 * given root view, and clears both on unbind. The fields are bound once, in the constructor, and
 * unbind may be called only once.
 */
package com.quatafen.huatu.fragment.child;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatafen.huatu.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MineProjectFragment_ViewBinding implements Unbinder {
  private MineProjectFragment target;

  public MineProjectFragment_ViewBinding(MineProjectFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not of the
    // expected type.
    target.mRecView = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'mRecView'", SwipeRecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineProjectFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling both fields stops the fragment from holding views after unbind.
    target.mRecView = null;
    target.refresh = null;
  }
}
