/*
 * Assigns BidDesignerActivity's list, refresh layout and confirm button from a root view, without
 * attaching listeners; the activity wires the button through RxView and the list through its
 * adapter. unbind() nulls the three fields.
 */
package com.quatafen.huatu.activity.mine;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatafen.huatu.R;

/**
 * Binds BidDesignerActivity's recycler view, refresh layout and confirm button. unbind() nulls
 * them, and calling it a second time throws.
 */
public class BidDesignerActivity_ViewBinding implements Unbinder {
  private BidDesignerActivity target;

  @UiThread
  public BidDesignerActivity_ViewBinding(BidDesignerActivity target) {
    // Searches the decor view, so it must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidDesignerActivity_ViewBinding(BidDesignerActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws, and the message carries the quoted field
    // name.
    target.mRecView = Utils.findRequiredViewAsType(source, R.id.rv_bid_designer, "field 'mRecView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local before clearing it, so the fields can still be nulled
    // afterwards.
    BidDesignerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecView = null;
    target.refresh = null;
    target.btnConfirm = null;
  }
}
