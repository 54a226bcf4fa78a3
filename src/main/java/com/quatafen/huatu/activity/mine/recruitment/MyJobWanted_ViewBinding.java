/*
 * Binds MyJobWanted's title text, tab strip and pager by id from a source view and clears them
 * again on unbind. Each lookup throws if its id is missing or the view has another type. unbind
 * throws if called a second time, since the first call has already set target to null.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatafen.huatu.R;

public class MyJobWanted_ViewBinding implements Unbinder {
    private MyJobWanted target;

    public MyJobWanted_ViewBinding(MyJobWanted target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyJobWanted_ViewBinding(MyJobWanted target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.interviewTabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyJobWanted target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the activity from holding these views after unbind.
        target.titleTv = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
