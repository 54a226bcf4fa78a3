/*
 * Lets the user pick one position from a two-level list passed in by the caller, and returns the
 * choice as a result. The left list shows the parent entries from the "list" extra, and the right
 * list shows the children of the selected parent. Tapping a parent moves the selection flag and
 * swaps in its child list. Tapping a child returns its text and ID under "name" and "id" and
 * closes the screen.
 */
package com.quatafen.huatu.activity.mine.recruitment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatafen.huatu.R;
import com.quatafen.huatu.adapter.PositionChildAdapter;
import com.quatafen.huatu.adapter.PositionParentAdapter;
import com.quatafen.huatu.bean.ListBeanX;
import com.quatafen.huatu.widget.recyclerDivider.DividerItemDecorationFTFF;
import com.quatafen.mvp.base.BaseActivity;
import com.quatafen.mvp.utils.StatusBarUtils;

import java.util.List;

public class PositionSelectActivity extends BaseActivity {
    @BindView(R.id.positionParentRecyclerview)
    RecyclerView positionParentRecyclerview;
    @BindView(R.id.positionChildRecyclerview)
    RecyclerView positionChildRecyclerview;
    @BindView(R.id.titleTv)
    TextView titleTv;

    private  PositionParentAdapter parentAdapter;
    private  PositionChildAdapter childAdapter;
    private View mStatusBarView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_position_select;
    }

    @Override
    protected void onStart() {
        if (null == mStatusBarView) {
            mStatusBarView = findViewById(R.id.statusbarView);
            if (null != mStatusBarView) {
                ViewGroup.LayoutParams params = mStatusBarView.getLayoutParams();
                params.height = StatusBarUtils.getStatusBarHeight(this);
                mStatusBarView.setLayoutParams(params);
            }
        }
        super.onStart();
    }

    @Override
    protected void initView() {
        titleTv.setText(R.string.select_position);

        // Expects a non-empty list under "list", since index 0 is read unconditionally; only the
        // first parent is marked selected, matching the child list shown first.
        final List<ListBeanX> list = (List<ListBeanX>) getIntent().getSerializableExtra("list");
        for (int i=0;i<list.size();i++){
            if (i==0){
                list.get(0).setSelect(true);
            }else {
                list.get(i).setSelect(false);
            }
        }

        positionParentRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        positionChildRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        positionParentRecyclerview.addItemDecoration(new DividerItemDecorationFTFF(mContext,
                RecyclerView.VERTICAL, ContextCompat.getColor(mContext, R.color.common_bg)));
        positionChildRecyclerview.addItemDecoration(new DividerItemDecorationFTFF(mContext,
                RecyclerView.VERTICAL, ContextCompat.getColor(mContext, R.color.common_bg)));
        parentAdapter = new PositionParentAdapter(list);
        parentAdapter.bindToRecyclerView(positionParentRecyclerview);
        // Children of the first parent fill the right list at start, consistent with the selection
        // set above.
        childAdapter=new PositionChildAdapter(list.get(0).getList());
        childAdapter.bindToRecyclerView(positionChildRecyclerview);
        parentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps exactly one parent selected; for example, tapping position 2 sets entry 2
                // true and every other entry false.
                for (int i=0;i<list.size();i++){
                    if (i==position){
                        list.get(position).setSelect(true);
                    }else {
                        list.get(i).setSelect(false);
                    }
                }
                // Re-submitting the same list makes the parent adapter redraw the selection
                // highlight.
                parentAdapter.setNewData(list);
                childAdapter.setNewData(list.get(position).getList());
            }
        });
        childAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The child adapter was given ListBeanX.ListBean items, so the cast matches what
                // it holds.
                ListBeanX.ListBean item = (ListBeanX.ListBean) adapter.getItem(position);
                Intent i = new Intent();
                i.putExtra("name", item.getText());
                // The ID is turned into a string because the caller reads it with getStringExtra.
                i.putExtra("id", item.getId()+"");
                // RESULT_OK with data is what the caller's onActivityResult checks for; finishing
                // here returns straight to it.
                setResult(RESULT_OK, i);
                finish();
            }
        });
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }

}
