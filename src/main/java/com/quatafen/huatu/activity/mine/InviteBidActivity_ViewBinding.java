/*
 * Binds InviteBidActivity's six view fields (back icon, search field, bar, tab layout, pager and
 * confirm button) to views by id, and nulls them all in unbind. The constructor that takes only
 * the activity uses the activity window's decor view as the search root, so the layout must
 * already be set.
 */
package com.quatafen.huatu.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatafen.huatu.R;

public class InviteBidActivity_ViewBinding implements Unbinder {
  private InviteBidActivity target;

  @UiThread
  public InviteBidActivity_ViewBinding(InviteBidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteBidActivity_ViewBinding(InviteBidActivity target, View source) {
    this.target = target;

    // Every lookup is required and cast to the field's type. A missing or wrongly typed view fails
    // here with the quoted field name in the message.
    target.ivSearchBack = Utils.findRequiredViewAsType(source, R.id.iv_search_back, "field 'ivSearchBack'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_mine_project, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_mine_project, "field 'mViewPager'", ViewPager.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteBidActivity target = this.target;
    // The target is dropped before the fields are cleared, so a repeated unbind throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchBack = null;
    target.etSearch = null;
    target.llBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.btnConfirm = null;
  }
}
