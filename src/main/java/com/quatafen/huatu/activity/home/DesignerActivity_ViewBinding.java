/*
 * Looks up the designer screen's views inside a source view tree and stores them in
 * DesignerActivity's fields. It also sends taps on eight of those views to the activity's single
 * onViewClicked handler through debouncing listeners. The constructor does every lookup and
 * listener setup in one pass. unbind undoes it by nulling the activity's fields and detaching each
 * listener. Each clickable view is also kept in a private field here, so its listener can be
 * removed later even when the activity has no field for it, as with tvSearch. A second call to
 * unbind throws instead of clearing twice.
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

public class DesignerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private DesignerActivity target;

  /**
   * The views from here to tvSearchView are held only so unbind can clear their click listeners;
   * they are assigned in the constructor and nulled in unbind.
   */
  private View tvCityView;
  private View tvMajorView;
  private View tvPositionView;
  private View tvWorkYearView;
  private View tvVipView;
  private View tvSortView;
  private View viewBgView;
  private View tvSearchView;

  /**
   * Searches the activity's whole window from the decor view, so the activity's layout must
   * already be inflated when this runs.
   */
  public DesignerActivity_ViewBinding(DesignerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type; the quoted
   * text names the field or method in that error message.
   */
  public DesignerActivity_ViewBinding(final DesignerActivity target, View source) {
    this.target = target;

    // Scratch reference reused for every view that needs both a lookup and a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    // ButterKnife's debouncing listener drops a click that follows another one too closely, which
    // guards against double taps opening the same thing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same handler, so the activity must tell the views apart by p0's
        // id.
        target.onViewClicked(p0);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_major, "field 'tvMajor' and method 'onViewClicked'");
    target.tvMajor = Utils.castView(view, R.id.tv_major, "field 'tvMajor'", TextView.class);
    tvMajorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    tvPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_year, "field 'tvWorkYear' and method 'onViewClicked'");
    target.tvWorkYear = Utils.castView(view, R.id.tv_work_year, "field 'tvWorkYear'", TextView.class);
    tvWorkYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onViewClicked'");
    target.tvVip = Utils.castView(view, R.id.tv_vip, "field 'tvVip'", TextView.class);
    tvVipView = view;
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
    target.mRecView = Utils.findRequiredViewAsType(source, R.id.rv_designer, "field 'mRecView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // viewBg is stored as a plain View, so no cast to a widget type is needed.
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");
    target.viewBg = view;
    viewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.filter1Layout = Utils.findRequiredViewAsType(source, R.id.filter1Layout, "field 'filter1Layout'", LinearLayout.class);
    target.filter2Layout = Utils.findRequiredViewAsType(source, R.id.filter2Layout, "field 'filter2Layout'", LinearLayout.class);
    target.filter3Layout = Utils.findRequiredViewAsType(source, R.id.filter3Layout, "field 'filter3Layout'", LinearLayout.class);
    target.filter4Layout = Utils.findRequiredViewAsType(source, R.id.filter4Layout, "field 'filter4Layout'", LinearLayout.class);
    target.filter5Layout = Utils.findRequiredViewAsType(source, R.id.filter5Layout, "field 'filter5Layout'", LinearLayout.class);
    target.filter1Recyclerview = Utils.findRequiredViewAsType(source, R.id.filter1Recyclerview, "field 'filter1Recyclerview'", RecyclerView.class);
    target.filter2Recyclerview = Utils.findRequiredViewAsType(source, R.id.filter2Recyclerview, "field 'filter2Recyclerview'", RecyclerView.class);
    target.filter3Recyclerview = Utils.findRequiredViewAsType(source, R.id.filter3Recyclerview, "field 'filter3Recyclerview'", RecyclerView.class);
    target.filter4Recyclerview = Utils.findRequiredViewAsType(source, R.id.filter4Recyclerview, "field 'filter4Recyclerview'", RecyclerView.class);
    target.filter5Recyclerview = Utils.findRequiredViewAsType(source, R.id.filter5Recyclerview, "field 'filter5Recyclerview'", RecyclerView.class);
    // tvSearch is bound only for its click; the activity has no field for it, so only this class
    // keeps a reference to it.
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
    DesignerActivity target = this.target;
    // Guards against a second unbind, which would otherwise remove listeners from views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so any later call sees the bindings as gone.
    this.target = null;

    target.tvCity = null;
    target.mBanner = null;
    target.tvMajor = null;
    target.tvPosition = null;
    target.tvWorkYear = null;
    target.tvVip = null;
    target.tvSort = null;
    target.mRecView = null;
    target.refresh = null;
    target.viewBg = null;
    target.filter1Layout = null;
    target.filter2Layout = null;
    target.filter3Layout = null;
    target.filter4Layout = null;
    target.filter5Layout = null;
    target.filter1Recyclerview = null;
    target.filter2Recyclerview = null;
    target.filter3Recyclerview = null;
    target.filter4Recyclerview = null;
    target.filter5Recyclerview = null;

    // Removing the listeners matters because each anonymous listener captures target; while
    // attached, a view would keep reaching the activity.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvMajorView.setOnClickListener(null);
    tvMajorView = null;
    tvPositionView.setOnClickListener(null);
    tvPositionView = null;
    tvWorkYearView.setOnClickListener(null);
    tvWorkYearView = null;
    tvVipView.setOnClickListener(null);
    tvVipView = null;
    tvSortView.setOnClickListener(null);
    tvSortView = null;
    viewBgView.setOnClickListener(null);
    viewBgView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
