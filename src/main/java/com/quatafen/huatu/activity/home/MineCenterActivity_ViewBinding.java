/*
 * Assigns the eight views of the user-center layout to MineCenterActivity's fields and nulls them
 * again on unbind. No click listeners are attached here, because the activity sets its own in
 * initEvent.
 */
package com.quatafen.huatu.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class MineCenterActivity_ViewBinding implements Unbinder {
  private MineCenterActivity target;

  /**
   * Searches from the window's decor view, so the activity's content must already be inflated.
   */
  public MineCenterActivity_ViewBinding(MineCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent from source or the view is not of the stated type.
   */
  public MineCenterActivity_ViewBinding(MineCenterActivity target, View source) {
    this.target = target;

    target.iv_head_img = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'iv_head_img'", ImageView.class);
    target.iv_center_sex = Utils.findRequiredViewAsType(source, R.id.iv_center_sex, "field 'iv_center_sex'", ImageView.class);
    target.tv_center_name = Utils.findRequiredViewAsType(source, R.id.tv_center_name, "field 'tv_center_name'", TextView.class);
    target.tv_center_info = Utils.findRequiredViewAsType(source, R.id.tv_center_info, "field 'tv_center_info'", TextView.class);
    target.tv_CV_number = Utils.findRequiredViewAsType(source, R.id.tv_CV_number, "field 'tv_CV_number'", TextView.class);
    target.tv_see_number = Utils.findRequiredViewAsType(source, R.id.tv_see_number, "field 'tv_see_number'", TextView.class);
    target.tv_mine_CV = Utils.findRequiredViewAsType(source, R.id.tv_mine_CV, "field 'tv_mine_CV'", TextView.class);
    target.tv_follow_company = Utils.findRequiredViewAsType(source, R.id.tv_follow_company, "field 'tv_follow_company'", TextView.class);
  }

  @Override
  public void unbind() {
    MineCenterActivity target = this.target;
    // A repeated unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head_img = null;
    target.iv_center_sex = null;
    target.tv_center_name = null;
    target.tv_center_info = null;
    target.tv_CV_number = null;
    target.tv_see_number = null;
    target.tv_mine_CV = null;
    target.tv_follow_company = null;
  }
}
