/*
 * Connects MyResumeDetailActivity to its layout in the ButterKnife style. The constructor finds
 * each view by id, checks its type and stores it in the activity's fields. For each of the nine
 * clickable views it also attaches a debouncing listener that forwards to onViewClicked. Those
 * nine views are kept in fields here, so unbind can detach their listeners after clearing the
 * activity's fields. Build the binding after the content view is set and call unbind once; a
 * second call throws.
 */
package com.quatafen.huatu.activity.mine.recruitment;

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

/**
 * Owns the binding for one activity instance. target becomes null in unbind and is never set
 * again.
 */
public class MyResumeDetailActivity_ViewBinding implements Unbinder {
  private MyResumeDetailActivity target;

  /**
   * Separate handles to the clickable views are needed because unbind nulls target's fields before
   * it removes the listeners.
   */
  private View headIvView;
  private View baseInfoEditIvView;
  private View jobAddIvView;
  private View jobEditIvView;
  private View programAddIvView;
  private View programEditIvView;
  private View educationAddIvView;
  private View educationEditIvView;
  private View selfEvaluateEditTvView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public MyResumeDetailActivity_ViewBinding(MyResumeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners below capture it.
   */
  public MyResumeDetailActivity_ViewBinding(final MyResumeDetailActivity target, View source) {
    this.target = target;

    // Holder reused for each view that needs both a cast and a click listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerViewJobHistory = Utils.findRequiredViewAsType(source, R.id.recyclerViewJobHistory, "field 'recyclerViewJobHistory'", RecyclerView.class);
    target.recyclerViewProgramHistory = Utils.findRequiredViewAsType(source, R.id.recyclerViewProgramHistory, "field 'recyclerViewProgramHistory'", RecyclerView.class);
    target.recyclerViewEducationHistory = Utils.findRequiredViewAsType(source, R.id.recyclerViewEducationHistory, "field 'recyclerViewEducationHistory'", RecyclerView.class);
    // findRequiredView and castView split the same check in two, so the raw view is still at hand
    // for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.headIv, "field 'headIv' and method 'onViewClicked'");
    target.headIv = Utils.castView(view, R.id.headIv, "field 'headIv'", ImageView.class);
    headIvView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // first one, so a quick double tap opens a single web page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler need only the combined lookup.
    target.genderIv = Utils.findRequiredViewAsType(source, R.id.genderIv, "field 'genderIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.descriptionTv, "field 'descriptionTv'", TextView.class);
    target.workstateTv = Utils.findRequiredViewAsType(source, R.id.workstateTv, "field 'workstateTv'", TextView.class);
    target.wantedJobTv = Utils.findRequiredViewAsType(source, R.id.wantedJobTv, "field 'wantedJobTv'", TextView.class);
    target.wantedSalaryTv = Utils.findRequiredViewAsType(source, R.id.wantedSalaryTv, "field 'wantedSalaryTv'", TextView.class);
    target.wantedIndustryTv = Utils.findRequiredViewAsType(source, R.id.wantedIndustryTv, "field 'wantedIndustryTv'", TextView.class);
    target.wantePlaceTv = Utils.findRequiredViewAsType(source, R.id.wantePlaceTv, "field 'wantePlaceTv'", TextView.class);
    target.selfEvaluateTv = Utils.findRequiredViewAsType(source, R.id.selfEvaluateTv, "field 'selfEvaluateTv'", TextView.class);
    // Layout id Switch maps to the field switchView; the field name need not match the id.
    target.switchView = Utils.findRequiredViewAsType(source, R.id.Switch, "field 'switchView'", Switch.class);
    target.refreshIv = Utils.findRequiredViewAsType(source, R.id.refreshIv, "field 'refreshIv'", ImageView.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.saveTv, "field 'saveTv'", TextView.class);
    // Follows the same steps as headIv: look up, cast, keep the view and attach the forwarding
    // listener. All nine listeners call the one onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.baseInfoEditIv, "field 'baseInfoEditIv' and method 'onViewClicked'");
    target.baseInfoEditIv = Utils.castView(view, R.id.baseInfoEditIv, "field 'baseInfoEditIv'", ImageView.class);
    baseInfoEditIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each section's add and edit icons are bound separately, each with its own listener instance.
    view = Utils.findRequiredView(source, R.id.jobAddIv, "field 'jobAddIv' and method 'onViewClicked'");
    target.jobAddIv = Utils.castView(view, R.id.jobAddIv, "field 'jobAddIv'", ImageView.class);
    jobAddIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobEditIv, "field 'jobEditIv' and method 'onViewClicked'");
    target.jobEditIv = Utils.castView(view, R.id.jobEditIv, "field 'jobEditIv'", ImageView.class);
    jobEditIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.programAddIv, "field 'programAddIv' and method 'onViewClicked'");
    target.programAddIv = Utils.castView(view, R.id.programAddIv, "field 'programAddIv'", ImageView.class);
    programAddIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.programEditIv, "field 'programEditIv' and method 'onViewClicked'");
    target.programEditIv = Utils.castView(view, R.id.programEditIv, "field 'programEditIv'", ImageView.class);
    programEditIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.educationAddIv, "field 'educationAddIv' and method 'onViewClicked'");
    target.educationAddIv = Utils.castView(view, R.id.educationAddIv, "field 'educationAddIv'", ImageView.class);
    educationAddIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.educationEditIv, "field 'educationEditIv' and method 'onViewClicked'");
    target.educationEditIv = Utils.castView(view, R.id.educationEditIv, "field 'educationEditIv'", ImageView.class);
    educationEditIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast must match the field's declared type, here ImageView, or construction throws.
    view = Utils.findRequiredView(source, R.id.selfEvaluateEditTv, "field 'selfEvaluateEditTv' and method 'onViewClicked'");
    target.selfEvaluateEditTv = Utils.castView(view, R.id.selfEvaluateEditTv, "field 'selfEvaluateEditTv'", ImageView.class);
    selfEvaluateEditTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears in a fixed order: first detach target, then null every bound field, then remove the
   * click listeners through the kept handles.
   */
  @Override
  public void unbind() {
    MyResumeDetailActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped first, so this object no longer refers to the activity even if a later
    // step throws.
    this.target = null;

    // From this point on, the activity must not touch its bound fields, because they are all null.
    target.titleLayout = null;
    target.recyclerViewJobHistory = null;
    target.recyclerViewProgramHistory = null;
    target.recyclerViewEducationHistory = null;
    target.headIv = null;
    target.genderIv = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.descriptionTv = null;
    target.workstateTv = null;
    target.wantedJobTv = null;
    target.wantedSalaryTv = null;
    target.wantedIndustryTv = null;
    target.wantePlaceTv = null;
    target.selfEvaluateTv = null;
    target.switchView = null;
    target.refreshIv = null;
    target.saveTv = null;
    target.baseInfoEditIv = null;
    target.jobAddIv = null;
    target.jobEditIv = null;
    target.programAddIv = null;
    target.programEditIv = null;
    target.educationAddIv = null;
    target.educationEditIv = null;
    target.selfEvaluateEditTv = null;

    // Each listener holds the target, so removing the listeners stops the views from keeping the
    // activity reachable.
    headIvView.setOnClickListener(null);
    headIvView = null;
    baseInfoEditIvView.setOnClickListener(null);
    baseInfoEditIvView = null;
    jobAddIvView.setOnClickListener(null);
    jobAddIvView = null;
    jobEditIvView.setOnClickListener(null);
    jobEditIvView = null;
    programAddIvView.setOnClickListener(null);
    programAddIvView = null;
    programEditIvView.setOnClickListener(null);
    programEditIvView = null;
    educationAddIvView.setOnClickListener(null);
    educationAddIvView = null;
    educationEditIvView.setOnClickListener(null);
    educationEditIvView = null;
    selfEvaluateEditTvView.setOnClickListener(null);
    selfEvaluateEditTvView = null;
  }
}
