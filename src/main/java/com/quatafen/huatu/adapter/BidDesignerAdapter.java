/*
 * Renders bidding designers, each row showing profile data plus an expandable panel with the bid's
 * quote, location, cycle and remark. Expansion state lives in hashMap, keyed by adapter position:
 * the click listener flips it, and the bind path replays it, so recycled rows show the right
 * panel. The isHide flag switches rows into a fixed mode where the arrow is removed, taps on it do
 * nothing, and a recommend badge is shown. canChoose only decides whether the selection checkbox
 * appears; checkbox and avatar taps go to the host's child-click listener.
 */
package com.quatafen.huatu.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.BidDesignerEntity;
import com.quatafen.huatu.util.GlideImageLoader;

import java.util.HashMap;
import java.util.List;

/**
 * 设计师列表适配器
 */
public class BidDesignerAdapter extends BaseQuickAdapter<BidDesignerEntity, BaseViewHolder> {
    /**
     * Fixed at construction; the Boolean argument is unboxed, so passing null throws
     * NullPointerException.
     */
    private final boolean canChoose;
    /**
     * When true, expansion is disabled and the recommend badge is driven by the item; the
     * three-argument constructor leaves it false.
     */
    private boolean isHide = false;

    public BidDesignerAdapter(int layoutResId, List<BidDesignerEntity> data, Boolean isCanChoose) {
        super(layoutResId, data);
        canChoose = isCanChoose;
    }

    public BidDesignerAdapter(int layoutResId, List<BidDesignerEntity> data, Boolean isCanChoose, Boolean thisIsHide) {
        super(layoutResId, data);
        canChoose = isCanChoose;
        isHide = thisIsHide;
    }

    /**
     * Expanded flag per adapter position, where a missing key counts as collapsed; entries outlive
     * rebinds, so a row scrolled away and back keeps its state.
     */
    HashMap<Integer, Boolean> hashMap = new HashMap<>();

    @Override
    protected void convert(BaseViewHolder helper, BidDesignerEntity item) {
        // The position is read at click time rather than captured, because the holder may have
        // been rebound to another row since convert ran.
        helper.getView(R.id.iv_project_push).setOnClickListener(v -> {
            if (isHide) {
                return;
            }
            // For example, the first tap on row 2 finds no entry and treats it as collapsed, so it
            // shows the details, sets the up arrow and stores true; a second tap reverses all
            // three.
            Boolean hasThat = hashMap.get(helper.getAdapterPosition());
            if (hasThat == null) {
                hasThat = false;
            }
            if (hasThat) {
                helper.getView(R.id.ll_project_details).setVisibility(View.GONE);
                helper.setImageResource(R.id.iv_project_push, R.mipmap.ic_push);
            } else {
                helper.getView(R.id.ll_project_details).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_project_push, R.mipmap.ic_top);
            }
            hashMap.put(helper.getAdapterPosition(), !hasThat);
        });

        // Replays the stored state on every bind so a recycled view does not keep the previous
        // row's expanded panel.
        if (!isHide) {
            Boolean hasThat = hashMap.get(helper.getAdapterPosition());
            if (hasThat == null) {
                hasThat = false;
            }
            if (!hasThat) {
                helper.getView(R.id.ll_project_details).setVisibility(View.GONE);
                helper.setImageResource(R.id.iv_project_push, R.mipmap.ic_push);
            } else {
                helper.getView(R.id.ll_project_details).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.iv_project_push, R.mipmap.ic_top);
            }
        }


        // The display name falls back from name to real name, then to an empty string, so the view
        // is always overwritten and never shows a stale name.
        if (TextUtils.isEmpty(item.getName())) {
            if(!TextUtils.isEmpty(item.getRealName())){
                helper.setText(R.id.tv_designer_name,item.getRealName());
            } else {
                helper.setText(R.id.tv_designer_name, "");
            }
        } else {
            helper.setText(R.id.tv_designer_name, item.getName());
        }
        helper.setText(R.id.tv_designer_city, item.getLocation());
        CheckBox checkBox = helper.getView(R.id.cb_designer);
        if (canChoose) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // Registers these child views with the base adapter so their taps reach its child-click
        // listener instead of being handled here.
        helper.addOnClickListener(R.id.cb_designer);
        helper.addOnClickListener(R.id.iv_designer_img);
        // setGone with true shows the view, so the arrow is visible exactly when isHide is false.
        helper.setGone(R.id.iv_project_push, !isHide);
        if (isHide) {
            helper.setVisible(R.id.iv_recommend,item.getIsRecommend() == 1);
        }
        checkBox.setChecked(item.isCheck());
        // Only the exact string 1 shows the VIP badge; getVipFlag must not return null because
        // equals is called on it, and a hidden badge still keeps its space.
        helper.setVisible(R.id.iv_vip,item.getVipFlag().equals("1"));
        if (TextUtils.isEmpty(item.getProfile())) {
            helper.setVisible(R.id.tv_designer_info,false);
        } else {
            helper.setVisible(R.id.tv_designer_info,true);
            helper.setText(R.id.tv_designer_info, item.getProfile());
        }
        // For example, title A, 12 bids, rating 4.8 and grade 3 render as A | 12笔 | 4.8分 | 3级.
        helper.setText(R.id.tv_designer_type, item.getTitle()
                + " | " + item.getBidCount() + "笔"+ " | " + item.getEvaluateLevel() + "分" + " | " + item.getGrade() + "级");
        ImageView icon = helper.getView(R.id.iv_designer_img);
        GlideImageLoader.loadCircle(mContext, item.getHeadImageUrl(), icon);

        helper.setText(R.id.tv_project_quote, "报价: " + item.getOffer());
        helper.setText(R.id.tv_project_location, "所在地: " + item.getBidAreaAddress());
        helper.setText(R.id.tv_project_cycle, "项目周期: " + item.getWorkCycle() + "天");
        helper.setText(R.id.tv_project_introduce, "竞标说明: " + item.getBidRemark());
    }
}
