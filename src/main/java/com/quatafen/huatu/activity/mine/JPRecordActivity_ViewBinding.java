/*
 * Finds JPRecordActivity's five annotated views under a root view and assigns them to its fields,
 * with no click bindings. Every lookup is required, so the binder must be built after the layout
 * is inflated. unbind nulls the fields, and a second call throws.
 */
package com.quatafen.huatu.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatafen.huatu.R;

public class JPRecordActivity_ViewBinding implements Unbinder {
  private JPRecordActivity target;

  public JPRecordActivity_ViewBinding(JPRecordActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JPRecordActivity_ViewBinding(JPRecordActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the string names the field in that
    // error.
    target.mRecView = Utils.findRequiredViewAsType(source, R.id.rv_job_package, "field 'mRecView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvJpNumber = Utils.findRequiredViewAsType(source, R.id.tv_jp_number, "field 'tvJpNumber'", TextView.class);
    target.tvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'tvExpireDate'", TextView.class);
    target.btnBuyJp = Utils.findRequiredViewAsType(source, R.id.btn_buy_jp, "field 'btnBuyJp'", Button.class);
  }

  @Override
  public void unbind() {
    JPRecordActivity target = this.target;
    // target is nulled on the first call, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecView = null;
    target.mRefreshLayout = null;
    target.tvJpNumber = null;
    target.tvExpireDate = null;
    target.btnBuyJp = null;
  }
}
