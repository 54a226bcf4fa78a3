/*
 * Shows a static list of position categories in a divided vertical list, with the title taken from
 * a string resource. initView builds the adapter, and initData then fills it with generated
 * labels. onStart sizes the status bar placeholder to the device's status bar height before the
 * base class starts.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quatafen.huatu.R;
import com.quatafen.huatu.adapter.SelectPositionCategoryAdapter;
import com.quatafen.huatu.widget.recyclerDivider.DividerItemDecoration4;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectPositionCategoryActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.titleTv)
    TextView titleTv;
    private SelectPositionCategoryAdapter adapter;
    private View mStatusBarView;


    @Override
    protected void initView() {
        // The adapter starts with null data and is bound to the RecyclerView here, so initData can
        // later fill it with setNewData.
        titleTv.setText(getString(R.string.positioncategory));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration4(mContext, 1, ContextCompat.getColor(this, R.color.common_bg)));
        adapter = new SelectPositionCategoryAdapter(null);
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void initData() {
        List<String> list = new ArrayList<>();
        // Twenty labels are generated locally, numbered 0 through 19, and appended to a fixed
        // text; no presenter or network request is involved.
        for (int i = 0; i < 20; i++) {
            list.add("职位类型" + i);
        }
        adapter.setNewData(list);
    }

    @Override
    protected void onStart() {
        // The placeholder is looked up and resized only while the cached field is still null; if
        // the layout has no such view, the lookup is repeated on each onStart.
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
    protected int getLayoutId() {
        return R.layout.activity_select_positioncategory;
    }

    /**
     * No listeners are registered, so this screen sets up no click handling for the title or the
     * rows.
     */
    @Override
    protected void initEvent() {


    }
}
