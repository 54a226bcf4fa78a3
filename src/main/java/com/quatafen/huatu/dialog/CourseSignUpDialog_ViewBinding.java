/*
 * Fills the four view fields of a CourseSignUpDialog from a root view and clears them on unbind.
 * No click listeners are attached here because that dialog sets its own in initView, so unbind
 * only has to null the fields.
 */
package com.quatafen.huatu.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class CourseSignUpDialog_ViewBinding implements Unbinder {
    private CourseSignUpDialog target;

    @UiThread
    public CourseSignUpDialog_ViewBinding(CourseSignUpDialog target, View source) {
        this.target = target;

        // A missing or wrongly typed view throws here, and the error message names the field.
        target.signupBtn = Utils.findRequiredViewAsType(source, R.id.signupBtn, "field 'signupBtn'", Button.class);
        target.cancleBtn = Utils.findRequiredViewAsType(source, R.id.cancleBtn, "field 'cancleBtn'", Button.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
        target.telEt = Utils.findRequiredViewAsType(source, R.id.telEt, "field 'telEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseSignUpDialog target = this.target;
        // A second unbind finds target null and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.signupBtn = null;
        target.cancleBtn = null;
        target.nameEt = null;
        target.telEt = null;
    }
}
