/*
 * Binds the TalentRecruitActivity's views to its fields by resource id, and sends clicks on six
 * text views to the activity's onViewClicked. The constructor finds each required view under
 * source, casts it and stores it in the activity. It also keeps the six clickable views in its own
 * fields so that unbind can later detach their listeners. unbind clears target before anything
 * else, so a second call fails instead of running twice.
 */
package com.quatafen.huatu.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatafen.huatu.R;
import com.youth.banner.Banner;

public class TalentRecruitActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null value marks the binding as already
   * cleared.
   */
  private TalentRecruitActivity target;

  /**
   * The six clickable views are also kept here, so unbind can still remove their listeners after
   * it has nulled the activity's fields.
   */
  private View viewTvSearch;

  private View viewTvCity;

  private View viewTvPosition;

  private View viewTvCV;

  private View viewTvMessage;

  private View viewTvMineCenter;

  /**
   * Searches from the window's decor view, so every id is looked up across the whole activity
   * layout.
   */
  public TalentRecruitActivity_ViewBinding(TalentRecruitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws when an id is missing under source, and castView throws when the view
   * is not the given type; the description strings only feed those error messages.
   */
  public TalentRecruitActivity_ViewBinding(final TalentRecruitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    // Butterknife's debouncing listener drops rapid repeat clicks before it forwards the click to
    // doClick, which then calls the shared onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    viewTvCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    viewTvPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_CV, "field 'tvCV' and method 'onViewClicked'");
    target.tvCV = Utils.castView(view, R.id.tv_CV, "field 'tvCV'", TextView.class);
    viewTvCV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    viewTvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_center, "field 'tvMineCenter' and method 'onViewClicked'");
    target.tvMineCenter = Utils.castView(view, R.id.tv_mine_center, "field 'tvMineCenter'", TextView.class);
    viewTvMineCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These four views are bound without click handlers, so they have no saved view field and
    // unbind only nulls them.
    target.recruitCard = Utils.findRequiredViewAsType(source, R.id.recruit_card, "field 'recruitCard'", CardView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_recruit, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_recruit, "field 'mViewPager'", ViewPager.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    TalentRecruitActivity target = this.target;
    // A second unbind finds target already null and throws, rather than calling setOnClickListener
    // on view fields that have already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearch = null;
    target.tvCity = null;
    target.tvPosition = null;
    target.tvCV = null;
    target.tvMessage = null;
    target.tvMineCenter = null;
    target.recruitCard = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.banner = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer reference the activity.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewTvCity.setOnClickListener(null);
    viewTvCity = null;
    viewTvPosition.setOnClickListener(null);
    viewTvPosition = null;
    viewTvCV.setOnClickListener(null);
    viewTvCV = null;
    viewTvMessage.setOnClickListener(null);
    viewTvMessage = null;
    viewTvMineCenter.setOnClickListener(null);
    viewTvMineCenter = null;
  }
}
