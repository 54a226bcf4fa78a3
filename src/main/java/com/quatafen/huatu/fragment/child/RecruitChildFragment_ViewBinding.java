/*
 * Binds a RecruitChildFragment's list and refresh layout from its layout root by id, failing if
 * either view is missing. unbind clears both fields once and throws if called again.
 */
package com.quatafen.huatu.fragment.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatafen.huatu.R;

public class RecruitChildFragment_ViewBinding implements Unbinder {
  private RecruitChildFragment target;

  public RecruitChildFragment_ViewBinding(RecruitChildFragment target, View source) {
    this.target = target;

    target.mRecView = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'mRecView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecruitChildFragment target = this.target;
    // target doubles as the still-bound flag: it is nulled before the fields so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecView = null;
    target.refresh = null;
  }
}
