/*
 * Links MaterialOrderFragment's three view fields to the views with matching ids inside a given
 * root view, and clears those fields again on unbind. Binding happens once, in the constructor.
 * unbind may be called exactly once.
 */
package com.quatafen.huatu.fragment.child;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;

public class MaterialOrderFragment_ViewBinding implements Unbinder {
  private MaterialOrderFragment target;

  /**
   * Each required lookup throws, naming the field, if the id is missing from the source view or
   * the view has a different type.
   */
  public MaterialOrderFragment_ViewBinding(MaterialOrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.signupTv = Utils.findRequiredViewAsType(source, R.id.signupTv, "field 'signupTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MaterialOrderFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields stops it from keeping references to views after unbind.
    target.recyclerView = null;
    target.signupTv = null;
    target.refreshLayout = null;
  }
}
