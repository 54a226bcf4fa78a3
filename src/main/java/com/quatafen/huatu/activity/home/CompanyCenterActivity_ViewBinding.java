/*
 * Binds the seven annotated fields of a CompanyCenterActivity to views in its layout and clears
 * them again on unbind. It installs no listeners, because the activity sets its own in initEvent.
 */
package com.quatafen.huatu.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class CompanyCenterActivity_ViewBinding implements Unbinder {
  private CompanyCenterActivity target;

  /**
   * Searches the activity's window decor view, so ids anywhere in its content are found.
   */
  public CompanyCenterActivity_ViewBinding(CompanyCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyCenterActivity_ViewBinding(CompanyCenterActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, so a layout mismatch
    // shows up at bind time.
    target.tv_see_number = Utils.findRequiredViewAsType(source, R.id.tv_see_number, "field 'tv_see_number'", TextView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.companyNameTv, "field 'companyNameTv'", TextView.class);
    target.companyDescriptionTv = Utils.findRequiredViewAsType(source, R.id.companyDescriptionTv, "field 'companyDescriptionTv'", TextView.class);
    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", ImageView.class);
    target.tv_job_30 = Utils.findRequiredViewAsType(source, R.id.tv_job_30, "field 'tv_job_30'", TextView.class);
    target.tv_invite_30 = Utils.findRequiredViewAsType(source, R.id.tv_invite_30, "field 'tv_invite_30'", TextView.class);
    target.tv_company_info = Utils.findRequiredViewAsType(source, R.id.tv_company_info, "field 'tv_company_info'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyCenterActivity target = this.target;
    // Nulling target before the fields means a second unbind throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_see_number = null;
    target.companyNameTv = null;
    target.companyDescriptionTv = null;
    target.iv_head_img = null;
    target.tv_job_30 = null;
    target.tv_invite_30 = null;
    target.tv_company_info = null;
  }
}
