/*
 * Fills a dialog list from the fixed adapter_common_dialog layout, showing each
 * ApplicationsCodeListBean's position name in typeTv. The layout is chosen here, so callers pass
 * only the data.
 */
package com.quatafen.huatu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.Resume.ApplicationsCodeListBean;

import java.util.List;

public class CommonDialogAdapter extends BaseQuickAdapter<ApplicationsCodeListBean, BaseViewHolder> {

    public CommonDialogAdapter(List<ApplicationsCodeListBean> data) {
        super(R.layout.adapter_common_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplicationsCodeListBean item) {
        helper.setText(R.id.typeTv, item.getPositionName());
    }
}
