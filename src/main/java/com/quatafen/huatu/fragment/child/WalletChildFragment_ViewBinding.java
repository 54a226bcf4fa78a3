/*
 * Looks up the refresh layout and list in a WalletChildFragment's layout root by id and stores
 * them in mRefreshLayout and mRecView; unbind nulls both, and only the first call succeeds.
 */
package com.quatafen.huatu.fragment.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatafen.huatu.R;

public class WalletChildFragment_ViewBinding implements Unbinder {
  private WalletChildFragment target;

  public WalletChildFragment_ViewBinding(WalletChildFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecView = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'mRecView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WalletChildFragment target = this.target;
    // The null check tells a repeated unbind apart from the first and throws on the repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecView = null;
  }
}
