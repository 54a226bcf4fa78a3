/*
 * Connects JobPackageActivity's view fields and click handler to its layout. The constructor looks
 * up each id in the source view and casts it into the matching field. For the eight ids named in
 * the activity's @OnClick, it also attaches a DebouncingOnClickListener that forwards to
 * onViewClicked. Those eight views are kept in fields so unbind can detach their listeners. unbind
 * clears the activity's fields and may run only once.
 */
package com.quatafen.huatu.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.MainToolbar;

public class JobPackageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private JobPackageActivity target;

  /**
   * Each of these numbered fields holds a view with a click listener, kept only so unbind can
   * remove it.
   */
  private View view2131296449;

  private View view2131296755;

  private View view2131296451;

  private View view2131296758;

  private View view2131296450;

  private View view2131296756;

  private View view2131297144;

  private View view2131297245;

  public JobPackageActivity_ViewBinding(JobPackageActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public JobPackageActivity_ViewBinding(final JobPackageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType and findRequiredView throw IllegalStateException if the id is
    // missing, and a cast fails if the view has another type; the quoted strings name the field in
    // those messages.
    target.barJobPackage = Utils.findRequiredViewAsType(source, R.id.bar_job_package, "field 'barJobPackage'", MainToolbar.class);
    target.mRecView = Utils.findRequiredViewAsType(source, R.id.rv_package_card, "field 'mRecView'", RecyclerView.class);
    target.viewCard = Utils.findRequiredView(source, R.id.view_card, "field 'viewCard'");
    view = Utils.findRequiredView(source, R.id.check_alipay, "field 'checkAlipay' and method 'onViewClicked'");
    target.checkAlipay = Utils.castView(view, R.id.check_alipay, "field 'checkAlipay'", CheckBox.class);
    view2131296449 = view;
    // Collapses rapid repeat clicks, then passes the clicked view to onViewClicked, which switches
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_alipay, "field 'llPayAlipay' and method 'onViewClicked'");
    target.llPayAlipay = Utils.castView(view, R.id.ll_pay_alipay, "field 'llPayAlipay'", LinearLayout.class);
    view2131296755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_wechat, "field 'checkWechat' and method 'onViewClicked'");
    target.checkWechat = Utils.castView(view, R.id.check_wechat, "field 'checkWechat'", CheckBox.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_wechat, "field 'llPayWechat' and method 'onViewClicked'");
    target.llPayWechat = Utils.castView(view, R.id.ll_pay_wechat, "field 'llPayWechat'", LinearLayout.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_balance, "field 'checkBalance' and method 'onViewClicked'");
    target.checkBalance = Utils.castView(view, R.id.check_balance, "field 'checkBalance'", CheckBox.class);
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_balance, "field 'llPayBalance' and method 'onViewClicked'");
    target.llPayBalance = Utils.castView(view, R.id.ll_pay_balance, "field 'llPayBalance'", LinearLayout.class);
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The button gets no listener here; the activity handles its clicks through RxView in
    // initEvent.
    target.btnJobPackage = Utils.findRequiredViewAsType(source, R.id.btn_job_package, "field 'btnJobPackage'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    view2131297144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'tvPayNumber'", TextView.class);
    // tv_pos_explain has a click handler but no field, so only its view is stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_pos_explain, "method 'onViewClicked'");
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobPackageActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views.
    target.barJobPackage = null;
    target.mRecView = null;
    target.viewCard = null;
    target.checkAlipay = null;
    target.llPayAlipay = null;
    target.checkWechat = null;
    target.llPayWechat = null;
    target.checkBalance = null;
    target.llPayBalance = null;
    target.btnJobPackage = null;
    target.tvCoupon = null;
    target.tvPayNumber = null;

    // Removing each listener drops its reference back to the activity through onViewClicked.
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
    view2131297144.setOnClickListener(null);
    view2131297144 = null;
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
  }
}
