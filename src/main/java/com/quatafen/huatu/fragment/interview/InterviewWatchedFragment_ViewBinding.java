/*
 * Connects the fragment's recyclerView and refreshLayout fields to the views with matching ids
 * under a given root view, and clears them on unbind. It must be constructed after the layout
 * exists, and a second unbind throws because the target is dropped on the first.
 */
package com.quatafen.huatu.fragment.interview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;

public class InterviewWatchedFragment_ViewBinding implements Unbinder {
  private InterviewWatchedFragment target;

  @UiThread
  public InterviewWatchedFragment_ViewBinding(InterviewWatchedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewWatchedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is set to null before the fields are cleared, so a repeated unbind hits the
    // IllegalStateException.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
