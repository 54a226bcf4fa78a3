/*
 * Binds WalletActivity's views to its fields by resource id and wires the two tab views to its
 * onViewClicked through debouncing listeners. Those two views are also stored here, so unbind can
 * remove their listeners after clearing all seven target fields. A second call to unbind throws.
 */
package com.quatafen.huatu.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.MainToolbar;

public class WalletActivity_ViewBinding implements Unbinder {
    private WalletActivity target;

    /**
     * Views that were given click listeners, kept only so that unbind can detach them.
     */
    private View view2131297312;
    private View view2131297313;

    public WalletActivity_ViewBinding(WalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can capture it.
     */
    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        View view;
        target.ivWalletTop = Utils.findRequiredViewAsType(source, R.id.iv_wallet_top, "field 'ivWalletTop'", ImageView.class);
        target.barWallet = Utils.findRequiredViewAsType(source, R.id.bar_wallet, "field 'barWallet'", MainToolbar.class);
        target.tvWalletTitle = Utils.findRequiredViewAsType(source, R.id.tv_wallet_title, "field 'tvWalletTitle'", TextView.class);
        target.tvWalletNumber = Utils.findRequiredViewAsType(source, R.id.tv_wallet_number, "field 'tvWalletNumber'", TextView.class);
        // The view is fetched as a plain View first, so the same reference can be cast into the
        // field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_wallet_expand, "field 'tvWalletExpand' and method 'onViewClicked'");
        target.tvWalletExpand = Utils.castView(view, R.id.tv_wallet_expand, "field 'tvWalletExpand'", TextView.class);
        view2131297312 = view;
        // Forwards the clicked view to onViewClicked, which switches on its id and shows fragment
        // 1.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wallet_income, "field 'tvWalletIncome' and method 'onViewClicked'");
        target.tvWalletIncome = Utils.castView(view, R.id.tv_wallet_income, "field 'tvWalletIncome'", TextView.class);
        view2131297313 = view;
        // The same wiring for the income tab, which leads to fragment 0.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.flWalletContainer = Utils.findRequiredViewAsType(source, R.id.fl_wallet_container, "field 'flWalletContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        WalletActivity target = this.target;
        // Fails on a second call, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWalletTop = null;
        target.barWallet = null;
        target.tvWalletTitle = null;
        target.tvWalletNumber = null;
        target.tvWalletExpand = null;
        target.tvWalletIncome = null;
        target.flWalletContainer = null;

        // Listeners are detached through the stored views because the target's fields have just
        // been nulled.
        view2131297312.setOnClickListener(null);
        view2131297312 = null;
        view2131297313.setOnClickListener(null);
        view2131297313 = null;
    }
}
