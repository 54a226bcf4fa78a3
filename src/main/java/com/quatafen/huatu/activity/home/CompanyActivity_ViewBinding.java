/*
 * Connects a CompanyActivity to the views in its layout. The constructor finds each required view
 * by id and stores it in the activity's fields. For seven of those views it also installs a click
 * listener that forwards to the activity's onViewClicked. The binder keeps those seven views in
 * its own private fields, because unbind needs them to detach the listeners after the activity's
 * fields are cleared. Binding happens once, in the constructor, and unbind may run only once after
 * that; a second call throws.
 */
package com.quatafen.huatu.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatafen.huatu.R;
import com.youth.banner.Banner;

public class CompanyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CompanyActivity target;

  /**
   * These views carry click listeners and are held here so unbind can remove the listeners;
   * tvSearchView has no matching field on the activity, so this is its only reference.
   */
  private View tvCityView;
  private View tvMainClassificationView;
  private View tvCompanyInfoView;
  private View tvPostHotView;
  private View tvSortView;
  private View viewBgView;
  private View tvSearchView;

  /**
   * Binds against the activity's window decor view, so every id below is looked up across the
   * whole window content.
   */
  public CompanyActivity_ViewBinding(CompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // TextView; the description string only feeds those error messages.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // DebouncingOnClickListener drops quick repeat taps, so they do not each reach onViewClicked;
    // every listener here passes the clicked view so the activity can tell the sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_main_classification, "field 'tvMainClassification' and method 'onViewClicked'");
    target.tvMainClassification = Utils.castView(view, R.id.tv_main_classification, "field 'tvMainClassification'", TextView.class);
    tvMainClassificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_info, "field 'tvCompanyInfo' and method 'onViewClicked'");
    target.tvCompanyInfo = Utils.castView(view, R.id.tv_company_info, "field 'tvCompanyInfo'", TextView.class);
    tvCompanyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post_hot, "field 'tvPostHot' and method 'onViewClicked'");
    target.tvPostHot = Utils.castView(view, R.id.tv_post_hot, "field 'tvPostHot'", TextView.class);
    tvPostHotView = view;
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
    target.mRecView = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'mRecView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // viewBg is stored as a plain View, so no cast is needed; it still gets the same click
    // forwarding as the text views.
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    target.viewBg = view;
    viewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.filter1Layout = Utils.findRequiredViewAsType(source, R.id.filter1Layout, "field 'filter1Layout'", LinearLayout.class);
    target.filter2Layout = Utils.findRequiredViewAsType(source, R.id.filter2Layout, "field 'filter2Layout'", LinearLayout.class);
    target.filter3Layout = Utils.findRequiredViewAsType(source, R.id.filter3Layout, "field 'filter3Layout'", LinearLayout.class);
    target.filter4Layout = Utils.findRequiredViewAsType(source, R.id.filter4Layout, "field 'filter4Layout'", LinearLayout.class);
    target.filter1Recyclerview = Utils.findRequiredViewAsType(source, R.id.filter1Recyclerview, "field 'filter1Recyclerview'", RecyclerView.class);
    target.filter2Recyclerview = Utils.findRequiredViewAsType(source, R.id.filter2Recyclerview, "field 'filter2Recyclerview'", RecyclerView.class);
    target.filter3Recyclerview = Utils.findRequiredViewAsType(source, R.id.filter3Recyclerview, "field 'filter3Recyclerview'", RecyclerView.class);
    target.filter4Recyclerview = Utils.findRequiredViewAsType(source, R.id.filter4Recyclerview, "field 'filter4Recyclerview'", RecyclerView.class);
    // tvSearch is looked up only to attach a click listener, because the activity has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind hit the
    // IllegalStateException instead of clearing everything twice.
    CompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null rather than a view from the
    // old layout.
    target.tvCity = null;
    target.mBanner = null;
    target.tvMainClassification = null;
    target.tvCompanyInfo = null;
    target.tvPostHot = null;
    target.tvSort = null;
    target.mRecView = null;
    target.refresh = null;
    target.viewBg = null;
    target.filter1Layout = null;
    target.filter2Layout = null;
    target.filter3Layout = null;
    target.filter4Layout = null;
    target.filter1Recyclerview = null;
    target.filter2Recyclerview = null;
    target.filter3Recyclerview = null;
    target.filter4Recyclerview = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that capture the activity.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvMainClassificationView.setOnClickListener(null);
    tvMainClassificationView = null;
    tvCompanyInfoView.setOnClickListener(null);
    tvCompanyInfoView = null;
    tvPostHotView.setOnClickListener(null);
    tvPostHotView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    viewBgView.setOnClickListener(null);
    viewBgView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
