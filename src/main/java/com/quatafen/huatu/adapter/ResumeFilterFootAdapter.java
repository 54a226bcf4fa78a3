/*
 * Gives each filter footer row its own vertical list. Every bind sets a linear layout manager,
 * adds a divider once and attaches a fresh ResumeFilterAdapter created with a null list.
 */
package com.quatafen.huatu.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.Resume.ResumeFilterHeadBean;
import com.quatafen.huatu.widget.recyclerDivider.DividerItemDecoration4;

import java.util.List;

public class ResumeFilterFootAdapter extends BaseQuickAdapter<ResumeFilterHeadBean, BaseViewHolder> {
    public ResumeFilterFootAdapter(@Nullable List<ResumeFilterHeadBean> data) {
        super(R.layout.adapter_filter_foot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeFilterHeadBean item) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Decorations survive view recycling, so adding one on each bind would stack dividers; the
        // count check keeps it to one.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration4(mContext, RecyclerView.VERTICAL,
                    ContextCompat.getColor(mContext, R.color.common_bg)));
        }
        // A new inner adapter is bound on every call, and the row's item is not passed to it.
        new ResumeFilterAdapter(null).bindToRecyclerView(recyclerView);
    }

}
