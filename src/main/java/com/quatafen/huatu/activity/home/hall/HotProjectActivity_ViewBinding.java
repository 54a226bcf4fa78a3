/*
 * Looks up HotProjectActivity's views under a root view, stores them in the activity's fields, and
 * wires seven tappable views (city, project type, progress, budget, sort, back and search) to the
 * single onViewClicked(View), passing it the clicked view. Every lookup is required, so the
 * constructor must run after the activity's layout is in place or it throws. unbind() undoes each
 * step: it nulls the activity fields, detaches the listeners and drops its own view references,
 * and a second call throws.
 */
package com.quatafen.huatu.activity.home.hall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds HotProjectActivity's views and routes the search, city, filter and back taps to
 * onViewClicked(View).
 */
public class HotProjectActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null and checks for that null to reject a second
   * call.
   */
  private HotProjectActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so unbind() can still
   * remove their listeners after those fields are nulled.
   */
  private View tvCityView;

  private View tvProjectTypeView;

  private View tvProjectProgressView;

  private View tvBudgetView;

  private View tvSortView;

  private View ivBackView;

  private View tvSearchView;

  public HotProjectActivity_ViewBinding(HotProjectActivity target) {
    // Searches the window's decor view, so the activity's content view has to be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public HotProjectActivity_ViewBinding(final HotProjectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; the quoted text names the field in the
    // exception raised when the id is missing or the view has another type.
    target.tabProject = Utils.findRequiredViewAsType(source, R.id.tab_project, "field 'tabProject'", ConstraintLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // Views that also take clicks are found as a plain View first, so the same object can be cast
    // into the field and also kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // Each listener forwards the tapped view unchanged, so onViewClicked has to branch on its id;
    // the debouncing base class ignores a rapid second tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_type, "field 'tvProjectType' and method 'onViewClicked'");
    target.tvProjectType = Utils.castView(view, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    tvProjectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project_progress, "field 'tvProjectProgress' and method 'onViewClicked'");
    target.tvProjectProgress = Utils.castView(view, R.id.tv_project_progress, "field 'tvProjectProgress'", TextView.class);
    tvProjectProgressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_budget, "field 'tvBudget' and method 'onViewClicked'");
    target.tvBudget = Utils.castView(view, R.id.tv_budget, "field 'tvBudget'", TextView.class);
    tvBudgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the refresh layout are bound as fields only; this binding attaches no listeners
    // to them.
    target.mRecView = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'mRecView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CommonSwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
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
    // Copies the target to a local before clearing the field, so the lines below can still reach
    // the activity.
    HotProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabProject = null;
    target.appBarLayout = null;
    target.mBanner = null;
    target.tvCity = null;
    target.tvProjectType = null;
    target.tvProjectProgress = null;
    target.tvBudget = null;
    target.tvSort = null;
    target.mRecView = null;
    target.refresh = null;
    target.ivBack = null;
    target.tvSearch = null;

    // Listeners are removed through the stored views, because the activity's fields were nulled
    // just above.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvProjectTypeView.setOnClickListener(null);
    tvProjectTypeView = null;
    tvProjectProgressView.setOnClickListener(null);
    tvProjectProgressView = null;
    tvBudgetView.setOnClickListener(null);
    tvBudgetView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
