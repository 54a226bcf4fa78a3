/*
 * Shows a screen of three tabbed course lists, each a MyCourseFragment created with its own code
 * string and paired with a tab title, and sizes a status-bar placeholder view to the device's
 * status bar height. The base activity builds the screen from getLayoutId and runs the init hooks,
 * and initData hands the pager and fragments to the tab layout.
 */
package com.quatafen.huatu.activity.mine.mycourse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatafen.huatu.R;
import com.quatafen.huatu.fragment.mycourse.MyCourseFragment;
import com.quatafen.huatu.widget.NoScrollViewPager;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StatusBarUtils;

import java.util.ArrayList;

public class MyCourseActivity extends BaseActivity {
    /**
     * Tab titles. The title at index i labels the fragment added at position i in initData, so
     * both lists must keep the same length and order.
     */
    private static String[] types = {"已购买", "已上架", "未上架"};

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.interviewTabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    private View mStatusBarView;

    @Override
    protected void initView() {
        titleTv.setText("我的课程");
    }

    @Override
    protected void onStart() {
        // The lookup and resize happen only on the first onStart, and later calls reuse the cached
        // view. A layout without statusbarView is skipped.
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
        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        // The fragments are added in the order "1", "2", "0", which matches the order of the
        // titles in types.
        mFragmentList.add(MyCourseFragment.newInstance("1"));
        mFragmentList.add(MyCourseFragment.newInstance("2"));
        mFragmentList.add(MyCourseFragment.newInstance("0"));

        tabLayout.setViewPager(viewPager, types, this, mFragmentList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycourse;
    }

}
