/*
 * A ButterKnife binding class that looks up the title, the list, the refresh layout and the add
 * button by id and writes them into MineCaseActivity's fields. On unbind it sets those four fields
 * back to null.
 */
package com.quatafen.huatu.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;

public class MineCaseActivity_ViewBinding implements Unbinder {
  private MineCaseActivity target;

  public MineCaseActivity_ViewBinding(MineCaseActivity target) {
    // When only the activity is given, its window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public MineCaseActivity_ViewBinding(MineCaseActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view's type
    // does not match the field.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonSwipeRefreshLayout.class);
    target.addTv = Utils.findRequiredViewAsType(source, R.id.addTv, "field 'addTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MineCaseActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.addTv = null;
  }
}
