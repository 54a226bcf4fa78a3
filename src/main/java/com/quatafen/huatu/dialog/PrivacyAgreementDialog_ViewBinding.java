/*
 * Binds the privacy dialog's message text and its two button labels by id, and unbind releases
 * them. Calling unbind a second time throws IllegalStateException.
 */
package com.quatafen.huatu.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class PrivacyAgreementDialog_ViewBinding implements Unbinder {

    private PrivacyAgreementDialog target;

    /**
     * Every lookup requires a TextView with the given id under view, so the layout must contain
     * all three or binding throws.
     */
    public PrivacyAgreementDialog_ViewBinding(PrivacyAgreementDialog root, View view) {
        super();
        target = root;
        root.messageTv = Utils.findRequiredViewAsType(view, R.id.messageTv, "field 'messageTv'", TextView.class);
        root.ensureTv = Utils.findRequiredViewAsType(view, R.id.ensureTv, "field 'ensureTv'", TextView.class);
        root.cancelTv = Utils.findRequiredViewAsType(view, R.id.cancelTv, "field 'cancelTv'", TextView.class);
    }

    @Override
    public void unbind() {
        final PrivacyAgreementDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.messageTv = null;
        target.ensureTv = null;
        target.cancelTv = null;
    }

}
