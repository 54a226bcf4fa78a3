/*
 * Shows a two-tab materials screen, material orders and the user's own materials, on the same
 * interview layout as the job-search screen. initView sets the title and reads the myTag extra,
 * and onStart sizes the status-bar spacer once. initData builds the two fragments and switches to
 * the second tab when the extra was present.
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
import com.quatafen.huatu.fragment.child.MaterialOrderFragment;
import com.quatafen.huatu.fragment.child.MyMaterialFragment;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StatusBarUtils;

import java.util.ArrayList;

public class MyMaterialActivity extends BaseActivity {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.interviewTabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private View mStatusBarView;
    /**
     * Only tested for null, so any value, even an empty one, selects the second tab.
     */
    private String myTag;

    @Override
    protected void initView() {
        titleTv.setText("我的素材");
        // initData reads myTag, so this must run first. If the launching intent lacks the extra,
        // myTag stays null and the first tab is shown.
        myTag = mContext.getIntent().getStringExtra("myTag");
    }

    @Override
    protected void onStart() {
        // The resize happens once. A layout without statusbarView leaves this null, so the lookup
        // repeats on each onStart.
        if (mStatusBarView == null) {
            mStatusBarView = findViewById(R.id.statusbarView);
            if (mStatusBarView != null) {
                ViewGroup.LayoutParams layoutParams = mStatusBarView.getLayoutParams();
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
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(MaterialOrderFragment.newInstance(""));
        list.add(MyMaterialFragment.newInstance(""));
        tabLayout.setViewPager(viewPager, types, this, list);
        // Called after setViewPager so the pager already holds both pages. Index 1 is
        // MyMaterialFragment.
        if (myTag != null) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Two titles for the two fragments in initData, paired by position.
     */
    private static  String [] types={"素材订单","我的素材"};
    @Override
    protected int getLayoutId() {
        return R.layout.activity_interview;
    }
}
