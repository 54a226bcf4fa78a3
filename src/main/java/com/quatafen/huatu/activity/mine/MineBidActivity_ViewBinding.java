/*
 * A ButterKnife binding class that looks up the list and the refresh layout by id and writes them
 * into MineBidActivity's fields, then sets those fields back to null on unbind.
 */
package com.quatafen.huatu.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatafen.huatu.R;

public class MineBidActivity_ViewBinding implements Unbinder {
  private MineBidActivity target;

  public MineBidActivity_ViewBinding(MineBidActivity target) {
    // When only the activity is given, its window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public MineBidActivity_ViewBinding(MineBidActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is absent or the
    // view has a different type.
    target.mRecView = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'mRecView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineBidActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecView = null;
    target.mRefreshLayout = null;
  }
}
