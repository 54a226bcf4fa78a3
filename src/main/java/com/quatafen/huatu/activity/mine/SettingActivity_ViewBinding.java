/*
 * Binds a SettingActivity's widgets to its fields and sends clicks from eight of them to the
 * activity's single onViewClicked method. Construction looks up every required view, casts it to
 * the field's type, and attaches a debouncing listener to each clickable one. The binding keeps
 * its own references to those clickable views so that unbind can detach their listeners later.
 * After unbind clears the target, any further unbind call throws.
 */
package com.quatafen.huatu.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.MainToolbar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in; unbind sets it to null, and that null is what
   * marks the binding as already cleared.
   */
  private SettingActivity target;

  /**
   * Each view field below is kept only so unbind can remove its click listener; views without a
   * listener, such as barSetting or tvQq, are not stored here.
   */
  private View view7f0901e5;

  private View view7f0901ea;

  private View view7f0901eb;

  private View view7f0901e7;

  private View view7f0901e8;

  private View view7f0901e9;

  private View view7f09005a;

  private View view7f09025b;

  /**
   * Searches the whole window decor view, so the activity's content must already be set before
   * this runs; otherwise the required lookups find nothing and fail.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one step; the quoted text is only
    // used to describe the field if the view is missing or has the wrong type.
    target.barSetting = Utils.findRequiredViewAsType(source, R.id.bar_setting, "field 'barSetting'", MainToolbar.class);
    // Lookup and cast are split for clickable views because the uncast view is also needed to
    // store it and to attach the listener.
    view = Utils.findRequiredView(source, R.id.ll_authorize, "field 'llAuthorize' and method 'onViewClicked'");
    target.llAuthorize = Utils.castView(view, R.id.ll_authorize, "field 'llAuthorize'", LinearLayout.class);
    view7f0901e5 = view;
    // Every clickable view forwards to the same target.onViewClicked, so the activity has to tell
    // sources apart by the view passed in; the debouncing base class drops rapid repeat clicks
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_phone, "field 'llChangePhone' and method 'onViewClicked'");
    target.llChangePhone = Utils.castView(view, R.id.ll_change_phone, "field 'llChangePhone'", LinearLayout.class);
    view7f0901ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_psd, "field 'llChangePsd' and method 'onViewClicked'");
    target.llChangePsd = Utils.castView(view, R.id.ll_change_psd, "field 'llChangePsd'", LinearLayout.class);
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_qq, "field 'llBindQq' and method 'onViewClicked'");
    target.llBindQq = Utils.castView(view, R.id.ll_bind_qq, "field 'llBindQq'", LinearLayout.class);
    view7f0901e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_wechat, "field 'llBindWechat' and method 'onViewClicked'");
    target.llBindWechat = Utils.castView(view, R.id.ll_bind_wechat, "field 'llBindWechat'", LinearLayout.class);
    view7f0901e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a click method, such as mTvAuthorize here, are only looked up and cast.
    target.mTvAuthorize = Utils.findRequiredViewAsType(source, R.id.tv_authorize, "field 'mTvAuthorize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancellation, "field 'llCancellation' and method 'onViewClicked'");
    target.llCancellation = Utils.castView(view, R.id.ll_cancellation, "field 'llCancellation'", LinearLayout.class);
    view7f0901e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnLoginOut = Utils.findRequiredViewAsType(source, R.id.btn_login_out, "field 'btnLoginOut'", Button.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agreementTv, "field 'agreementTv' and method 'onViewClicked'");
    target.agreementTv = Utils.castView(view, R.id.agreementTv, "field 'agreementTv'", TextView.class);
    view7f09005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policyTv, "field 'policyTv' and method 'onViewClicked'");
    target.policyTv = Utils.castView(view, R.id.policyTv, "field 'policyTv'", TextView.class);
    view7f09025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local first so it can be checked and then cleared before the
    // target's fields are reset.
    SettingActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.barSetting = null;
    target.llAuthorize = null;
    target.llChangePhone = null;
    target.llChangePsd = null;
    target.llBindQq = null;
    target.llBindWechat = null;
    target.mTvAuthorize = null;
    target.llCancellation = null;
    target.btnLoginOut = null;
    target.tvQq = null;
    target.tvWechat = null;
    target.agreementTv = null;
    target.policyTv = null;

    // Each listener captures the final target, so removing listeners is what stops the views from
    // keeping the activity reachable; each stored view is then nulled as well.
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f0901e7.setOnClickListener(null);
    view7f0901e7 = null;
    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
    view7f0901e9.setOnClickListener(null);
    view7f0901e9 = null;
    view7f09005a.setOnClickListener(null);
    view7f09005a = null;
    view7f09025b.setOnClickListener(null);
    view7f09025b = null;
  }
}
