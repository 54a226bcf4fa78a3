/*
 * Binds a NoBalancePayPasswordDialog's confirm and cancel buttons from an inflated view by id, and
 * unbind clears them again. A binding can be unbound only once.
 */
package com.quatafen.huatu.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class NoBalancePayPasswordDialog_ViewBinding implements Unbinder {

    private NoBalancePayPasswordDialog target;

    /**
     * Each lookup throws if the id is absent or the view is not a Button, so the dialog cannot
     * bind a layout that lacks either button.
     */
    public NoBalancePayPasswordDialog_ViewBinding(NoBalancePayPasswordDialog root, View view) {
        super();
        target = root;
        root.confirmBtn = Utils.findRequiredViewAsType(view, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
        root.cancelBtn = Utils.findRequiredViewAsType(view, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
    }

    @Override
    public void unbind() {
        final NoBalancePayPasswordDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.confirmBtn = null;
        target.cancelBtn = null;
    }

}
