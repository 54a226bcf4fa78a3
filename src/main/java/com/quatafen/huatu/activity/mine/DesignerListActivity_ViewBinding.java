/*
 * Binds DesignerListActivity's toolbar, list, refresh layout and confirm button fields to views by
 * id, and nulls those four fields in unbind. The constructor that takes only the activity searches
 * the activity window's decor view.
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
import com.quatafen.huatu.widget.MainToolbar;

public class DesignerListActivity_ViewBinding implements Unbinder {
  private DesignerListActivity target;

  @UiThread
  public DesignerListActivity_ViewBinding(DesignerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignerListActivity_ViewBinding(DesignerListActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed. An absent id, or a view of a different class, fails with
    // the quoted field name in the message.
    target.barDesignerList = Utils.findRequiredViewAsType(source, R.id.bar_designer_list, "field 'barDesignerList'", MainToolbar.class);
    target.mRecView = Utils.findRequiredViewAsType(source, R.id.rv_designer_list, "field 'mRecView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignerListActivity target = this.target;
    // Only the first unbind works. The target is dropped before the fields are cleared, so later
    // calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barDesignerList = null;
    target.mRecView = null;
    target.refresh = null;
    target.btnConfirm = null;
  }
}
