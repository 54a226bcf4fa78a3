/*
 * A ButterKnife binding class that looks up the toolbar, the tab strip and the pager by id and
 * writes them into MineProjectActivity's fields. On unbind it sets those three fields back to
 * null.
 */
package com.quatafen.huatu.activity.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.MainToolbar;

public class MineProjectActivity_ViewBinding implements Unbinder {
  private MineProjectActivity target;

  public MineProjectActivity_ViewBinding(MineProjectActivity target) {
    // When only the activity is given, its window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public MineProjectActivity_ViewBinding(MineProjectActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view's type
    // does not match the field.
    target.barMineProject = Utils.findRequiredViewAsType(source, R.id.bar_mine_project, "field 'barMineProject'", MainToolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_mine_project, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_mine_project, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MineProjectActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barMineProject = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
