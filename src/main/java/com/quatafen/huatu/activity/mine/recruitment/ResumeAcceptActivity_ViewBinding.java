/*
 * Binds ResumeAcceptActivity's views. The constructor finds titleTv, recyclerView and
 * refreshLayout by id in the given source view and assigns them to the activity's fields, and
 * unbind clears those fields.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.CommonSwipeRefreshLayout;

public class ResumeAcceptActivity_ViewBinding implements Unbinder {
    private ResumeAcceptActivity target;

    public ResumeAcceptActivity_ViewBinding(ResumeAcceptActivity target) {
        // Looks up the views under the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public ResumeAcceptActivity_ViewBinding(ResumeAcceptActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, if the id is absent from source.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", CommonSwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ResumeAcceptActivity target = this.target;
        // Calling unbind twice throws because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
