/*
 * Binds VipIntroduceActivity's toolbar and text view fields to views found by id under a root
 * view, and clears them again on unbind. No click listeners are set, so unbind only has to null
 * the two fields.
 */
package com.quatafen.huatu.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.MainToolbar;

public class VipIntroduceActivity_ViewBinding implements Unbinder {
    private VipIntroduceActivity target;

    public VipIntroduceActivity_ViewBinding(VipIntroduceActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public VipIntroduceActivity_ViewBinding(VipIntroduceActivity target, View source) {
        this.target = target;

        target.vipBar = Utils.findRequiredViewAsType(source, R.id.vip_bar, "field 'vipBar'", MainToolbar.class);
        target.tvVipIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_vip_introduce, "field 'tvVipIntroduce'", TextView.class);
    }

    @Override
    public void unbind() {
        VipIntroduceActivity target = this.target;
        // unbind works once, and a second call throws because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vipBar = null;
        target.tvVipIntroduce = null;
    }
}
