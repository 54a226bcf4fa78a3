/*
 * Binds the views of a VipActivity to its fields and routes clicks on eight of them to its
 * onViewClicked method, then undoes this on unbind. The constructor looks up each view by resource
 * id under a root view, casts it to the field's type and stores it in the target. Each clickable
 * view also gets a debouncing click listener and is kept in a private field of this class. unbind
 * later uses those fields to detach the listeners after clearing the target's fields, and it can
 * run once per binding.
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

public class VipActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, which marks the binding as
     * cleared.
     */
    private VipActivity target;

    /**
     * Each of these eight fields holds a view that was given a click listener, kept so unbind can
     * detach it once the target's own fields have been nulled.
     */
    private View view2131297313;
    private View view2131297182;
    private View view2131296555;
    private View view2131296596;
    private View view2131296538;
    private View view2131296591;
    private View view2131296543;
    private View view2131296597;

    /**
     * Uses the window's decor view as the lookup root, so every id below is searched for across
     * the whole activity content, and the layout must already be set on the window.
     */
    public VipActivity_ViewBinding(VipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it and call its onViewClicked
     * later.
     */
    public VipActivity_ViewBinding(final VipActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view: the view is looked up once, cast into
        // the target's field, remembered for unbind and given a listener.
        View view;
        // A missing id or a view of the wrong type makes this lookup fail, and the quoted text
        // names the field in that error.
        target.barVip = Utils.findRequiredViewAsType(source, R.id.bar_vip, "field 'barVip'", MainToolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_vip_explain, "field 'tvVipExplain' and method 'onViewClicked'");
        target.tvVipExplain = Utils.castView(view, R.id.tv_vip_explain, "field 'tvVipExplain'", TextView.class);
        view2131297313 = view;
        // All eight clickable views forward the clicked view to the same target method,
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mRecView = Utils.findRequiredViewAsType(source, R.id.rv_package_card, "field 'mRecView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
        target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
        view2131297182 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // viewCard is kept as a plain View, so no type cast is applied.
        target.viewCard = Utils.findRequiredView(source, R.id.view_card, "field 'viewCard'");
        target.tvPayNumber = Utils.findRequiredViewAsType(source, R.id.tv_pay_number, "field 'tvPayNumber'", TextView.class);
        // Both the check box and the row around it route clicks to onViewClicked, so tapping
        // either one reaches the same method with a different view.
        view = Utils.findRequiredView(source, R.id.check_alipay, "field 'checkAlipay' and method 'onViewClicked'");
        target.checkAlipay = Utils.castView(view, R.id.check_alipay, "field 'checkAlipay'", CheckBox.class);
        view2131296555 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_alipay, "field 'llPayAlipay' and method 'onViewClicked'");
        target.llPayAlipay = Utils.castView(view, R.id.ll_pay_alipay, "field 'llPayAlipay'", LinearLayout.class);
        view2131296596 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_wechat, "field 'checkWechat' and method 'onViewClicked'");
        target.checkWechat = Utils.castView(view, R.id.check_wechat, "field 'checkWechat'", CheckBox.class);
        view2131296538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_wechat, "field 'llPayWechat' and method 'onViewClicked'");
        target.llPayWechat = Utils.castView(view, R.id.ll_pay_wechat, "field 'llPayWechat'", LinearLayout.class);
        view2131296591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_balance, "field 'checkBalance' and method 'onViewClicked'");
        target.checkBalance = Utils.castView(view, R.id.check_balance, "field 'checkBalance'", CheckBox.class);
        view2131296543 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pay_balance, "field 'llPayBalance' and method 'onViewClicked'");
        target.llPayBalance = Utils.castView(view, R.id.ll_pay_balance, "field 'llPayBalance'", LinearLayout.class);
        view2131296597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These last two views are bound without any click handling.
        target.btnJobPackage = Utils.findRequiredViewAsType(source, R.id.btn_job_package, "field 'btnJobPackage'", Button.class);
        target.payLayout = Utils.findRequiredViewAsType(source, R.id.payLayout, "field 'payLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        VipActivity target = this.target;
        // A second call throws here, before any field is touched, because the first call already
        // nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes every later unbind fail at the check above.
        this.target = null;

        target.barVip = null;
        target.tvVipExplain = null;
        target.tvTitle = null;
        target.mRecView = null;
        target.tvCoupon = null;
        target.viewCard = null;
        target.tvPayNumber = null;
        target.checkAlipay = null;
        target.llPayAlipay = null;
        target.checkWechat = null;
        target.llPayWechat = null;
        target.checkBalance = null;
        target.llPayBalance = null;
        target.btnJobPackage = null;
        target.payLayout = null;

        // Listeners are removed through the remembered views rather than through the target, whose
        // fields are already null at this point.
        view2131297313.setOnClickListener(null);
        view2131297313 = null;
        view2131297182.setOnClickListener(null);
        view2131297182 = null;
        view2131296555.setOnClickListener(null);
        view2131296555 = null;
        view2131296596.setOnClickListener(null);
        view2131296596 = null;
        view2131296538.setOnClickListener(null);
        view2131296538 = null;
        view2131296591.setOnClickListener(null);
        view2131296591 = null;
        view2131296543.setOnClickListener(null);
        view2131296543 = null;
        view2131296597.setOnClickListener(null);
        view2131296597 = null;
    }
}
