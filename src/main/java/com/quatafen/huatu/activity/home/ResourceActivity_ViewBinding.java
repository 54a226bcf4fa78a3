/*
 * Looks up the resource screen's views under a root view and stores them in the activity's fields.
 * Clicks on five of them (back, search, project type, buy type and sort) all go to the activity's
 * single onViewClicked handler. The constructor must run after the activity's layout is in place,
 * because every lookup is required and fails when an id is missing. unbind undoes this work: it
 * clears the fields, detaches the listeners and drops the kept views, and it may run only once per
 * binding.
 */
package com.quatafen.huatu.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatafen.huatu.R;
import com.youth.banner.Banner;

public class ResourceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and a second unbind call uses that null to
   * detect a repeat.
   */
  private ResourceActivity target;

  /**
   * Each of these View fields keeps a clickable view, so unbind can remove its listener after the
   * activity's own field is already null.
   */
  private View ivBackView;

  private View tvSearchView;

  private View projectTypeView;

  private View buyTypeView;

  private View tvSortView;

  public ResourceActivity_ViewBinding(ResourceActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be
    // inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ResourceActivity_ViewBinding(final ResourceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent. The view is then
    // cast to the field type and kept for unbind. It gets a debounced listener that passes the
    // clicked view through, so onViewClicked can tell the five sources apart by id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and are not kept here, because
    // unbind only has to null the activity field.
    target.llHomeBar = Utils.findRequiredViewAsType(source, R.id.ll_home_bar, "field 'llHomeBar'", LinearLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.project_type, "field 'projectType' and method 'onViewClicked'");
    target.projectType = Utils.castView(view, R.id.project_type, "field 'projectType'", TextView.class);
    projectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_type, "field 'buyType' and method 'onViewClicked'");
    target.buyType = Utils.castView(view, R.id.buy_type, "field 'buyType'", TextView.class);
    buyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCourseSort = Utils.findRequiredViewAsType(source, R.id.ll_course_sort, "field 'llCourseSort'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'tvSort' and method 'onViewClicked'");
    target.tvSort = Utils.castView(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    tvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecView = Utils.findRequiredViewAsType(source, R.id.rv_resource, "field 'mRecView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ResourceActivity target = this.target;
    // The target field doubles as the bound flag, so callers must unbind exactly once; a repeat
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSearch = null;
    target.llHomeBar = null;
    target.mBanner = null;
    target.projectType = null;
    target.buyType = null;
    target.llCourseSort = null;
    target.tvSort = null;
    target.mRecView = null;
    target.refresh = null;

    // Listeners are removed through the kept views because the matching activity fields are
    // already null by this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    projectTypeView.setOnClickListener(null);
    projectTypeView = null;
    buyTypeView.setOnClickListener(null);
    buyTypeView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
  }
}
