/*
 * Shows a three-tab job-search screen built on a shared interview layout with a title, tab strip
 * and pager. initView sets the title, and onStart sizes the status-bar spacer. initData creates
 * the three fragments and hands them, with the tab titles, to the tab layout, which links the
 * strip to the pager.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatafen.huatu.R;
import com.quatafen.huatu.fragment.interview.InterviewInvitionFragment;
import com.quatafen.huatu.fragment.interview.InterviewWatchedFragment;
import com.quatafen.huatu.fragment.interview.MyResumeFragment;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StatusBarUtils;

import java.util.ArrayList;

public class MyJobWanted extends BaseActivity {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.interviewTabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private View mStatusBarView;

    @Override
    protected void initView() {
        titleTv.setText("我的求职");
    }

    @Override
    protected void onStart() {
        // The null check limits the resize to the first onStart. If the layout has no
        // statusbarView, the lookup repeats on every onStart and nothing is resized.
        if (mStatusBarView == null) {
            mStatusBarView = findViewById(R.id.statusbarView);
            if (mStatusBarView != null) {
                ViewGroup.LayoutParams layoutParams = mStatusBarView.getLayoutParams();
                // The spacer takes the system status bar height, so content below it starts under
                // the bar.
                layoutParams.height = StatusBarUtils.getStatusBarHeight(this);
                mStatusBarView.setLayoutParams(layoutParams);
            }
        }
        super.onStart();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // Fragment order is the tab order. Index 0 is the invitations page, paired with types[0].
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(InterviewInvitionFragment.newInstance(""));
        list.add(InterviewWatchedFragment.newInstance(""));
        list.add(MyResumeFragment.newInstance(""));
        tabLayout.setViewPager(viewPager, types, this, list);
    }

    /**
     * Three titles for the three fragments added in initData, matched by position.
     */
    private static  String [] types={"面试邀请","谁看过我","我的简历"};
    @Override
    protected int getLayoutId() {
        return R.layout.activity_interview;
    }
}
