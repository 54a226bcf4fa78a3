package com.quatafen.huatu.activity.mine.recruitment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class InterviewInvationActivity_ViewBinding implements Unbinder {
  private InterviewInvationActivity target;

  public InterviewInvationActivity_ViewBinding(InterviewInvationActivity target) {
    // Ids are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InterviewInvationActivity_ViewBinding(InterviewInvationActivity target, View source) {
    this.target = target;

    // Every field is required: a missing id or a wrong type throws at bind time, naming the field.
    target.sendBtn = Utils.findRequiredViewAsType(source, R.id.sendBtn, "field 'sendBtn'", Button.class);
    target.cancleBtn = Utils.findRequiredViewAsType(source, R.id.cancleBtn, "field 'cancleBtn'", Button.class);
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.positionTv, "field 'positionTv'", TextView.class);
    target.detailTv = Utils.findRequiredViewAsType(source, R.id.detailTv, "field 'detailTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    // These four *Tv fields are bound as EditText, which the send checks read with getText.
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.locationTv, "field 'locationTv'", EditText.class);
    target.contactTv = Utils.findRequiredViewAsType(source, R.id.contactTv, "field 'contactTv'", EditText.class);
    target.phonenumberTv = Utils.findRequiredViewAsType(source, R.id.phonenumberTv, "field 'phonenumberTv'", EditText.class);
    target.noteTv = Utils.findRequiredViewAsType(source, R.id.noteTv, "field 'noteTv'", EditText.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InterviewInvationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws.
    this.target = null;

    // Nulling the fields releases all eleven views after unbind.
    target.sendBtn = null;
    target.cancleBtn = null;
    target.positionTv = null;
    target.detailTv = null;
    target.timeTv = null;
    target.locationTv = null;
    target.contactTv = null;
    target.phonenumberTv = null;
    target.noteTv = null;
    target.rootLayout = null;
    target.contentLayout = null;
  }
}
