/*
 * Finds the nineteen views that ResumeDetailActivity declares and writes them into its fields,
 * then sets those fields back to null in unbind. No click listeners are attached here; the
 * activity sets its own listener on invationTv in initEvent. unbind can be called only once,
 * because it clears target and a second call throws.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class ResumeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses a null value to detect a repeated call.
   */
  private ResumeDetailActivity target;

  public ResumeDetailActivity_ViewBinding(ResumeDetailActivity target) {
    // Searches the window's decor view, so every id must be inside the activity's window content.
    this(target, target.getWindow().getDecorView());
  }

  public ResumeDetailActivity_ViewBinding(ResumeDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has a
    // different type, so a layout that lacks any of these ids fails here.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", FrameLayout.class);
    target.invationTv = Utils.findRequiredViewAsType(source, R.id.invationTv, "field 'invationTv'", TextView.class);
    target.recyclerViewJobHistory = Utils.findRequiredViewAsType(source, R.id.recyclerViewJobHistory, "field 'recyclerViewJobHistory'", RecyclerView.class);
    target.recyclerViewProgramHistory = Utils.findRequiredViewAsType(source, R.id.recyclerViewProgramHistory, "field 'recyclerViewProgramHistory'", RecyclerView.class);
    target.recyclerViewEducationHistory = Utils.findRequiredViewAsType(source, R.id.recyclerViewEducationHistory, "field 'recyclerViewEducationHistory'", RecyclerView.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.headIv, "field 'headIv'", ImageView.class);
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
    target.invationLayout = Utils.findRequiredViewAsType(source, R.id.invationLayout, "field 'invationLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    ResumeDetailActivity target = this.target;
    // A second unbind finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call trips the guard above.
    this.target = null;

    // After this point the activity's view fields are null, so code that runs after unbind must
    // not touch them.
    target.titleTv = null;
    target.titleLayout = null;
    target.invationTv = null;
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
    target.invationLayout = null;
    target.scrollView = null;
  }
}
