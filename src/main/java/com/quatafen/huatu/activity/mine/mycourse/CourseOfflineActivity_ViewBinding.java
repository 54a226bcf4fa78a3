/*
 * Binds the four annotated views of CourseOfflineActivity to views in its layout and clears them
 * again on unbind. Binding fails fast if any required view is missing.
 */
package com.quatafen.huatu.activity.mine.mycourse;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;

public class CourseOfflineActivity_ViewBinding implements Unbinder {
  private CourseOfflineActivity target;

  public CourseOfflineActivity_ViewBinding(CourseOfflineActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public CourseOfflineActivity_ViewBinding(CourseOfflineActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type.
    target.signupTv = Utils.findRequiredViewAsType(source, R.id.signupTv, "field 'signupTv'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CourseOfflineActivity target = this.target;
    // A second unbind throws, since target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signupTv = null;
    target.titleLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
