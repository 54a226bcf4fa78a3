/*
 * Looks up the four views a CourseEvaluateDialog uses in a given root view and stores them in its
 * fields, then clears those fields again on unbind. The constructor must run before the dialog
 * touches its buttons, text box or rating bar.
 */
package com.quatafen.huatu.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class CourseEvaluateDialog_ViewBinding implements Unbinder {
    private CourseEvaluateDialog target;

    @UiThread
    public CourseEvaluateDialog_ViewBinding(CourseEvaluateDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or the view is not a
        // Button, and the message names the field.
        target.signupBtn = Utils.findRequiredViewAsType(source, R.id.signupBtn, "field 'signupBtn'", Button.class);
        target.cancleBtn = Utils.findRequiredViewAsType(source, R.id.cancleBtn, "field 'cancleBtn'", Button.class);
        target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
        target.evaluateRatingBar = Utils.findRequiredViewAsType(source, R.id.evaluateRatingBar, "field 'evaluateRatingBar'", RatingBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseEvaluateDialog target = this.target;
        // unbind may run only once per binding; a second call finds target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.signupBtn = null;
        target.cancleBtn = null;
        target.contentEt = null;
        target.evaluateRatingBar = null;
    }
}
