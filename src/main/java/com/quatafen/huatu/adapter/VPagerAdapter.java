/*
 * Feeds a ViewPager from a caller-supplied list of fragments, one page per element in list order.
 */
package com.quatafen.huatu.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面就是传入的 Fragment 列表（标题由 SlidingTabLayout 自己给）。
 * 只有当前页处于 resumed，各页在 onResume 里的刷新只在切到该页时发生。
 */
public class VPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public VPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // Keeps a reference to the caller's list rather than a copy, so getCount and getItem see
        // later changes to it.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
