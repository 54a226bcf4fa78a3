/*
 * The constructor looks up thirty views inside the given root view and writes each one into a
 * field of the HomeFragment. Twenty-one of them also get a click listener that hands the tapped
 * view to the fragment's onViewClicked, and those twenty-one are also kept in this object's own
 * fields. unbind reverses both steps: it nulls the fragment's fields, then detaches each listener
 * and drops the stored view. Construction must follow inflation of a layout that contains every
 * listed id, and unbind may run only once per binding.
 */
package com.quatafen.huatu.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.gongwen.marqueen.MarqueeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatafen.huatu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds HomeFragment's views from its inflated layout and routes the entry, search, city and
 * service taps to onViewClicked(View).
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind, which is how unbind detects a second call.
   * The listeners capture the constructor's target parameter rather than this field, so clearing
   * the field alone does not release them.
   */
  private HomeFragment target;

  /**
   * This field and the View fields below keep the untyped clickable views, one per listener,
   * because unbind still needs them after the fragment's typed fields are null.
   */
  private View tvSearchView;

  private View ivServiceView;

  private View ivMessageView;

  private View tvHallView;

  private View ivHallView;

  private View tvDesignerView;

  private View ivDesignerView;

  private View tvCompanyView;

  private View ivCompanyView;

  private View tvTrainView;

  private View ivTrainView;

  private View tvResourceView;

  private View ivResourceView;

  private View tvNewsView;

  private View ivNewsView;

  private View tvRecruitView;

  private View ivRecruitView;

  private View tvShareView;

  private View ivShareView;

  private View tvHomeMoreView;

  private View tvCityView;

  /**
   * source is the root that is searched. Every lookup is required, so a missing id fails here
   * during binding, and the quoted description names the field and method in the failure message.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped result of findRequiredView until that
    // view is cast, stored and given its listener.
    View view;
    // Views without a click handler are found and cast in one call, so a view of the wrong class
    // fails at bind time rather than later in the fragment.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mViewPager'", ViewPager.class);
    // Clickable views take two steps: the untyped view is found first so it can be stored and
    // given a listener, then castView produces the typed field value.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // Kept so that unbind can call setOnClickListener(null) on this exact view.
    tvSearchView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous tap has been
    // handled, so a quick double tap runs onViewClicked once; otherwise it calls doClick with the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked with the tapped view, so
        // the fragment has to tell the twenty-one sources apart by the view itself, for example by
        // its id.
        target.onViewClicked(p0);
      }
    });
    // ivService and ivMessage are cast to plain ImageView, unlike the entry icons further down,
    // which are RoundedImageView.
    view = Utils.findRequiredView(source, R.id.iv_service, "field 'ivService' and method 'onViewClicked'");
    target.ivService = Utils.castView(view, R.id.iv_service, "field 'ivService'", ImageView.class);
    ivServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivRedPoint gets no listener; it is only stored on the fragment and is not routed to
    // onViewClicked.
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    // Field names and ids do not line up: mBanner comes from R.id.banner2 and banner1 from
    // R.id.banner1, so changes to either banner must follow this mapping.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'mBanner'", Banner.class);
    target.banner1 = Utils.findRequiredViewAsType(source, R.id.banner1, "field 'banner1'", Banner.class);
    // From here the entries come in text-and-image pairs (hall, designer, company, train,
    // resource, news, recruit, share), and both halves of each pair get the same handler.
    view = Utils.findRequiredView(source, R.id.tv_hall, "field 'tvHall' and method 'onViewClicked'");
    target.tvHall = Utils.castView(view, R.id.tv_hall, "field 'tvHall'", TextView.class);
    tvHallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hall, "field 'ivHall' and method 'onViewClicked'");
    // The image half of each pair is cast to RoundedImageView, so the layout must declare that
    // class for these ids or the cast fails at bind time.
    target.ivHall = Utils.castView(view, R.id.iv_hall, "field 'ivHall'", RoundedImageView.class);
    ivHallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_designer, "field 'tvDesigner' and method 'onViewClicked'");
    target.tvDesigner = Utils.castView(view, R.id.tv_designer, "field 'tvDesigner'", TextView.class);
    tvDesignerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_designer, "field 'ivDesigner' and method 'onViewClicked'");
    target.ivDesigner = Utils.castView(view, R.id.iv_designer, "field 'ivDesigner'", RoundedImageView.class);
    ivDesignerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    tvCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_company, "field 'ivCompany' and method 'onViewClicked'");
    target.ivCompany = Utils.castView(view, R.id.iv_company, "field 'ivCompany'", RoundedImageView.class);
    ivCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_train, "field 'tvTrain' and method 'onViewClicked'");
    target.tvTrain = Utils.castView(view, R.id.tv_train, "field 'tvTrain'", TextView.class);
    tvTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_train, "field 'ivTrain' and method 'onViewClicked'");
    target.ivTrain = Utils.castView(view, R.id.iv_train, "field 'ivTrain'", RoundedImageView.class);
    ivTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resource, "field 'tvResource' and method 'onViewClicked'");
    target.tvResource = Utils.castView(view, R.id.tv_resource, "field 'tvResource'", TextView.class);
    tvResourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_resource, "field 'ivResource' and method 'onViewClicked'");
    target.ivResource = Utils.castView(view, R.id.iv_resource, "field 'ivResource'", RoundedImageView.class);
    ivResourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_news, "field 'tvNews' and method 'onViewClicked'");
    target.tvNews = Utils.castView(view, R.id.tv_news, "field 'tvNews'", TextView.class);
    tvNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_news, "field 'ivNews' and method 'onViewClicked'");
    target.ivNews = Utils.castView(view, R.id.iv_news, "field 'ivNews'", RoundedImageView.class);
    ivNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recruit, "field 'tvRecruit' and method 'onViewClicked'");
    target.tvRecruit = Utils.castView(view, R.id.tv_recruit, "field 'tvRecruit'", TextView.class);
    tvRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_recruit, "field 'ivRecruit' and method 'onViewClicked'");
    target.ivRecruit = Utils.castView(view, R.id.iv_recruit, "field 'ivRecruit'", RoundedImageView.class);
    ivRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_share and iv_share close the run of pairs; the refresh layout and the marquee bound next
    // get no click handling.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", RoundedImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refresh and rvDynamic are bound without listeners; rvDynamic is typed as MarqueeView despite
    // its name.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'refresh'", SmartRefreshLayout.class);
    target.rvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rvDynamic'", MarqueeView.class);
    // The field is tvMore, but the id is tv_home_more and the stored view is tvHomeMoreView; the
    // description string carries the field name into failure messages.
    view = Utils.findRequiredView(source, R.id.tv_home_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_home_more, "field 'tvMore'", TextView.class);
    tvHomeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // homeCard and homeView take no listener; homeView is bound as a plain View, so any view class
    // in the layout satisfies this lookup.
    target.homeCard = Utils.findRequiredViewAsType(source, R.id.home_card, "field 'homeCard'", CardView.class);
    target.homeView = Utils.findRequiredViewAsType(source, R.id.home_view, "field 'homeView'", View.class);
    // tvCity is the last of the twenty-one clickable views; unbind detaches them in the same order
    // they were bound.
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears in two passes, first every fragment field and then every listener; it touches only
   * references, never the views' state.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is nulled before the fragment's fields are cleared.
    HomeFragment target = this.target;
    // A second unbind finds target null and throws, so callers must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty fields the constructor set are nulled, so the fragment keeps no references to its
    // views once unbind returns.
    target.mTabLayout = null;
    target.mViewPager = null;
    target.tvSearch = null;
    target.ivService = null;
    target.ivMessage = null;
    // ivRedPoint and the two banners are nulled here even though they never had a listener; only
    // the listener pass below is limited to clickable views.
    target.ivRedPoint = null;
    target.mBanner = null;
    target.banner1 = null;
    target.tvHall = null;
    target.ivHall = null;
    target.tvDesigner = null;
    target.ivDesigner = null;
    target.tvCompany = null;
    target.ivCompany = null;
    target.tvTrain = null;
    target.ivTrain = null;
    target.tvResource = null;
    target.ivResource = null;
    target.tvNews = null;
    target.ivNews = null;
    target.tvRecruit = null;
    target.ivRecruit = null;
    target.tvShare = null;
    target.ivShare = null;
    target.refresh = null;
    target.rvDynamic = null;
    target.tvMore = null;
    target.homeCard = null;
    target.homeView = null;
    target.tvCity = null;

    // Each listener reaches the fragment through the captured target, so detaching it cuts the
    // view-to-fragment link, and nulling the field afterwards makes this binding drop the view
    // too. No null checks are needed, because any constructed binding has all twenty-one fields
    // set.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivServiceView.setOnClickListener(null);
    ivServiceView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    tvHallView.setOnClickListener(null);
    tvHallView = null;
    ivHallView.setOnClickListener(null);
    ivHallView = null;
    tvDesignerView.setOnClickListener(null);
    tvDesignerView = null;
    ivDesignerView.setOnClickListener(null);
    ivDesignerView = null;
    tvCompanyView.setOnClickListener(null);
    tvCompanyView = null;
    ivCompanyView.setOnClickListener(null);
    ivCompanyView = null;
    tvTrainView.setOnClickListener(null);
    tvTrainView = null;
    ivTrainView.setOnClickListener(null);
    ivTrainView = null;
    tvResourceView.setOnClickListener(null);
    tvResourceView = null;
    ivResourceView.setOnClickListener(null);
    ivResourceView = null;
    tvNewsView.setOnClickListener(null);
    tvNewsView = null;
    ivNewsView.setOnClickListener(null);
    ivNewsView = null;
    tvRecruitView.setOnClickListener(null);
    tvRecruitView = null;
    ivRecruitView.setOnClickListener(null);
    ivRecruitView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvHomeMoreView.setOnClickListener(null);
    tvHomeMoreView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
  }
}
