/*
 * Wires the views of a PointsActivity layout into the activity's fields and sends clicks on the
 * expand and income labels to its onViewClicked handler. The constructor looks up each view under
 * the given root and fails at once if a required id is missing or has the wrong type. It keeps the
 * two clickable views so unbind can detach their listeners. unbind may run only once; it nulls the
 * activity's fields and the listeners so the views stop referring to the activity.
 */
package com.quatafen.huatu.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.MainToolbar;

public class PointsActivity_ViewBinding implements Unbinder {
    private PointsActivity target;
    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View viewPointsExpand;
    private View viewPointsIncome;

    public PointsActivity_ViewBinding(PointsActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PointsActivity_ViewBinding(final PointsActivity target, View source) {
        this.target = target;

        target.barpoints = Utils.findRequiredViewAsType(source, R.id.bar_points, "field 'barpoints'", MainToolbar.class);
        target.tvPointsNumber = Utils.findRequiredViewAsType(source, R.id.tv_points_number, "field 'tvPointsNumber'", TextView.class);
        View view;
        // One lookup serves both the field and the click listener, and the description names both,
        // so a missing view reports which binding failed.
        view = Utils.findRequiredView(source, R.id.tv_points_expand, "field 'tvPointsExpand' and method 'onViewClicked'");
        target.tvPointsExpand = Utils.castView(view, R.id.tv_points_expand, "field 'tvPointsExpand'", TextView.class);
        viewPointsExpand = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked. Both
        // labels share that handler, which tells them apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_points_income, "field 'tvPointsIncome' and method 'onViewClicked'");
        target.tvPointsIncome = Utils.castView(view, R.id.tv_points_income, "field 'tvPointsIncome'", TextView.class);
        viewPointsIncome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.viewIncome = Utils.findRequiredView(source, R.id.view_income, "field 'viewIncome'");
        target.viewExpand = Utils.findRequiredView(source, R.id.view_expand, "field 'viewExpand'");
        target.flPointsContainer = Utils.findRequiredViewAsType(source, R.id.fl_points_container, "field 'flPointsContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PointsActivity target = this.target;
        // A second unbind call throws here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barpoints = null;
        target.tvPointsNumber = null;
        target.tvPointsExpand = null;
        target.tvPointsIncome = null;
        target.viewIncome = null;
        target.viewExpand = null;
        target.flPointsContainer = null;

        viewPointsExpand.setOnClickListener(null);
        viewPointsExpand = null;
        viewPointsIncome.setOnClickListener(null);
        viewPointsIncome = null;
    }
}
