/*
 * Connects a MineFragment to the views inside its inflated layout, and later disconnects it. The
 * constructor looks up each required view by id, stores it in the fragment's matching field, and
 * gives 23 of the views a click listener that forwards to the fragment's single
 * onViewClicked(View) handler. Those clickable views are also kept in this object's own fields so
 * that unbind() can remove their listeners. After unbind() has run once, the object holds no
 * references and cannot be used again.
 */
package com.quatafen.huatu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatafen.huatu.R;

/**
 * As a ButterKnife Unbinder, the fragment is expected to keep this instance and call unbind()
 * exactly once, when its view hierarchy is being torn down.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The target stays non-null from construction until the first unbind(), and unbind() uses it to
   * detect a second call.
   */
  private MineFragment target;

  /**
   * Each View field below holds one view that received a click listener. unbind() uses these
   * references to clear the listeners without having to search the layout again.
   */
  private View headImgView;

  private View mineNameView;

  private View realCheckView;

  private View vipTip1View;

  private View clVipView;

  private View walletView;

  private View pointsView;

  private View couponView;

  private View inviteView;

  private View mineProjectView;

  private View mineBidView;

  private View mineJobView;

  private View mineMaterialView;

  private View mineRecruitView;

  private View minePostView;

  private View mineCourseView;

  private View mineCaseView;

  private View mineServiceView;

  private View mineAdView;

  private View minePackageView;

  private View mineSettingView;

  /**
   * The views stored here and in messageView have no field in the fragment, so this object holds
   * the only reference through which their listeners can be cleared.
   */
  private View basicView;

  private View messageView;

  /**
   * Binding is all-or-nothing. If any id is absent from source, or a view has the wrong class, a
   * library call throws partway through, and no Unbinder is returned for the fields already
   * assigned.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null when the id is missing. The quoted
    // description goes into the error message, which names the fragment field that could not be
    // bound.
    target.ivMineCard = Utils.findRequiredViewAsType(source, R.id.iv_mine_card, "field 'ivMineCard'", ImageView.class);
    // One local is reused for every view that needs both a field assignment and a listener.
    View view;
    // The lookup and the cast are split into two calls because the same View must both fill the
    // fragment field and receive the listener. The description names both uses, so a failure
    // message points to each of them.
    view = Utils.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a RoundedImageView, rather than
    // letting a ClassCastException appear later.
    target.ivHeadImg = Utils.castView(view, R.id.iv_head_img, "field 'ivHeadImg'", RoundedImageView.class);
    // The reference is stored before the listener is set, so unbind() can later reach the exact
    // view that holds it.
    headImgView = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, and doClick
    // receives only the clicks that pass. Every listener here passes the clicked view to the same
    // method, so the fragment has to branch on clicked.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views bound only as fields, such as this one, get no listener and therefore need no View
    // field of their own.
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_name, "field 'tvMineName' and method 'onViewClicked'");
    target.tvMineName = Utils.castView(view, R.id.tv_mine_name, "field 'tvMineName'", TextView.class);
    mineNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_check, "field 'tvRealCheck' and method 'onViewClicked'");
    target.tvRealCheck = Utils.castView(view, R.id.tv_real_check, "field 'tvRealCheck'", TextView.class);
    realCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // creditLevel and tvCreditLevel are two separate ids and two separate fields. Both are bound
    // without click handling.
    target.creditLevel = Utils.findRequiredViewAsType(source, R.id.credit_level, "field 'creditLevel'", TextView.class);
    target.tvCreditLevel = Utils.findRequiredViewAsType(source, R.id.tv_credit_level, "field 'tvCreditLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_tip1, "field 'vipTip1' and method 'onViewClicked'");
    target.vipTip1 = Utils.castView(view, R.id.vip_tip1, "field 'vipTip1'", TextView.class);
    vipTip1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // A ConstraintLayout is made clickable here as a whole, so a tap anywhere inside it, apart
    // from child views with their own listeners, reaches onViewClicked with the layout as the
    // argument.
    view = Utils.findRequiredView(source, R.id.cl_vip, "field 'clVip' and method 'onViewClicked'");
    target.clVip = Utils.castView(view, R.id.cl_vip, "field 'clVip'", ConstraintLayout.class);
    clVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'onViewClicked'");
    target.tvWallet = Utils.castView(view, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvGoVip is display-only here, while the nearby vipTip1 and clVip do respond to clicks.
    target.tvGoVip = Utils.findRequiredViewAsType(source, R.id.tv_go_vip, "field 'tvGoVip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_points, "field 'tvPoints' and method 'onViewClicked'");
    target.tvPoints = Utils.castView(view, R.id.tv_points, "field 'tvPoints'", TextView.class);
    pointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon' and method 'onViewClicked'");
    target.tvCoupon = Utils.castView(view, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite, "field 'tvInvite' and method 'onViewClicked'");
    target.tvInvite = Utils.castView(view, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_project, "field 'tvMineProject' and method 'onViewClicked'");
    target.tvMineProject = Utils.castView(view, R.id.tv_mine_project, "field 'tvMineProject'", TextView.class);
    mineProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_bid, "field 'tvMineBid' and method 'onViewClicked'");
    target.tvMineBid = Utils.castView(view, R.id.tv_mine_bid, "field 'tvMineBid'", TextView.class);
    mineBidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_job, "field 'tvMineJob' and method 'onViewClicked'");
    target.tvMineJob = Utils.castView(view, R.id.tv_mine_job, "field 'tvMineJob'", TextView.class);
    mineJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_material, "field 'tvMineMaterial' and method 'onViewClicked'");
    target.tvMineMaterial = Utils.castView(view, R.id.tv_mine_material, "field 'tvMineMaterial'", TextView.class);
    mineMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_recruit, "field 'tvMineRecruit' and method 'onViewClicked'");
    target.tvMineRecruit = Utils.castView(view, R.id.tv_mine_recruit, "field 'tvMineRecruit'", TextView.class);
    mineRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_post, "field 'tvMinePost' and method 'onViewClicked'");
    target.tvMinePost = Utils.castView(view, R.id.tv_mine_post, "field 'tvMinePost'", TextView.class);
    minePostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_course, "field 'tvMineCourse' and method 'onViewClicked'");
    target.tvMineCourse = Utils.castView(view, R.id.tv_mine_course, "field 'tvMineCourse'", TextView.class);
    mineCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_case, "field 'tvMineCase' and method 'onViewClicked'");
    target.tvMineCase = Utils.castView(view, R.id.tv_mine_case, "field 'tvMineCase'", TextView.class);
    mineCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_service, "field 'tvMineService' and method 'onViewClicked'");
    target.tvMineService = Utils.castView(view, R.id.tv_mine_service, "field 'tvMineService'", TextView.class);
    mineServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_ad, "field 'tvMineAd' and method 'onViewClicked'");
    target.tvMineAd = Utils.castView(view, R.id.tv_mine_ad, "field 'tvMineAd'", TextView.class);
    mineAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_package, "field 'tvMinePackage' and method 'onViewClicked'");
    target.tvMinePackage = Utils.castView(view, R.id.tv_mine_package, "field 'tvMinePackage'", TextView.class);
    minePackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_setting, "field 'tvMineSetting' and method 'onViewClicked'");
    target.tvMineSetting = Utils.castView(view, R.id.tv_mine_setting, "field 'tvMineSetting'", TextView.class);
    mineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ivRedPoint is the last field assignment. Everything after this line only wires clicks.
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    // This description names only the method because iv_basic fills no fragment field. The view
    // still has to exist, or the binding fails.
    view = Utils.findRequiredView(source, R.id.iv_basic, "method 'onViewClicked'");
    basicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Like iv_basic, iv_message is bound for its click only, and messageView is the only retained
    // reference to it.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * The teardown order is: mark this binding as cleared, null the fragment's view fields, then
   * detach and drop each listener view.
   */
  @Override
  public void unbind() {
    // The target is copied to a local so that the field can be cleared at once while the
    // fragment's fields are still reachable through the local.
    MineFragment target = this.target;
    // A second call finds target already null and fails at this point. For example, bind, then
    // unbind(), then unbind() again throws this exception instead of dereferencing the null
    // listener-view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared first so that the guard above trips on any later call, even if a later step
    // throws.
    this.target = null;

    // All 27 fragment fields that the constructor set are reset to null here, so the fragment no
    // longer points into the discarded view hierarchy.
    target.ivMineCard = null;
    target.ivHeadImg = null;
    target.ivVip = null;
    target.tvMineName = null;
    target.tvRealCheck = null;
    target.creditLevel = null;
    target.tvCreditLevel = null;
    target.vipTip1 = null;
    target.clVip = null;
    target.tvWallet = null;
    target.tvGoVip = null;
    target.tvPoints = null;
    target.tvCoupon = null;
    target.tvInvite = null;
    target.tvMineProject = null;
    target.tvMineBid = null;
    target.tvMineJob = null;
    target.tvMineMaterial = null;
    target.tvMineRecruit = null;
    target.tvMinePost = null;
    target.tvMineCourse = null;
    target.tvMineCase = null;
    target.tvMineService = null;
    target.tvMineAd = null;
    target.tvMinePackage = null;
    target.tvMineSetting = null;
    target.ivRedPoint = null;

    // Each anonymous listener captured the fragment. Removing it stops a view that is still alive
    // from holding the fragment in memory or delivering clicks to it after teardown.
    headImgView.setOnClickListener(null);
    headImgView = null;
    mineNameView.setOnClickListener(null);
    mineNameView = null;
    realCheckView.setOnClickListener(null);
    realCheckView = null;
    vipTip1View.setOnClickListener(null);
    vipTip1View = null;
    clVipView.setOnClickListener(null);
    clVipView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    pointsView.setOnClickListener(null);
    pointsView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    mineProjectView.setOnClickListener(null);
    mineProjectView = null;
    mineBidView.setOnClickListener(null);
    mineBidView = null;
    mineJobView.setOnClickListener(null);
    mineJobView = null;
    mineMaterialView.setOnClickListener(null);
    mineMaterialView = null;
    mineRecruitView.setOnClickListener(null);
    mineRecruitView = null;
    minePostView.setOnClickListener(null);
    minePostView = null;
    mineCourseView.setOnClickListener(null);
    mineCourseView = null;
    mineCaseView.setOnClickListener(null);
    mineCaseView = null;
    mineServiceView.setOnClickListener(null);
    mineServiceView = null;
    mineAdView.setOnClickListener(null);
    mineAdView = null;
    minePackageView.setOnClickListener(null);
    minePackageView = null;
    mineSettingView.setOnClickListener(null);
    mineSettingView = null;
    // basicView and messageView are cleared in the same way as the rest, even though the fragment
    // never had fields for them.
    basicView.setOnClickListener(null);
    basicView = null;
    // After this line, every reference this object held has been dropped, and the only remaining
    // behaviour is the exception on a repeated unbind().
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
