/*
 * The presenter requests cities by a pid string, or provinces with no argument; the view's
 * same-named callbacks take lists of CityEntity and ProvinceEntity.
 */
package com.quatafen.huatu.contract;

import com.quatafen.huatu.bean.CityEntity;
import com.quatafen.huatu.bean.ProvinceEntity;
import com.quatafen.mvp.view.BaseView;

import java.util.List;

public interface CityContract {
    interface Presenter {
        void getCity(String pid);

        void getProvince();
    }

    interface View extends BaseView {
        void getCity(List<CityEntity> data);

        void getProvince(List<ProvinceEntity> data);
    }
}
