/*
 * Binds the fragment's recycler view, publish button and refresh layout by id from the inflated
 * view. Each lookup fails immediately if the view is missing or has a different type. unbind
 * clears the three fields.
 */
package com.quatafen.huatu.fragment.child;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;

public class MyMaterialFragment_ViewBinding implements Unbinder {
  private MyMaterialFragment target;

  public MyMaterialFragment_ViewBinding(MyMaterialFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.signupTv = Utils.findRequiredViewAsType(source, R.id.signupTv, "field 'signupTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyMaterialFragment target = this.target;
    // A second unbind call throws, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.signupTv = null;
    target.refreshLayout = null;
  }
}
