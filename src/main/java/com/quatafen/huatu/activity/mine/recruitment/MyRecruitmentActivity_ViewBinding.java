/*
 * Connects MyRecruitmentActivity's annotated fields and click handler to views found under a given
 * root view, and clears them again in unbind. The one-argument constructor uses the window's decor
 * view as that root. Each lookup throws if a required view is missing. The search view's listener
 * passes debounced clicks on to onViewClicked.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;

public class MyRecruitmentActivity_ViewBinding implements Unbinder {
  private MyRecruitmentActivity target;

  /**
   * This reference is kept so unbind can remove the listener from the same view.
   */
  private View tvSearchView;

  public MyRecruitmentActivity_ViewBinding(MyRecruitmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRecruitmentActivity_ViewBinding(final MyRecruitmentActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonSwipeRefreshLayout.class);
    target.rightIv = Utils.findRequiredViewAsType(source, R.id.rightIv, "field 'rightIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyRecruitmentActivity target = this.target;
    // unbind may run only once; the nulled target marks any second call, which throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rightIv = null;

    // Removing the listener drops the listener's reference to the activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
