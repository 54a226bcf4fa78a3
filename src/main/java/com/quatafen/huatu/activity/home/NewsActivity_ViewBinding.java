/*
 * Binds a NewsActivity's views, found by id under a root view, to its fields and sends clicks on
 * four of them to the activity's onViewClicked; unbind later undoes all of it. The constructor
 * looks up each required view and casts it to its field's type. On the clickable views it installs
 * a DebouncingOnClickListener and keeps the view in a private field, so unbind can detach that
 * listener again. unbind may run only once: it clears target, nulls every bound field and removes
 * the four listeners, and a second call throws IllegalStateException.
 */
package com.quatafen.huatu.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatafen.huatu.R;
import com.youth.banner.Banner;

@SuppressWarnings("all")
public class NewsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null here marks the bindings as already cleared.
     */
    private NewsActivity target;

    /**
     * The four clickable views are kept so unbind can remove their listeners; each listener
     * captures target, so a view left with its listener would keep the activity reachable.
     */
    private View view7f090198;
    private View view7f0903fe;
    private View view7f09039e;
    private View view7f09039d;

    public NewsActivity_ViewBinding(NewsActivity target) {
        // Uses the window's decor view as the search root, so every id in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public NewsActivity_ViewBinding(final NewsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception if the id is absent, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090198 = view;
        // The debouncing listener ignores a click that arrives right after another, so a double
        // tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view7f0903fe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one call and need no private field.
        target.llHomeBar = Utils.findRequiredViewAsType(source, R.id.ll_home_bar, "field 'llHomeBar'", LinearLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.tv_hot_post, "field 'tvHotPost' and method 'onViewClicked'");
        target.tvHotPost = Utils.castView(view, R.id.tv_hot_post, "field 'tvHotPost'", TextView.class);
        view7f09039e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewHotPost = Utils.findRequiredView(source, R.id.view_hot_post, "field 'viewHotPost'");
        view = Utils.findRequiredView(source, R.id.tv_hot_news, "field 'tvHotNews' and method 'onViewClicked'");
        target.tvHotNews = Utils.castView(view, R.id.tv_hot_news, "field 'tvHotNews'", TextView.class);
        view7f09039d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewHotNews = Utils.findRequiredView(source, R.id.view_hot_news, "field 'viewHotNews'");
        target.postCard = Utils.findRequiredViewAsType(source, R.id.post_card, "field 'postCard'", CardView.class);
    }

    @Override
    public void unbind() {
        NewsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the other steps makes any later call hit the guard above.
        this.target = null;

        target.ivBack = null;
        target.tvSearch = null;
        target.llHomeBar = null;
        target.mBanner = null;
        target.tvHotPost = null;
        target.viewHotPost = null;
        target.tvHotNews = null;
        target.viewHotNews = null;
        target.postCard = null;

        // Each listener is removed before its reference is dropped, since afterwards the view
        // could no longer be reached.
        view7f090198.setOnClickListener(null);
        view7f090198 = null;
        view7f0903fe.setOnClickListener(null);
        view7f0903fe = null;
        view7f09039e.setOnClickListener(null);
        view7f09039e = null;
        view7f09039d.setOnClickListener(null);
        view7f09039d = null;
    }
}
