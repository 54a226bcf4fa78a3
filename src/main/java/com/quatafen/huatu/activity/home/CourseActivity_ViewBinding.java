/*
 * Wires CourseActivity to its layout for ButterKnife. The constructor looks up each bound view by
 * id under the given root, stores it in the activity's fields, and hooks the nine clickable views
 * to onViewClicked through DebouncingOnClickListener. Each clickable view is also kept here so
 * that unbind can detach its listener. unbind empties the activity's view fields and these
 * references, and it can run only once.
 */
package com.quatafen.huatu.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.youth.banner.Banner;

public class CourseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private CourseActivity target;

  /**
   * Kept only so that unbind can remove the click listener; views with no click handler, such as
   * recyclerView, are not stored here.
   */
  private View typeTvView;

  private View filterLayoutView;

  private View popularityTvView;

  private View enrolmentNumberTvView;

  private View priceTvView;

  private View evaluateTvView;

  private View tvSearchView;

  private View tvOnlineCourseView;

  private View tvOfflineCourseView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * required lookups fail.
   */
  public CourseActivity_ViewBinding(CourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseActivity_ViewBinding(final CourseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonSwipeRefreshLayout.class);
    // typeTv is both a field and a click source, so it is found once, cast for the field and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.typeTv, "field 'typeTv' and method 'onViewClicked'");
    target.typeTv = Utils.castView(view, R.id.typeTv, "field 'typeTv'", TextView.class);
    typeTvView = view;
    // Every listener forwards to the same onViewClicked, which tells the views apart by id; the
    // debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.filterRecyclerview = Utils.findRequiredViewAsType(source, R.id.filterRecyclerview, "field 'filterRecyclerview'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.filterLayout, "field 'filterLayout' and method 'onViewClicked'");
    target.filterLayout = Utils.castView(view, R.id.filterLayout, "field 'filterLayout'", LinearLayout.class);
    filterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popularityTv, "field 'popularityTv' and method 'onViewClicked'");
    target.popularityTv = Utils.castView(view, R.id.popularityTv, "field 'popularityTv'", TextView.class);
    popularityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enrolmentNumberTv, "field 'enrolmentNumberTv' and method 'onViewClicked'");
    target.enrolmentNumberTv = Utils.castView(view, R.id.enrolmentNumberTv, "field 'enrolmentNumberTv'", TextView.class);
    enrolmentNumberTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.priceTv, "field 'priceTv' and method 'onViewClicked'");
    target.priceTv = Utils.castView(view, R.id.priceTv, "field 'priceTv'", TextView.class);
    priceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluateTv, "field 'evaluateTv' and method 'onViewClicked'");
    target.evaluateTv = Utils.castView(view, R.id.evaluateTv, "field 'evaluateTv'", TextView.class);
    evaluateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvSearch and the two course-kind views have no field in the activity, so only their
    // listeners are set.
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_online_course, "method 'onViewClicked'");
    tvOnlineCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offline_course, "method 'onViewClicked'");
    tvOfflineCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its views once unbound.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.typeTv = null;
    target.filterRecyclerview = null;
    target.appBarLayout = null;
    target.banner = null;
    target.filterLayout = null;
    target.popularityTv = null;
    target.enrolmentNumberTv = null;
    target.priceTv = null;
    target.evaluateTv = null;

    // Removing each listener matters because every listener holds the activity through target, so
    // a view that outlives the activity would otherwise keep it reachable.
    typeTvView.setOnClickListener(null);
    typeTvView = null;
    filterLayoutView.setOnClickListener(null);
    filterLayoutView = null;
    popularityTvView.setOnClickListener(null);
    popularityTvView = null;
    enrolmentNumberTvView.setOnClickListener(null);
    enrolmentNumberTvView = null;
    priceTvView.setOnClickListener(null);
    priceTvView = null;
    evaluateTvView.setOnClickListener(null);
    evaluateTvView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvOnlineCourseView.setOnClickListener(null);
    tvOnlineCourseView = null;
    tvOfflineCourseView.setOnClickListener(null);
    tvOfflineCourseView = null;
  }
}
