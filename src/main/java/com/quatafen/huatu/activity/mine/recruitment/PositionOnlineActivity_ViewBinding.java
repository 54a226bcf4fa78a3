/*
 * Binds the title, list and refresh views of a PositionOnlineActivity to its fields and clears
 * them on unbind; no click listeners are bound here.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;

public class PositionOnlineActivity_ViewBinding implements Unbinder {
  private PositionOnlineActivity target;

  public PositionOnlineActivity_ViewBinding(PositionOnlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the ID is missing from source or the view has another type, so the
   * activity's layout must contain all three views.
   */
  public PositionOnlineActivity_ViewBinding(PositionOnlineActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PositionOnlineActivity target = this.target;
    // Clearing target first makes any later unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
