/*
 * Looks up the views of a ResumeActivity inside a root view, stores them in the activity's fields,
 * and sends clicks on four of them to the activity's single onViewClicked method. unbind then
 * undoes all of this. Each id must already be present in source when the constructor runs, because
 * every lookup is required. unbind may run only once, since it clears target and a second call
 * throws. The four view fields keep the clickable views so that their listeners can still be
 * removed after the activity's fields have been nulled.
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

public class ResumeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; null marks bindings that were
   * already released.
   */
  private ResumeActivity target;

  /**
   * Keeps the tv_city view, which is also the activity's field, so that unbind can detach its
   * click listener.
   */
  private View view7f0902b4;

  /**
   * Keeps the tvSearch view; the activity has no field for it, so this is the only reference used
   * to detach its listener.
   */
  private View view7f09076f;

  /**
   * Keeps the resetTv view for the same reason: it is a click target only.
   */
  private View view7f090394;

  /**
   * Keeps the doneTv view, also a click target only.
   */
  private View view7f0901d9;

  public ResumeActivity_ViewBinding(ResumeActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeActivity_ViewBinding(final ResumeActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, naming the quoted field, when the id is missing or
    // the view has another type, so dropping or retyping any of these ids in the layout breaks
    // construction.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tv_city is both a field and a click target, so it is found untyped once, cast for the field,
    // and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onViewClicked'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    view7f0902b4 = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession. All four listeners
    // call the same onViewClicked, which must tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.positionTv, "field 'positionTv'", TextView.class);
    target.filter2Layout = Utils.findRequiredViewAsType(source, R.id.filter2Layout, "field 'filter2Layout'", LinearLayout.class);
    target.filter3Layout = Utils.findRequiredViewAsType(source, R.id.filter3Layout, "field 'filter3Layout'", LinearLayout.class);
    target.filter4Layout = Utils.findRequiredViewAsType(source, R.id.filter4Layout, "field 'filter4Layout'", LinearLayout.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filterLayout, "field 'filterLayout'", FrameLayout.class);
    target.filter2Tv = Utils.findRequiredViewAsType(source, R.id.filter2Tv, "field 'filter2Tv'", TextView.class);
    target.filter3Tv = Utils.findRequiredViewAsType(source, R.id.filter3Tv, "field 'filter3Tv'", TextView.class);
    target.filter4Tv = Utils.findRequiredViewAsType(source, R.id.filter4Tv, "field 'filter4Tv'", TextView.class);
    target.filter5Tv = Utils.findRequiredViewAsType(source, R.id.filter5Tv, "field 'filter5Tv'", TextView.class);
    target.screenFilterLayout = Utils.findRequiredViewAsType(source, R.id.screenFilterLayout, "field 'screenFilterLayout'", LinearLayout.class);
    target.filter2Recyclerview = Utils.findRequiredViewAsType(source, R.id.filter2Recyclerview, "field 'filter2Recyclerview'", RecyclerView.class);
    target.filter3Recyclerview = Utils.findRequiredViewAsType(source, R.id.filter3Recyclerview, "field 'filter3Recyclerview'", RecyclerView.class);
    target.filter4Recyclerview = Utils.findRequiredViewAsType(source, R.id.filter4Recyclerview, "field 'filter4Recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonSwipeRefreshLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    // tvSearch, resetTv and doneTv are only click targets: each view is held here but never
    // written into the activity.
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    view7f09076f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetTv, "method 'onViewClicked'");
    view7f090394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.doneTv, "method 'onViewClicked'");
    view7f0901d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResumeActivity target = this.target;
    // A repeated unbind finds target null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    target.recyclerView = null;
    target.tv_city = null;
    target.positionTv = null;
    target.filter2Layout = null;
    target.filter3Layout = null;
    target.filter4Layout = null;
    target.filterLayout = null;
    target.filter2Tv = null;
    target.filter3Tv = null;
    target.filter4Tv = null;
    target.filter5Tv = null;
    target.screenFilterLayout = null;
    target.filter2Recyclerview = null;
    target.filter3Recyclerview = null;
    target.filter4Recyclerview = null;
    target.refreshLayout = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;

    // Listeners are removed through the kept views, because the activity's tv_city field is
    // already null and the other three views were never stored in the activity.
    view7f0902b4.setOnClickListener(null);
    view7f0902b4 = null;
    view7f09076f.setOnClickListener(null);
    view7f09076f = null;
    view7f090394.setOnClickListener(null);
    view7f090394 = null;
    view7f0901d9.setOnClickListener(null);
    view7f0901d9 = null;
  }
}
