/*
 * Looks up the three contact text views by id under a root view and stores them in
 * ForgetTipActivity's fields. unbind clears them again and may run only once. Each lookup throws
 * if its id is missing or the view has another type, so the layout must already be set.
 */
package com.quatafen.huatu.activity.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class ForgetTipActivity_ViewBinding implements Unbinder {
  private ForgetTipActivity target;

  public ForgetTipActivity_ViewBinding(ForgetTipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetTipActivity_ViewBinding(ForgetTipActivity target, View source) {
    this.target = target;

    target.tvQqNum = Utils.findRequiredViewAsType(source, R.id.tv_qq_num, "field 'tvQqNum'", TextView.class);
    target.tvWechatNum = Utils.findRequiredViewAsType(source, R.id.tv_wechat_num, "field 'tvWechatNum'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetTipActivity target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQqNum = null;
    target.tvWechatNum = null;
    target.tvPhoneNum = null;
  }
}
