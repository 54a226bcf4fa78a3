/*
 * Loads provinces, and the cities of one province, for a CityContract view. Both methods build the
 * same chain of lifecycle binding, RxUtils.rxScheduler and handleEvent, and each list goes to the
 * view method of the same name. The two requests are independent here; a caller can take an id
 * from the province list to request that province's cities.
 */
package com.quatafen.huatu.presenter;

import com.quatafen.huatu.bean.CityEntity;
import com.quatafen.huatu.bean.ProvinceEntity;
import com.quatafen.huatu.contract.CityContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.List;

public class CityPresenter extends BasePresenter<CityContract.View> implements CityContract.Presenter {

    @Override
    public void getCity(String pid) {
        // pid is passed unchanged to DataManager.getCity, and the view receives the whole
        // List<CityEntity> in one onNext.
        addRxSubscribe(DataManager.getInstance()
                .getCity(pid)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<List<CityEntity>>(mView) {

                    @Override
                    public void onNext(List<CityEntity> o) {
                        super.onNext(o);
                        mView.getCity(o);
                    }
                })
        );
    }

    @Override
    public void getProvince() {
        // getProvince takes no argument and this presenter keeps no copy, so each call requests
        // the full province list again.
        addRxSubscribe(DataManager.getInstance()
                .getProvince()
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<List<ProvinceEntity>>(mView) {

                    @Override
                    public void onNext(List<ProvinceEntity> o) {
                        super.onNext(o);
                        mView.getProvince(o);
                    }
                })
        );
    }
}
