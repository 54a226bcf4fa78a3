/*
 * Connects the login layout to LoginActivity. The constructor finds each required view by id under
 * a root view and assigns it to the activity's field. It gives the seven tappable views a
 * debounced click listener that calls onViewClicked with the tapped view, so the activity's switch
 * on the view id picks the action. unbind clears every field and detaches each of those listeners,
 * using the separately kept view references. Each lookup throws when its id is missing or the view
 * has another type, so the layout must be set before binding.
 */
package com.quatafen.huatu.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These seven references exist so that unbind can remove the click listeners after the
   * activity's fields are cleared.
   */
  private View tvEmailLoginView;

  private View tvForgetPsdView;

  private View tvRegisterNowView;

  private View ivQqView;

  private View ivWechatView;

  private View tvServiceView;

  private View tvPrivacyView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, which covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is looked up untyped first so the same instance can
    // be cast into the field, kept for unbind and given its listener.
    View view;
    target.ivLoginLogo = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'ivLoginLogo'", ImageView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // btnLogin gets no listener here; its taps are handled by the RxView subscription in
    // LoginActivity.initEvent.
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_email_login, "field 'tvEmailLogin' and method 'onViewClicked'");
    target.tvEmailLogin = Utils.castView(view, R.id.tv_email_login, "field 'tvEmailLogin'", TextView.class);
    tvEmailLoginView = view;
    // The debouncing listener passes the clicked view through, so onViewClicked can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_psd, "field 'tvForgetPsd' and method 'onViewClicked'");
    target.tvForgetPsd = Utils.castView(view, R.id.tv_forget_psd, "field 'tvForgetPsd'", TextView.class);
    tvForgetPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_now, "field 'tvRegisterNow' and method 'onViewClicked'");
    target.tvRegisterNow = Utils.castView(view, R.id.tv_register_now, "field 'tvRegisterNow'", TextView.class);
    tvRegisterNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
    target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
    ivQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
    target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    ivWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listener; mBox is read by the login button handler.
    target.llThirdLogin = Utils.findRequiredViewAsType(source, R.id.ll_third_login, "field 'llThirdLogin'", LinearLayout.class);
    target.tvThirdLogin = Utils.findRequiredViewAsType(source, R.id.tv_third_login, "field 'tvThirdLogin'", TextView.class);
    target.mBox = Utils.findRequiredViewAsType(source, R.id.box_login_agree, "field 'mBox'", CheckBox.class);
    // tvService and tvPrivacy open the service agreement and privacy policy pages through the same
    // onViewClicked switch.
    view = Utils.findRequiredView(source, R.id.tvService, "field 'mTvService' and method 'onViewClicked'");
    target.mTvService = Utils.castView(view, R.id.tvService, "field 'mTvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacy, "field 'mTvPrivacy' and method 'onViewClicked'");
    target.mTvPrivacy = Utils.castView(view, R.id.tvPrivacy, "field 'mTvPrivacy'", TextView.class);
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target before the fields makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoginLogo = null;
    target.etAccount = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.tvEmailLogin = null;
    target.tvForgetPsd = null;
    target.tvRegisterNow = null;
    target.ivQq = null;
    target.ivWechat = null;
    target.llThirdLogin = null;
    target.tvThirdLogin = null;
    target.mBox = null;
    target.mTvService = null;
    target.mTvPrivacy = null;

    // Removing each listener drops the views' link to the activity, which the anonymous listeners
    // hold through target.
    tvEmailLoginView.setOnClickListener(null);
    tvEmailLoginView = null;
    tvForgetPsdView.setOnClickListener(null);
    tvForgetPsdView = null;
    tvRegisterNowView.setOnClickListener(null);
    tvRegisterNowView = null;
    ivQqView.setOnClickListener(null);
    ivQqView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
