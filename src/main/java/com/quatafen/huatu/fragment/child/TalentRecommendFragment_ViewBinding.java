/*
 * Finds the recyclerView and refreshLayout in a TalentRecommendFragment's layout root by id and
 * stores them in its fields, the refresh layout cast to CommonSwipeRefreshLayout. unbind clears
 * both and succeeds only once.
 */
package com.quatafen.huatu.fragment.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;

public class TalentRecommendFragment_ViewBinding implements Unbinder {
  private TalentRecommendFragment target;

  public TalentRecommendFragment_ViewBinding(TalentRecommendFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TalentRecommendFragment target = this.target;
    // target is cleared first, so any later unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
