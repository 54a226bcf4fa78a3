/*
 * Binds the recruitment-editing screen's views onto the activity's fields through ButterKnife. It
 * also routes clicks on nine text views to the activity's single onViewClicked handler. The
 * constructor looks up each view by id inside a source view and casts it to the field's type. For
 * each clickable view it also keeps a private reference so the listener can be detached later.
 * unbind reverses all of this: it clears every field and listener, and it can succeed only once
 * per binding.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class ModifyRecruitmentActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null here marks the bindings as already cleared.
     */
    private ModifyRecruitmentActivity target;

    /**
     * These references to the nine clickable views exist only so unbind can detach their
     * listeners. They stay usable after the target's own fields have been nulled.
     */
    private View publishTvView;
    private View positionTvView;
    private View positioncategoryTvView;
    private View jobNatureTvView;
    private View areaTvView;
    private View genderTvView;
    private View salaryRangeTvView;
    private View workageTvView;
    private View lowestEducationBackgroundTvView;

    /**
     * Uses the window's decor view as the search root. It must therefore run after the activity's
     * content view is set, or every required lookup fails.
     */
    public ModifyRecruitmentActivity_ViewBinding(ModifyRecruitmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A required lookup throws IllegalStateException, naming the field, when the id is absent from
     * source or the view has another type. A layout missing any of these ids therefore fails here
     * rather than later with a null field.
     */
    public ModifyRecruitmentActivity_ViewBinding(final ModifyRecruitmentActivity target, View source) {
        this.target = target;

        // This variable is reused for each clickable view in the same steps: find it, cast it into
        // the field, save it for unbind, then attach the listener.
        View view;
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.publishTv, "field 'publishTv' and method 'onViewClicked'");
        target.publishTv = Utils.castView(view, R.id.publishTv, "field 'publishTv'", TextView.class);
        publishTvView = view;
        // All nine listeners forward the clicked view to the same onViewClicked, so the activity
        // must tell them apart by view id. The debouncing base class drops rapid repeat clicks
        // instead of passing each one through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.positionTv, "field 'positionTv' and method 'onViewClicked'");
        target.positionTv = Utils.castView(view, R.id.positionTv, "field 'positionTv'", TextView.class);
        positionTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.positioncategoryTv, "field 'positioncategoryTv' and method 'onViewClicked'");
        target.positioncategoryTv = Utils.castView(view, R.id.positioncategoryTv, "field 'positioncategoryTv'", TextView.class);
        positioncategoryTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jobNatureTv, "field 'jobNatureTv' and method 'onViewClicked'");
        target.jobNatureTv = Utils.castView(view, R.id.jobNatureTv, "field 'jobNatureTv'", TextView.class);
        jobNatureTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.areaTv, "field 'areaTv' and method 'onViewClicked'");
        target.areaTv = Utils.castView(view, R.id.areaTv, "field 'areaTv'", TextView.class);
        areaTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.genderTv, "field 'genderTv' and method 'onViewClicked'");
        target.genderTv = Utils.castView(view, R.id.genderTv, "field 'genderTv'", TextView.class);
        genderTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.salaryRangeTv, "field 'salaryRangeTv' and method 'onViewClicked'");
        target.salaryRangeTv = Utils.castView(view, R.id.salaryRangeTv, "field 'salaryRangeTv'", TextView.class);
        salaryRangeTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.workageTv, "field 'workageTv' and method 'onViewClicked'");
        target.workageTv = Utils.castView(view, R.id.workageTv, "field 'workageTv'", TextView.class);
        workageTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lowestEducationBackgroundTv, "field 'lowestEducationBackgroundTv' and method 'onViewClicked'");
        target.lowestEducationBackgroundTv = Utils.castView(view, R.id.lowestEducationBackgroundTv, "field 'lowestEducationBackgroundTv'", TextView.class);
        lowestEducationBackgroundTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The edit texts and containers below get no listener, so unbind only has to null their
        // fields.
        target.skillEt = Utils.findRequiredViewAsType(source, R.id.skillEt, "field 'skillEt'", EditText.class);
        target.workplaceEt = Utils.findRequiredViewAsType(source, R.id.workplaceEt, "field 'workplaceEt'", EditText.class);
        target.jobDescriptionEt = Utils.findRequiredViewAsType(source, R.id.jobDescriptionEt, "field 'jobDescriptionEt'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so its views can still be nulled
        // below. A second call finds null and throws.
        ModifyRecruitmentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding on to views after unbind.
        target.titleTv = null;
        target.publishTv = null;
        target.positionTv = null;
        target.positioncategoryTv = null;
        target.jobNatureTv = null;
        target.areaTv = null;
        target.genderTv = null;
        target.salaryRangeTv = null;
        target.workageTv = null;
        target.lowestEducationBackgroundTv = null;
        target.skillEt = null;
        target.workplaceEt = null;
        target.jobDescriptionEt = null;
        target.recyclerView = null;
        target.scrollView = null;
        target.mainLayout = null;

        // Each anonymous listener captures target. Leaving them on the views would keep the
        // activity reachable from the view tree, so each one is removed before its reference is
        // dropped.
        publishTvView.setOnClickListener(null);
        publishTvView = null;
        positionTvView.setOnClickListener(null);
        positionTvView = null;
        positioncategoryTvView.setOnClickListener(null);
        positioncategoryTvView = null;
        jobNatureTvView.setOnClickListener(null);
        jobNatureTvView = null;
        areaTvView.setOnClickListener(null);
        areaTvView = null;
        genderTvView.setOnClickListener(null);
        genderTvView = null;
        salaryRangeTvView.setOnClickListener(null);
        salaryRangeTvView = null;
        workageTvView.setOnClickListener(null);
        workageTvView = null;
        lowestEducationBackgroundTvView.setOnClickListener(null);
        lowestEducationBackgroundTvView = null;
    }
}
