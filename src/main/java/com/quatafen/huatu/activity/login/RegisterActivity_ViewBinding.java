/*
 * Assigns RegisterActivity's thirteen bound views from a root view. Six of them, the next-step
 * button, the login link, the email and phone mode switches and the service and privacy links, get
 * debounced listeners that all call onViewClicked(View). The input fields, code link, logo and
 * agreement checkbox are only assigned. unbind() clears the activity fields, removes the six
 * listeners through its own stored references, and throws if called twice.
 */
package com.quatafen.huatu.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

/**
 * Binds RegisterActivity's views and routes the agreement links, mode switches, login link and next
 * step to onViewClicked(View).
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() clears it and relies on that to reject a second call.
   */
  private RegisterActivity target;

  /**
   * The six clickable views are stored apart from the activity's fields so their listeners can be
   * removed after those fields are nulled.
   */
  private View btnNextStepView;

  private View tvLoginView;

  private View tvEmailRegisterView;

  private View tvPhoneRegisterView;

  private View tvServiceView;

  private View tvPrivacyView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches the whole window, so call it only after the activity's content view exists.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.ivLoginLogo = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'ivLoginLogo'", ImageView.class);
    // The code link gets a field but no click listener from this binding.
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Found as a plain View first, so one reference serves both the cast field and the stored
    // listener target; a missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'onViewClicked'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    btnNextStepView = view;
    // All six listeners pass the tapped view through unchanged, so the activity tells them apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_email_register, "field 'tvEmailRegister' and method 'onViewClicked'");
    target.tvEmailRegister = Utils.castView(view, R.id.tv_email_register, "field 'tvEmailRegister'", TextView.class);
    tvEmailRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_register, "field 'tvPhoneRegister' and method 'onViewClicked'");
    target.tvPhoneRegister = Utils.castView(view, R.id.tv_phone_register, "field 'tvPhoneRegister'", TextView.class);
    tvPhoneRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInvite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'etInvite'", EditText.class);
    // The agreement checkbox is bound as a field only; this binding does not listen for changes to
    // its checked state.
    target.mBox = Utils.findRequiredViewAsType(source, R.id.box_login_agree, "field 'mBox'", CheckBox.class);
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
    // The local copy lets the fields below be cleared after this.target is already null.
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoginLogo = null;
    target.tvGetCode = null;
    target.etCode = null;
    target.etPassword = null;
    target.btnNextStep = null;
    target.tvLogin = null;
    target.etAccount = null;
    target.tvEmailRegister = null;
    target.tvPhoneRegister = null;
    target.etInvite = null;
    target.mBox = null;
    target.mTvService = null;
    target.mTvPrivacy = null;

    // Each anonymous listener holds the activity, so removing them means these views no longer
    // keep it reachable.
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvEmailRegisterView.setOnClickListener(null);
    tvEmailRegisterView = null;
    tvPhoneRegisterView.setOnClickListener(null);
    tvPhoneRegisterView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
