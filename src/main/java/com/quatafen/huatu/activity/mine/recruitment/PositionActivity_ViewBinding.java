/*
 * Binds the views of a PositionActivity to its fields and routes clicks on four of them to its
 * single onViewClicked handler, then undoes both on unbind. The constructor looks each view up by
 * resource ID in the given source view and assigns it to the activity's field. For each of the
 * four clickable views it also keeps its own reference, so the listener can be removed later.
 * unbind can run only once; it nulls the activity's fields and detaches every listener attached
 * here.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;

public class PositionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as already cleared.
   */
  private PositionActivity target;

  /**
   * Kept separately from the activity's fields so unbind can still detach listeners after those
   * fields are nulled; tvSearchView has no matching activity field at all.
   */
  private View tvCityView;
  private View resetTvView;
  private View doneTvView;
  private View tvSearchView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public PositionActivity_ViewBinding(PositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PositionActivity_ViewBinding(final PositionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is absent from the layout or the view has another
    // type, so a layout change that drops or retypes any of these views fails here at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.filterTitleRecyclerview = Utils.findRequiredViewAsType(source, R.id.filterTitleRecyclerview, "field 'filterTitleRecyclerview'", RecyclerView.class);
    target.filter1Recyclerview = Utils.findRequiredViewAsType(source, R.id.filter1Recyclerview, "field 'filter1Recyclerview'", RecyclerView.class);
    target.filter2Recyclerview = Utils.findRequiredViewAsType(source, R.id.filter2Recyclerview, "field 'filter2Recyclerview'", RecyclerView.class);
    target.filter3Recyclerview = Utils.findRequiredViewAsType(source, R.id.filter3Recyclerview, "field 'filter3Recyclerview'", RecyclerView.class);
    target.filter1Layout = Utils.findRequiredViewAsType(source, R.id.filter1Layout, "field 'filter1Layout'", LinearLayout.class);
    target.filter2Layout = Utils.findRequiredViewAsType(source, R.id.filter2Layout, "field 'filter2Layout'", LinearLayout.class);
    target.filter3Layout = Utils.findRequiredViewAsType(source, R.id.filter3Layout, "field 'filter3Layout'", LinearLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonSwipeRefreshLayout.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", FrameLayout.class);
    target.screenFilterLayout = Utils.findRequiredViewAsType(source, R.id.screenFilterLayout, "field 'screenFilterLayout'", LinearLayout.class);
    // The city, reset and done views are all stored on the activity and wired to the same
    // onViewClicked, which receives the clicked view and must tell them apart by its ID.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onViewClicked'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    tvCityView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first is
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetTv, "field 'resetTv' and method 'onViewClicked'");
    target.resetTv = Utils.castView(view, R.id.resetTv, "field 'resetTv'", TextView.class);
    resetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doneTv, "field 'doneTv' and method 'onViewClicked'");
    target.doneTv = Utils.castView(view, R.id.doneTv, "field 'doneTv'", TextView.class);
    doneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search view is needed only for its click, so it is kept here but never assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PositionActivity target = this.target;
    // A second unbind fails fast here instead of reaching the already cleared view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.filterTitleRecyclerview = null;
    target.filter1Recyclerview = null;
    target.filter2Recyclerview = null;
    target.filter3Recyclerview = null;
    target.filter1Layout = null;
    target.filter2Layout = null;
    target.filter3Layout = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.refreshLayout = null;
    target.filterLayout = null;
    target.screenFilterLayout = null;
    target.tv_city = null;
    target.resetTv = null;
    target.doneTv = null;

    // Detaching the listeners drops the anonymous handlers, each of which holds the activity, so
    // views that outlive this binding do not keep it reachable.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    resetTvView.setOnClickListener(null);
    resetTvView = null;
    doneTvView.setOnClickListener(null);
    doneTvView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
