/*
 * Declares presenter requests and view callbacks; mineAdList takes an int page and a priceSort
 * string, and the view's mineAdList receives a ListResp of ADEntity.
 */
package com.quatafen.huatu.contract;

import com.quatafen.huatu.bean.ADEntity;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.view.BaseView;

import java.util.List;

public interface ADContract {
    interface Presenter {
        void AD(String type);

        void mineAdList(int page, String priceSort);
    }

    interface View extends BaseView {
        void AD(List<ADEntity> list);

        void mineAdList(ListResp<ADEntity> list);
    }
}
