/*
 * Connects CourseOnlineActivity's bound view fields to views found under a root view, and sends
 * clicks on buyTv and evaluateTv to onViewClicked. unbind undoes both steps and can run only once.
 */
package com.quatafen.huatu.activity.mine.mycourse;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;

public class CourseOnlineActivity_ViewBinding implements Unbinder {
  private CourseOnlineActivity target;

  private View view7f0900ac;

  private View view7f09011b;

  @UiThread
  public CourseOnlineActivity_ViewBinding(CourseOnlineActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseOnlineActivity_ViewBinding(final CourseOnlineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, when the id is missing or
    // the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonSwipeRefreshLayout.class);
    target.buyLayout = Utils.findRequiredViewAsType(source, R.id.buyLayout, "field 'buyLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.buyTv, "field 'buyTv' and method 'onViewClicked'");
    target.buyTv = Utils.castView(view, R.id.buyTv, "field 'buyTv'", TextView.class);
    // Kept so unbind can remove the click listener from this view.
    view7f0900ac = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession before passing a click
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coursePriceTv = Utils.findRequiredViewAsType(source, R.id.coursePriceTv, "field 'coursePriceTv'", TextView.class);
    target.evaluateLayout = Utils.findRequiredViewAsType(source, R.id.evaluateLayout, "field 'evaluateLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.evaluateTv, "field 'evaluateTv' and method 'onViewClicked'");
    target.evaluateTv = Utils.castView(view, R.id.evaluateTv, "field 'evaluateTv'", TextView.class);
    view7f09011b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOnlineActivity target = this.target;
    // A second unbind call fails here instead of clearing nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.buyLayout = null;
    target.buyTv = null;
    target.coursePriceTv = null;
    target.evaluateLayout = null;
    target.evaluateTv = null;
    target.titleLayout = null;

    // Removing the listeners stops the views from holding a reference to the activity after
    // unbinding.
    view7f0900ac.setOnClickListener(null);
    view7f0900ac = null;
    view7f09011b.setOnClickListener(null);
    view7f09011b = null;
  }
}
