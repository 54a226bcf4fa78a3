/*
 * Wires MainActivity's bottom bar. The constructor finds each required view under the given root,
 * stores the three text views in the activity's fields and sends clicks from all four views to
 * onViewClicked through debouncing listeners. unbind undoes this by clearing the fields and
 * listeners, and may run only once.
 */
package com.quatafen.huatu.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These views are kept only so unbind can detach their listeners.
   */
  private View homeView;
  private View mineView;
  private View publishView;

  private View publishIconView;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_bottom_home, "field 'mBottomHome' and method 'onViewClicked'");
    target.mBottomHome = Utils.castView(view, R.id.tv_bottom_home, "field 'mBottomHome'", TextView.class);
    homeView = view;
    // The debouncing listener drops a click that arrives while the previous one is still pending,
    // so a quick double tap can't open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_publish, "field 'mBottomPublish' and method 'onViewClicked'");
    target.mBottomPublish = Utils.castView(view, R.id.tv_bottom_publish, "field 'mBottomPublish'", TextView.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_mine, "field 'mBottomMine' and method 'onViewClicked'");
    target.mBottomMine = Utils.castView(view, R.id.tv_bottom_mine, "field 'mBottomMine'", TextView.class);
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // The publish icon has no field in the activity; the reference exists only so unbind can
    // remove its listener.
    publishIconView = Utils.findRequiredView(source, R.id.iv_bottom_publish, "method 'onViewClicked'");
    publishIconView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled by the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomHome = null;
    target.mBottomPublish = null;
    target.mBottomMine = null;

    homeView.setOnClickListener(null);
    homeView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    mineView.setOnClickListener(null);
    mineView = null;

    publishIconView.setOnClickListener(null);
    publishIconView = null;
  }
}
