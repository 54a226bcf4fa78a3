/*
 * Assigns the confirm and cancel text views of a HintLoginDialog from a root view and nulls them
 * again on unbind. No listeners are attached here, since the dialog sets its own.
 */
package com.quatafen.huatu.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class HintLoginDialog_ViewBinding implements Unbinder {
    private HintLoginDialog target;

    @UiThread
    public HintLoginDialog_ViewBinding(HintLoginDialog target, View source) {
        this.target = target;

        target.ensureTv = Utils.findRequiredViewAsType(source, R.id.ensureTv, "field 'ensureTv'", TextView.class);
        target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HintLoginDialog target = this.target;
        // Unbinding twice throws, because the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ensureTv = null;
        target.cancelTv = null;
    }
}
