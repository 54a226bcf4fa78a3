/*
 * Wires a PostFragment's views from an inflated layout root: the constructor looks up the refresh
 * layout, the list and two text labels by id, stores them in the fragment's fields, and routes
 * clicks on both labels to the same onViewClicked method. unbind undoes all of this and may run
 * only once, since a second call finds target null and throws.
 */
package com.quatafen.huatu.fragment.child;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatafen.huatu.R;

public class PostFragment_ViewBinding implements Unbinder {
  private PostFragment target;

  /**
   * Keeps the tv_main_classification view so unbind can still detach its listener after the
   * fragment field has been cleared.
   */
  private View view7f0f0150;

  private View view7f0f013a;

  public PostFragment_ViewBinding(final PostFragment target, View source) {
    this.target = target;

    View view;
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.mRecView = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'mRecView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_main_classification, "field 'tvMainClassification' and method 'onViewClicked'");
    target.tvMainClassification = Utils.castView(view, R.id.tv_main_classification, "field 'tvMainClassification'", TextView.class);
    view7f0f0150 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap usually yields a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    view7f0f013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.mRecView = null;
    target.tvMainClassification = null;
    target.tvSort = null;

    // Listeners are detached so the label views stop holding the anonymous listeners, which hold
    // the fragment.
    view7f0f0150.setOnClickListener(null);
    view7f0f0150 = null;
    view7f0f013a.setOnClickListener(null);
    view7f0f013a = null;
  }
}
