/*
 * Binds and clears the title and list views of SelectPositionCategoryActivity, using ButterKnife's
 * required-view lookup against a root view.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class SelectPositionCategoryActivity_ViewBinding implements Unbinder {
  private SelectPositionCategoryActivity target;

  public SelectPositionCategoryActivity_ViewBinding(SelectPositionCategoryActivity target) {
    // Uses the activity's window decor view as the lookup root when no explicit source view is
    // passed.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPositionCategoryActivity_ViewBinding(SelectPositionCategoryActivity target,
      View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectPositionCategoryActivity target = this.target;
    // A second unbind call throws, because the stored target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerView = null;
  }
}
