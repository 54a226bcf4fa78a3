/*
 * Binds PayActivity's view fields from a root view and routes clicks on eight of them to
 * onViewClicked through debounced listeners. The constructor looks up each id and throws if a
 * required view is missing or has the wrong type, so the layout must contain them all. Each
 * clickable view is also kept in its own field so unbind can later detach its listener. unbind
 * nulls the activity's fields and may be called only once.
 */
package com.quatafen.huatu.activity.pay;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * Each of these eight fields keeps one clickable view (the two coupon labels, the three
   * checkboxes and their three rows) only so unbind can remove its listener.
   */
  private View view2131297144;

  private View view2131297135;

  private View view2131296449;

  private View view2131296755;

  private View view2131296451;

  private View view2131296758;

  private View view2131296450;

  private View view2131296756;

  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the root, so this must run after the activity's content view
    // is set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing or has
    // the wrong type.
    target.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'tvPayNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    view2131297144 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so one tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_coupon, "field 'tvChooseCoupon' and method 'onViewClicked'");
    target.tvChooseCoupon = Utils.castView(view, R.id.tv_choose_coupon, "field 'tvChooseCoupon'", TextView.class);
    view2131297135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // view_card and btn_job_package are bound without click listeners.
    target.viewCard = Utils.findRequiredView(source, R.id.view_card, "field 'viewCard'");
    view = Utils.findRequiredView(source, R.id.check_alipay, "field 'checkAlipay' and method 'onViewClicked'");
    target.checkAlipay = Utils.castView(view, R.id.check_alipay, "field 'checkAlipay'", CheckBox.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_alipay, "field 'llPayAlipay' and method 'onViewClicked'");
    target.llPayAlipay = Utils.castView(view, R.id.ll_pay_alipay, "field 'llPayAlipay'", LinearLayout.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_wechat, "field 'checkWechat' and method 'onViewClicked'");
    target.checkWechat = Utils.castView(view, R.id.check_wechat, "field 'checkWechat'", CheckBox.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_wechat, "field 'llPayWechat' and method 'onViewClicked'");
    target.llPayWechat = Utils.castView(view, R.id.ll_pay_wechat, "field 'llPayWechat'", LinearLayout.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_balance, "field 'checkBalance' and method 'onViewClicked'");
    target.checkBalance = Utils.castView(view, R.id.check_balance, "field 'checkBalance'", CheckBox.class);
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_balance, "field 'llPayBalance' and method 'onViewClicked'");
    target.llPayBalance = Utils.castView(view, R.id.ll_pay_balance, "field 'llPayBalance'", LinearLayout.class);
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.btnJobPackage = Utils.findRequiredViewAsType(source, R.id.btn_job_package, "field 'btnJobPackage'", Button.class);
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // A second call throws, because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPayNum = null;
    target.tvCoupon = null;
    target.tvChooseCoupon = null;
    target.viewCard = null;
    target.checkAlipay = null;
    target.llPayAlipay = null;
    target.checkWechat = null;
    target.llPayWechat = null;
    target.checkBalance = null;
    target.llPayBalance = null;
    target.btnJobPackage = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
    view2131297135.setOnClickListener(null);
    view2131297135 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
  }
}
