/*
 * Connects PositionRecommendFragment's recyclerView and refreshLayout fields to the views with
 * matching ids in the given root view, and unbind clears them again.
 */
package com.quatafen.huatu.fragment.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;

public class PositionRecommendFragment_ViewBinding implements Unbinder {
    private PositionRecommendFragment target;

    public PositionRecommendFragment_ViewBinding(PositionRecommendFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent or the view has another type, so a
        // mismatched layout fails at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PositionRecommendFragment target = this.target;
        // Unbinding twice throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
