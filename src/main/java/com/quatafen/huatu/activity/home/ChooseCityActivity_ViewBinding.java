/*
 * Butterknife view binding that finds the activity's toolbar and two RecyclerViews by id, stores
 * them in its fields, and sets them back to null on unbind.
 */
package com.quatafen.huatu.activity.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.quatafen.huatu.widget.MainToolbar;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCityActivity_ViewBinding(ChooseCityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has a different type, naming the field
    // in the message.
    target.llCityBar = Utils.findRequiredViewAsType(source, R.id.ll_city_bar, "field 'llCityBar'", MainToolbar.class);
    target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'rvProvince'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChooseCityActivity target = this.target;
    // Unbinding clears the stored target first, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCityBar = null;
    target.rvProvince = null;
    target.rvCity = null;
  }
}
