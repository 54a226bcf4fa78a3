/*
 * Binds ReleaseRecruitmentActivity's annotated view fields and click handler through ButterKnife.
 * The constructor looks up each view by id under a root view, casts it to the field's type and
 * assigns it to the activity. It attaches a debouncing click listener to the eight clickable
 * views, and each listener forwards to onViewClicked. Those eight views are also kept in this
 * object so unbind() can remove their listeners after it has nulled every bound field on the
 * activity.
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

public class ReleaseRecruitmentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind is detected.
   */
  private ReleaseRecruitmentActivity target;

  /**
   * References to the clickable views, kept only so their listeners can be removed in unbind().
   */
  private View publishTvView;
  private View positioncategoryTvView;
  private View jobNatureTvView;
  private View areaTvView;
  private View genderTvView;
  private View salaryRangeTvView;
  private View workageTvView;
  private View lowestEducationBackgroundTvView;

  /**
   * Uses the window's decor view as the root, so every id below is searched for in the whole
   * activity layout.
   */
  public ReleaseRecruitmentActivity_ViewBinding(ReleaseRecruitmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseRecruitmentActivity_ViewBinding(final ReleaseRecruitmentActivity target,
      View source) {
    this.target = target;

    View view;
    // The "required" lookups fail with an exception naming the field if the id is missing, so the
    // layout must contain every id bound here.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    // Clickable views are first looked up as plain View so the listener can be attached, then cast
    // to the field's type.
    view = Utils.findRequiredView(source, R.id.publishTv, "field 'publishTv' and method 'onViewClicked'");
    target.publishTv = Utils.castView(view, R.id.publishTv, "field 'publishTv'", TextView.class);
    publishTvView = view;
    // ButterKnife's debouncing wrapper drops rapid repeat clicks before they reach onViewClicked,
    // on top of the 2-second check inside publish().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.positionTv, "field 'positionTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.positioncategoryTv, "field 'positioncategoryTv' and method 'onViewClicked'");
    target.positioncategoryTv = Utils.castView(view, R.id.positioncategoryTv, "field 'positioncategoryTv'", TextView.class);
    positioncategoryTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jobNatureTv, "field 'jobNatureTv' and method 'onViewClicked'");
    target.jobNatureTv = Utils.castView(view, R.id.jobNatureTv, "field 'jobNatureTv'", TextView.class);
    jobNatureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.areaTv, "field 'areaTv' and method 'onViewClicked'");
    target.areaTv = Utils.castView(view, R.id.areaTv, "field 'areaTv'", TextView.class);
    areaTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.genderTv, "field 'genderTv' and method 'onViewClicked'");
    target.genderTv = Utils.castView(view, R.id.genderTv, "field 'genderTv'", TextView.class);
    genderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.salaryRangeTv, "field 'salaryRangeTv' and method 'onViewClicked'");
    target.salaryRangeTv = Utils.castView(view, R.id.salaryRangeTv, "field 'salaryRangeTv'", TextView.class);
    salaryRangeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.workageTv, "field 'workageTv' and method 'onViewClicked'");
    target.workageTv = Utils.castView(view, R.id.workageTv, "field 'workageTv'", TextView.class);
    workageTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lowestEducationBackgroundTv, "field 'lowestEducationBackgroundTv' and method 'onViewClicked'");
    target.lowestEducationBackgroundTv = Utils.castView(view, R.id.lowestEducationBackgroundTv, "field 'lowestEducationBackgroundTv'", TextView.class);
    lowestEducationBackgroundTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views have no click handler, so they only need the typed lookup.
    target.skillEt = Utils.findRequiredViewAsType(source, R.id.skillEt, "field 'skillEt'", EditText.class);
    target.workplaceEt = Utils.findRequiredViewAsType(source, R.id.workplaceEt, "field 'workplaceEt'", EditText.class);
    target.jobDescriptionEt = Utils.findRequiredViewAsType(source, R.id.jobDescriptionEt, "field 'jobDescriptionEt'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReleaseRecruitmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing each listener drops the anonymous class's hold on the activity, which is the
    // captured final target.
    publishTvView.setOnClickListener(null);
    publishTvView = null;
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
