/*
 * Binds the version dialog's text, button and close icon fields by id, and routes clicks on the
 * button and the icon to the dialog's onViewClicked, which tells them apart by view id. The two
 * clickable views are kept so that unbind can remove their listeners as well as null the fields.
 */
package com.quatafen.huatu.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;

public class VersionDialog_ViewBinding implements Unbinder {
  private VersionDialog target;

  private View btnVersionView;

  private View ivVersionDismissView;

  public VersionDialog_ViewBinding(VersionDialog target, View source) {
    this.target = target;

    View view;
    target.tvVersionContent = Utils.findRequiredViewAsType(source, R.id.tv_version_content, "field 'tvVersionContent'", TextView.class);
    // findRequiredView throws if the id is absent, and its message names both the field and the
    // click method.
    view = Utils.findRequiredView(source, R.id.btn_version, "field 'btnVersion' and method 'onViewClicked'");
    target.btnVersion = Utils.castView(view, R.id.btn_version, "field 'btnVersion'", Button.class);
    btnVersionView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, which limits
    // repeated taps on the download button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_version_dismiss, "field 'ivVersionDismiss' and method 'onViewClicked'");
    target.ivVersionDismiss = Utils.castView(view, R.id.iv_version_dismiss, "field 'ivVersionDismiss'", ImageView.class);
    ivVersionDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VersionDialog target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionContent = null;
    target.btnVersion = null;
    target.ivVersionDismiss = null;

    // Detaching the listeners stops them from calling back into the released dialog.
    btnVersionView.setOnClickListener(null);
    btnVersionView = null;
    ivVersionDismissView.setOnClickListener(null);
    ivVersionDismissView = null;
  }
}
