/*
 * Connects the views of the inflated resume layout `source` to the fields of `MyResumeFragment`
 * and routes every clickable view to the same `target.onViewClicked(View)` method. The constructor
 * finds each view by resource id, checks its type and attaches a `DebouncingOnClickListener`,
 * which drops rapid repeat clicks. Each clickable view is also kept in a private `viewRef…` field,
 * so `unbind` can later remove its listener. The constructor runs once per layout, and `unbind`
 * may then be called exactly once; a second call throws `IllegalStateException`.
 */
package com.quatafen.huatu.fragment.interview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class MyResumeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the views; it is null only after `unbind`, and that null is how a
     * repeated `unbind` is detected.
     */
    private MyResumeFragment target;

    /**
     * These references exist only so `unbind` can clear the click listeners. The job, program and
     * education edit views are stored nowhere else, because the fragment has no field for them.
     */
    private View viewRefbaseInfoEditIv;
    private View viewRefjobEditIv;
    private View viewRefprogramEditIv;
    private View viewRefheadIv;
    private View viewRefeducationEditIv;
    private View viewRefjobAddIv;
    private View viewRefprogramAddIv;
    private View viewRefeducationAddIv;
    private View viewRefselfEvaluateEditTv;

    public MyResumeFragment_ViewBinding(final MyResumeFragment target, View source) {
        this.target = target;

        // `findRequiredViewAsType` throws if the layout lacks the id or the view is not the
        // requested class, so a layout change must keep these ids and types in step.
        target.recyclerViewJobHistory = Utils.findRequiredViewAsType(source, R.id.recyclerViewJobHistory, "field 'recyclerViewJobHistory'", RecyclerView.class);
        target.recyclerViewProgramHistory = Utils.findRequiredViewAsType(source, R.id.recyclerViewProgramHistory, "field 'recyclerViewProgramHistory'", RecyclerView.class);
        target.recyclerViewEducationHistory = Utils.findRequiredViewAsType(source, R.id.recyclerViewEducationHistory, "field 'recyclerViewEducationHistory'", RecyclerView.class);
        // A view that is both a field and a click target is first fetched as a plain `View`.
        // `castView` then checks its type, and the same instance gets the listener.
        View view = Utils.findRequiredView(source, R.id.headIv, "field 'headIv' and method 'onViewClicked'");
        target.headIv = Utils.castView(view, R.id.headIv, "field 'headIv'", ImageView.class);
        viewRefheadIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to this single handler, which must tell the views
                // apart by `p0.getId()`.
                target.onViewClicked(p0);
            }
        });
        target.genderIv = Utils.findRequiredViewAsType(source, R.id.genderIv, "field 'genderIv'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
        target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.descriptionTv, "field 'descriptionTv'", TextView.class);
        target.workstateTv = Utils.findRequiredViewAsType(source, R.id.workstateTv, "field 'workstateTv'", TextView.class);
        target.wantedJobTv = Utils.findRequiredViewAsType(source, R.id.wantedJobTv, "field 'wantedJobTv'", TextView.class);
        target.wantedSalaryTv = Utils.findRequiredViewAsType(source, R.id.wantedSalaryTv, "field 'wantedSalaryTv'", TextView.class);
        target.wantedIndustryTv = Utils.findRequiredViewAsType(source, R.id.wantedIndustryTv, "field 'wantedIndustryTv'", TextView.class);
        target.wantePlaceTv = Utils.findRequiredViewAsType(source, R.id.wantePlaceTv, "field 'wantePlaceTv'", TextView.class);
        target.selfEvaluateTv = Utils.findRequiredViewAsType(source, R.id.selfEvaluateTv, "field 'selfEvaluateTv'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
        // The field is named `SwitchView` as declared on the fragment and must be an
        // `android.widget.Switch`.
        target.SwitchView = Utils.findRequiredViewAsType(source, R.id.SwitchView, "field 'SwitchView'", Switch.class);
        target.refreshIv = Utils.findRequiredViewAsType(source, R.id.refreshIv, "field 'refreshIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.baseInfoEditIv, "field 'baseInfoEditIv' and method 'onViewClicked'");
        target.baseInfoEditIv = Utils.castView(view, R.id.baseInfoEditIv, "field 'baseInfoEditIv'", ImageView.class);
        viewRefbaseInfoEditIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jobAddIv, "field 'jobAddIv' and method 'onViewClicked'");
        target.jobAddIv = Utils.castView(view, R.id.jobAddIv, "field 'jobAddIv'", ImageView.class);
        viewRefjobAddIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.programAddIv, "field 'programAddIv' and method 'onViewClicked'");
        target.programAddIv = Utils.castView(view, R.id.programAddIv, "field 'programAddIv'", ImageView.class);
        viewRefprogramAddIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.educationAddIv, "field 'educationAddIv' and method 'onViewClicked'");
        target.educationAddIv = Utils.castView(view, R.id.educationAddIv, "field 'educationAddIv'", ImageView.class);
        viewRefeducationAddIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.selfEvaluateEditTv, "field 'selfEvaluateEditTv' and method 'onViewClicked'");
        // Despite its name, the view with this id must be an `ImageView` in the layout, or
        // `castView` throws.
        target.selfEvaluateEditTv = Utils.castView(view, R.id.selfEvaluateEditTv, "field 'selfEvaluateEditTv'", ImageView.class);
        viewRefselfEvaluateEditTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodataLayout, "field 'nodataLayout'", LinearLayout.class);
        // The three edit views below are bound only for clicks. The message passed to
        // `findRequiredView` names just the method, since no fragment field receives them.
        view = Utils.findRequiredView(source, R.id.jobEditIv, "method 'onViewClicked'");
        viewRefjobEditIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.programEditIv, "method 'onViewClicked'");
        viewRefprogramEditIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.educationEditIv, "method 'onViewClicked'");
        viewRefeducationEditIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyResumeFragment target = this.target;
        // Setting `this.target` to null before any other work means a second call fails here,
        // instead of hitting the already-nulled `viewRef…` fields with a `NullPointerException`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewJobHistory = null;
        target.recyclerViewProgramHistory = null;
        target.recyclerViewEducationHistory = null;
        target.headIv = null;
        target.genderIv = null;
        target.nameTv = null;
        target.descriptionTv = null;
        target.workstateTv = null;
        target.wantedJobTv = null;
        target.wantedSalaryTv = null;
        target.wantedIndustryTv = null;
        target.wantePlaceTv = null;
        target.selfEvaluateTv = null;
        target.phoneTv = null;
        target.SwitchView = null;
        target.refreshIv = null;
        target.baseInfoEditIv = null;
        target.jobAddIv = null;
        target.programAddIv = null;
        target.educationAddIv = null;
        target.selfEvaluateEditTv = null;
        target.nodataLayout = null;

        // Only the nine views that received listeners are cleared here; plain display views need
        // no listener cleanup.
        viewRefheadIv.setOnClickListener(null);
        viewRefheadIv = null;
        viewRefbaseInfoEditIv.setOnClickListener(null);
        viewRefbaseInfoEditIv = null;
        viewRefjobAddIv.setOnClickListener(null);
        viewRefjobAddIv = null;
        viewRefprogramAddIv.setOnClickListener(null);
        viewRefprogramAddIv = null;
        viewRefeducationAddIv.setOnClickListener(null);
        viewRefeducationAddIv = null;
        viewRefselfEvaluateEditTv.setOnClickListener(null);
        viewRefselfEvaluateEditTv = null;
        viewRefjobEditIv.setOnClickListener(null);
        viewRefjobEditIv = null;
        viewRefprogramEditIv.setOnClickListener(null);
        viewRefprogramEditIv = null;
        viewRefeducationEditIv.setOnClickListener(null);
        viewRefeducationEditIv = null;
    }
}
