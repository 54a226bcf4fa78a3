/*
 * Binds the parent list, child list and title views of a PositionSelectActivity to its fields and
 * clears them on unbind.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class PositionSelectActivity_ViewBinding implements Unbinder {
  private PositionSelectActivity target;

  public PositionSelectActivity_ViewBinding(PositionSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups throw if a view is absent or has another type, so the layout must contain all three
   * IDs.
   */
  public PositionSelectActivity_ViewBinding(PositionSelectActivity target, View source) {
    this.target = target;

    target.positionParentRecyclerview = Utils.findRequiredViewAsType(source, R.id.positionParentRecyclerview, "field 'positionParentRecyclerview'", RecyclerView.class);
    target.positionChildRecyclerview = Utils.findRequiredViewAsType(source, R.id.positionChildRecyclerview, "field 'positionChildRecyclerview'", RecyclerView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PositionSelectActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.positionParentRecyclerview = null;
    target.positionChildRecyclerview = null;
    target.titleTv = null;
  }
}
