/*
 * Connects the password-reset layout to ForgetPsdActivity. The constructor finds each required
 * view by id under a root view and stores it in the activity's fields, and it wires the tip text
 * to the activity's onViewClicked. unbind later reverses all of this. The constructor must run
 * after the layout is set, because each lookup throws if its id is missing or the view has another
 * type.
 */
package com.quatafen.huatu.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.MainToolbar;

public class ForgetPsdActivity_ViewBinding implements Unbinder {
  private ForgetPsdActivity target;

  /**
   * Kept apart from the activity field so that unbind can still detach the click listener after
   * the field has been cleared.
   */
  private View tvForgetTipView;

  public ForgetPsdActivity_ViewBinding(ForgetPsdActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPsdActivity_ViewBinding(final ForgetPsdActivity target, View source) {
    this.target = target;

    View view;
    target.barForgetPsd = Utils.findRequiredViewAsType(source, R.id.bar_forget_psd, "field 'barForgetPsd'", MainToolbar.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etConfirmPsd = Utils.findRequiredViewAsType(source, R.id.et_confirm_psd, "field 'etConfirmPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_tip, "field 'tvForgetTip' and method 'onViewClicked'");
    target.tvForgetTip = Utils.castView(view, R.id.tv_forget_tip, "field 'tvForgetTip'", TextView.class);
    tvForgetTipView = view;
    // Clicks are debounced, and the handler calls the no-argument onViewClicked, because only this
    // one view triggers it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.btnForgetPsd = Utils.findRequiredViewAsType(source, R.id.btn_forget_psd, "field 'btnForgetPsd'", Button.class);
  }

  @Override
  public void unbind() {
    ForgetPsdActivity target = this.target;
    // Clearing target first means a second unbind call throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barForgetPsd = null;
    target.etAccount = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPassword = null;
    target.etConfirmPsd = null;
    target.tvForgetTip = null;
    target.btnForgetPsd = null;

    tvForgetTipView.setOnClickListener(null);
    tvForgetTipView = null;
  }
}
