/*
 * Connects PointsChildFragment's two view fields to the views with ids refresh and rv_child in the
 * given root view, and unbind clears them again.
 */
package com.quatafen.huatu.fragment.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatafen.huatu.R;

public class PointsChildFragment_ViewBinding implements Unbinder {
    private PointsChildFragment target;

    public PointsChildFragment_ViewBinding(PointsChildFragment target, View source) {
        this.target = target;

        // Butterknife's findRequiredViewAsType throws if the id is missing or the view has another
        // type, so a layout without these ids fails at bind time.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecView = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'mRecView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PointsChildFragment target = this.target;
        // A second unbind throws, since the target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecView = null;
    }
}
