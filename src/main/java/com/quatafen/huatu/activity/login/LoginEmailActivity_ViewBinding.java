/*
 * Wires the views of LoginEmailActivity's layout into its fields, routes clicks on seven of them
 * to onViewClicked, and undoes all of this in unbind. The constructor looks up each id in the
 * source view and writes the result straight into the target's package-private fields. Views with
 * a click handler are also kept in fields of this class, because unbind still needs them to remove
 * the listeners after the target's fields are cleared. btnLogin gets no listener here; its taps
 * are handled by the Rx stream in the activity.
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

public class LoginEmailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, where a null value marks the binding as already cleared.
     */
    private LoginEmailActivity target;

    /**
     * Click views kept only for unbind; the target's fields are nulled before the listeners are
     * removed, so these are the references used for that.
     */
    private View tvEmailLoginClick;
    private View tvForgetPsdClick;
    private View tvRegisterNowClick;
    private View ivQqClick;
    private View ivWechatClick;
    private View tvServiceClick;
    private View tvPrivacyClick;

    /**
     * Binds against the window's decor view, so the activity's layout must already be set, or the
     * required lookups below fail.
     */
    public LoginEmailActivity_ViewBinding(LoginEmailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginEmailActivity_ViewBinding(final LoginEmailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view is
        // not of the given class; the string only names the field in that message.
        target.ivLoginLogo = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'ivLoginLogo'", ImageView.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
        View view;
        // The tv_phone_login view is stored in tvEmailLogin, and the same view is also saved for
        // unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_phone_login, "field 'tvEmailLogin' and method 'onViewClicked'");
        target.tvEmailLogin = Utils.castView(view, R.id.tv_phone_login, "field 'tvEmailLogin'", TextView.class);
        tvEmailLoginClick = view;
        // DebouncingOnClickListener ignores clicks until a re-enable posted after the first click
        // has run, so a quick double tap calls onViewClicked once. All seven listeners call the
        // same method, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_psd, "field 'tvForgetPsd' and method 'onViewClicked'");
        target.tvForgetPsd = Utils.castView(view, R.id.tv_forget_psd, "field 'tvForgetPsd'", TextView.class);
        tvForgetPsdClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register_now, "field 'tvRegisterNow' and method 'onViewClicked'");
        target.tvRegisterNow = Utils.castView(view, R.id.tv_register_now, "field 'tvRegisterNow'", TextView.class);
        tvRegisterNowClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
        target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
        ivQqClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
        target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        ivWechatClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views have no click handler, so only their fields are set.
        target.llThirdLogin = Utils.findRequiredViewAsType(source, R.id.ll_third_login, "field 'llThirdLogin'", LinearLayout.class);
        target.tvThirdLogin = Utils.findRequiredViewAsType(source, R.id.tv_third_login, "field 'tvThirdLogin'", TextView.class);
        target.mBox = Utils.findRequiredViewAsType(source, R.id.box_login_agree, "field 'mBox'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tvService, "field 'mTvService' and method 'onViewClicked'");
        target.mTvService = Utils.castView(view, R.id.tvService, "field 'mTvService'", TextView.class);
        tvServiceClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvPrivacy, "field 'mTvPrivacy' and method 'onViewClicked'");
        target.mTvPrivacy = Utils.castView(view, R.id.tvPrivacy, "field 'mTvPrivacy'", TextView.class);
        tvPrivacyClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginEmailActivity target = this.target;
        // A second call fails here instead of touching views that have already been released.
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

        // Clearing each listener drops the anonymous class that holds the target, so the views no
        // longer reference the activity through it.
        tvEmailLoginClick.setOnClickListener(null);
        tvEmailLoginClick = null;
        tvForgetPsdClick.setOnClickListener(null);
        tvForgetPsdClick = null;
        tvRegisterNowClick.setOnClickListener(null);
        tvRegisterNowClick = null;
        ivQqClick.setOnClickListener(null);
        ivQqClick = null;
        ivWechatClick.setOnClickListener(null);
        ivWechatClick = null;
        tvServiceClick.setOnClickListener(null);
        tvServiceClick = null;
        tvPrivacyClick.setOnClickListener(null);
        tvPrivacyClick = null;
    }
}
