/*
 * Looks up the activity's list, refresh layout and title views in an inflated hierarchy and stores
 * them in the target's fields. unbind() clears those fields again. The one-argument constructor
 * searches the window's decor view.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;

public class InterviewWatchedActivity_ViewBinding implements Unbinder {
    private InterviewWatchedActivity target;

    public InterviewWatchedActivity_ViewBinding(InterviewWatchedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InterviewWatchedActivity_ViewBinding(InterviewWatchedActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has another type, so a layout
        // change surfaces at bind time rather than later.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonSwipeRefreshLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        InterviewWatchedActivity target = this.target;
        // The stored target is nulled first, so a second unbind finds nothing and throws instead
        // of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.titleTv = null;
    }
}
