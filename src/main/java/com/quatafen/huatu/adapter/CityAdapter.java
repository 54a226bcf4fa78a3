/*
 * Lists areas for choosing a city and disables the row whose area code matches the code given to
 * setCityCode, so the current city cannot be picked again. Taps on the city text go to the host's
 * child-click listener.
 */
package com.quatafen.huatu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatafen.huatu.R;
import com.quatafen.huatu.bean.CityEntity;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<CityEntity, BaseViewHolder> {
    public CityAdapter(int layoutResId, List<CityEntity> data) {
        super(layoutResId, data);
    }

    private String cityCode;

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    @Override
    protected void convert(BaseViewHolder helper, CityEntity item) {
        helper.addOnClickListener(R.id.tv_city);
        helper.setText(R.id.tv_city, item.getAreaAddress());
        // The nationwide entry is always enabled and skips the code comparison; a null cityCode
        // leaves every row enabled.
        if ("全国".equals(item.getAreaAddress())) {
            helper.setEnabled(R.id.tv_city, true);
        } else {
            helper.setEnabled(R.id.tv_city, !item.getAreaCode().equals(cityCode));
        }

    }
}
