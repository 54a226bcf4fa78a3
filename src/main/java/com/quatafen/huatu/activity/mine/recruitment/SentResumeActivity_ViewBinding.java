/*
 * Binds and clears SentResumeActivity's list, refresh layout and title fields, using ButterKnife's
 * required-view lookup against a root view.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;

public class SentResumeActivity_ViewBinding implements Unbinder {
  private SentResumeActivity target;

  public SentResumeActivity_ViewBinding(SentResumeActivity target) {
    // Delegates to the two-argument constructor, using the activity's window decor view as the
    // source for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SentResumeActivity_ViewBinding(SentResumeActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the stated class, so a layout
    // change that drops one of these views fails at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonSwipeRefreshLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SentResumeActivity target = this.target;
    // The stored target is cleared before the fields, so a second unbind throws
    // IllegalStateException instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.titleTv = null;
  }
}
