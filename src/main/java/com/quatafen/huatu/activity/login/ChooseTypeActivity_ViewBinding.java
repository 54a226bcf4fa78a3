/*
 * Finds the personal and enterprise rows under the decor view or a given root, and attaches
 * debounced listeners that pass the clicked view to ChooseTypeActivity.onViewClicked. No activity
 * fields are assigned, so unbind() only detaches the two listeners and clears its own references.
 */
package com.quatafen.huatu.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

/**
 * Sends ChooseTypeActivity's two type rows to its onViewClicked. unbind() detaches the listeners
 * and may run only once.
 */
public class ChooseTypeActivity_ViewBinding implements Unbinder {
  private ChooseTypeActivity target;

  private View tvPersonalView;

  private View tvEnterpriseView;

  public ChooseTypeActivity_ViewBinding(ChooseTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseTypeActivity_ViewBinding(final ChooseTypeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a layout without this id throws here, and the message names the
    // onViewClicked binding.
    view = Utils.findRequiredView(source, R.id.tv_personal, "method 'onViewClicked'");
    tvPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enterprise, "method 'onViewClicked'");
    tvEnterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks an instance that is already unbound; clearing it first makes any later
    // call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvPersonalView.setOnClickListener(null);
    tvPersonalView = null;
    tvEnterpriseView.setOnClickListener(null);
    tvEnterpriseView = null;
  }
}
