/*
 * Finds InviteShareActivity's four annotated views under a root view and assigns them to its
 * fields. It also attaches debounced click listeners to the invite button and the toolbar's right
 * text, and both forward to onViewClicked. Every lookup is required, so the binder must be built
 * after the layout is inflated. unbind clears the fields and listeners and may run only once.
 */
package com.quatafen.huatu.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.MainToolbar;

public class InviteShareActivity_ViewBinding implements Unbinder {
  private InviteShareActivity target;

  private View btnInviteView;

  private View ivBarRightTextView;

  public InviteShareActivity_ViewBinding(InviteShareActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public InviteShareActivity_ViewBinding(final InviteShareActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error.
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.bar_setting, "field 'mainToolbar'", MainToolbar.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.ivInviteCode = Utils.findRequiredViewAsType(source, R.id.iv_invite_code, "field 'ivInviteCode'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips_content, "field 'mTvTips'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_invite, "method 'onViewClicked'");
    btnInviteView = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bar_right_text, "method 'onViewClicked'");
    ivBarRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteShareActivity target = this.target;
    // target is nulled on the first call, so a second unbind ends here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.tvInviteCode = null;
    target.ivInviteCode = null;
    target.mTvTips = null;

    // Clearing the listeners drops the anonymous listeners' references to the activity.
    btnInviteView.setOnClickListener(null);
    btnInviteView = null;
    ivBarRightTextView.setOnClickListener(null);
    ivBarRightTextView = null;
  }
}
