/*
 * Binds the six form views of RealNameActivity's layout to its fields by id and clears them again
 * on unbind. A lookup fails with an error naming the field when a view is missing or has another
 * type. unbind throws if called a second time. No click listeners are set here, because the
 * activity attaches its own.
 */
package com.quatafen.huatu.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class RealNameActivity_ViewBinding implements Unbinder {
    private RealNameActivity target;

    public RealNameActivity_ViewBinding(RealNameActivity target) {
        // Searches from the window's decor view, so the activity's layout must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    public RealNameActivity_ViewBinding(RealNameActivity target, View source) {
        this.target = target;

        target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
        target.etIDNum = Utils.findRequiredViewAsType(source, R.id.et_ID_num, "field 'etIDNum'", EditText.class);
        target.ivCardFront = Utils.findRequiredViewAsType(source, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
        target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
        target.btnRealName = Utils.findRequiredViewAsType(source, R.id.btn_real_name, "field 'btnRealName'", Button.class);
        target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
    }

    @Override
    public void unbind() {
        RealNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call reach the exception above.
        this.target = null;

        target.etRealName = null;
        target.etIDNum = null;
        target.ivCardFront = null;
        target.ivCardBack = null;
        target.btnRealName = null;
        target.mTvReason = null;
    }
}
