/*
 * Binds each of the user's own projects into a list row. A row shows the title, the bid count, a
 * styled budget, the type and area, a deadline cut to its date part, an optional rejection note
 * and a coloured status badge. BaseQuickAdapter calls convert once per visible row with that row's
 * holder and entry, so every value comes from the entry alone. Taps on the bid count are
 * registered as child clicks, so the hosting screen's child-click listener decides what they do,
 * not this adapter.
 */
package com.quatafen.huatu.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.ProjectEntity;
import com.quatafen.huatu.util.TextViewUtils;

import java.util.List;

public class MineProjectAdapter extends BaseQuickAdapter<ProjectEntity.ListBean, BaseViewHolder> {

    public MineProjectAdapter(int layoutResId, List<ProjectEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectEntity.ListBean item) {
        helper.setText(R.id.tv_project_name,item.getProjectTitle());
        // The bid count is registered as a clickable child so that the list's child-click listener
        // receives the tap together with the row position.
        helper.setText(R.id.tv_project_number,item.getBidNumber()+"人竞标>");
        helper.addOnClickListener(R.id.tv_project_number);
        TextView tvPrice = helper.getView(R.id.tv_project_price);
        tvPrice.setText(TextViewUtils.setPriceStyle(item.getBudget()));
        // An empty or null type falls back to 其他, and the area follows after a vertical bar: an
        // empty type with area A shows "其他 | A".
        helper.setText(R.id.tv_project_type,(TextUtils.isEmpty(item.getType())?"其他":item.getType())+" | "+item.getAreaAddress());
        if (!TextUtils.isEmpty(item.getCloseDate())){
            // A value longer than ten characters keeps only its first ten, so a yyyy-MM-dd
            // HH:mm:ss value leaves yyyy-MM-dd; a value of ten characters or fewer is shown whole.
            if (item.getCloseDate().length()>10){
                helper.setText(R.id.tv_project_time, "截止日期: " + item.getCloseDate().substring(0, 10));
            }else {
                helper.setText(R.id.tv_project_time,"截止日期: "+item.getCloseDate());
            }
        }
        // The rejection line is shown only when the entry has a non-empty remark and is hidden
        // otherwise, so a recycled row does not keep the previous entry's reason.
        if (!TextUtils.isEmpty(item.getRemark())){
            helper.setVisible(R.id.tv_project_reason,true);
            helper.setText(R.id.tv_project_reason,"拒绝理由: "+item.getRemark());
        }else {
            helper.setVisible(R.id.tv_project_reason,false);
        }
        // Status codes "1" to "6" map to pending review, bidding, cooperating, completed, failed
        // bid and voided bid. Each branch sets the badge's text, text colour and background colour
        // together. Calling equals on the literal keeps a null status from throwing.
        if ("1".equals(item.getStatus())){
            helper.setText(R.id.tv_project_status,"待审核");
            helper.setTextColor(R.id.tv_project_status,mContext.getResources().getColor(R.color.white));
            helper.setBackgroundColor(R.id.tv_project_status,mContext.getResources().getColor(R.color.text_dark));
        }else if ("2".equals(item.getStatus())){
            helper.setText(R.id.tv_project_status,"招标中");
            helper.setTextColor(R.id.tv_project_status,mContext.getResources().getColor(R.color.text_medium));
            helper.setBackgroundColor(R.id.tv_project_status,mContext.getResources().getColor(R.color.DC));
        }else if ("3".equals(item.getStatus())){
            helper.setText(R.id.tv_project_status,"合作中");
            helper.setTextColor(R.id.tv_project_status,mContext.getResources().getColor(R.color.white));
            helper.setBackgroundColor(R.id.tv_project_status,mContext.getResources().getColor(R.color.text_dark));
        }else if ("4".equals(item.getStatus())){
            helper.setText(R.id.tv_project_status,"已完成");
            helper.setTextColor(R.id.tv_project_status,mContext.getResources().getColor(R.color.text_dark));
            helper.setBackgroundColor(R.id.tv_project_status,mContext.getResources().getColor(R.color.DC));
        }else if("5".equals(item.getStatus())){
            helper.setText(R.id.tv_project_status,"流标");
            helper.setTextColor(R.id.tv_project_status,mContext.getResources().getColor(R.color.white));
            helper.setBackgroundColor(R.id.tv_project_status,mContext.getResources().getColor(R.color.DC));
        }else if ("6".equals(item.getStatus())){
            helper.setText(R.id.tv_project_status,"废标");
            helper.setTextColor(R.id.tv_project_status,mContext.getResources().getColor(R.color.white));
            helper.setBackgroundColor(R.id.tv_project_status,mContext.getResources().getColor(R.color.DC));
        }
    }
}
