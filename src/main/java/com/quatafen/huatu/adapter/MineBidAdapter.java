/*
 * Lists the user's bids. Each bind collapses the row to a summary with an expand icon; tapping the
 * icon shows the detail block and hides itself. The bid-count text is a child click sent to the
 * adapter's item-child listener. Status codes 1 to 6 map to fixed labels.
 */
package com.quatafen.huatu.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.BidEntity;
import com.quatafen.huatu.util.TextViewUtils;

import java.util.List;

/**
 * 我的竞标列表
 */
public class MineBidAdapter extends BaseQuickAdapter<BidEntity.ListBean, BaseViewHolder> {
    public MineBidAdapter(int layoutResId, List<BidEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidEntity.ListBean bean) {
        // Collapse runs on every bind, so a row that was expanded and is then reused comes back
        // collapsed, and scrolling does not keep expansion.
        helper.getView(R.id.ll_project_details).setVisibility(View.GONE);
        helper.getView(R.id.iv_project_push).setVisibility(View.VISIBLE);
        helper.getView(R.id.iv_project_push).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The helper belongs to the row being bound, so the click expands only that row's
                // views.
                helper.getView(R.id.ll_project_details).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_project_push).setVisibility(View.GONE);
            }
        });

        helper.setText(R.id.tv_project_name, bean.getProjectTitle()); // 项目名称
        helper.setText(R.id.tv_project_number, bean.getBidNumber() + "人竞标>"); // 竞标人数
        helper.addOnClickListener(R.id.tv_project_number);
        helper.setText(R.id.tv_project_price, TextViewUtils.setPriceStyle(bean.getBudget())); // 项目费价
        helper.setText(R.id.tv_project_type, bean.getType() + " | " + bean.getAreaAddress()); // 绘图 杭州
        // Only the part before the first space is kept, so "yyyy-MM-dd HH:mm" becomes
        // "yyyy-MM-dd". A date without a space is shown whole.
        if (bean.getCloseDate().contains(" ")) {
            helper.setText(R.id.tv_project_time, "截止日期: " + bean.getCloseDate().split(" ")[0]); // 截止时间
        } else {
            helper.setText(R.id.tv_project_time, "截止日期: " + bean.getCloseDate()); // 截止时间
        }
        helper.setText(R.id.tv_project_quote, "报价: " + bean.getOffer()); // 报价
        helper.setText(R.id.tv_project_location, "所在地: " + bean.getBidAreaAddress()); // 工作地点
        helper.setText(R.id.tv_project_cycle, "项目周期: " + bean.getWorkCycle()); // 项目周期
        helper.setText(R.id.tv_project_introduce, "竞标说明: " + bean.getBidRemark()); // 竞标说明
        // The status is compared as a string with the literal first, so null does not throw. Any
        // value outside 1 to 6 sets no status text.
        if ("1".equals(bean.getStatus())) {
            helper.setText(R.id.tv_project_status, "待审核");
        } else if ("2".equals(bean.getStatus())) {
            helper.setText(R.id.tv_project_status, "招标中");
        } else if ("3".equals(bean.getStatus())) {
            helper.setText(R.id.tv_project_status, "合作中");
        } else if ("4".equals(bean.getStatus())) {
            helper.setText(R.id.tv_project_status, "已完成");
        } else if ("5".equals(bean.getStatus())) {
            helper.setText(R.id.tv_project_status, "流标");
        } else if ("6".equals(bean.getStatus())) {
            helper.setText(R.id.tv_project_status, "废标");
        }
    }
}
