/*
 * Binds the news fragment's refresh layout, list, category label and sort label by id from the
 * inflated view. The two labels also get click listeners that both forward to onViewClicked, which
 * tells them apart by view id. Those two views are kept in fields so that unbind can remove their
 * listeners, and it also nulls the fragment's four view fields. Each lookup fails immediately if a
 * view is missing or has a different type.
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

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View tvMainClassificationView;

  private View tvSortView;

  public NewsFragment_ViewBinding(final NewsFragment target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.mRecView = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'mRecView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_main_classification, "field 'tvMainClassification' and method 'onViewClicked'");
    target.tvMainClassification = Utils.castView(view, R.id.tv_main_classification, "field 'tvMainClassification'", TextView.class);
    tvMainClassificationView = view;
    // Filters out rapid repeat clicks before passing the click on to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind call throws, because the first call sets target to null before anything is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.mRecView = null;
    target.tvMainClassification = null;
    target.tvSort = null;

    // Removing the listeners stops the views from calling back into the fragment after unbind.
    tvMainClassificationView.setOnClickListener(null);
    tvMainClassificationView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
  }
}
