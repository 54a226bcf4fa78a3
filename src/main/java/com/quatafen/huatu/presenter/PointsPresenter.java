/*
 * Supplies the two tabs of a points screen and loads a page of points details for the view. The
 * load uses the same lifecycle-bound RxJava chain and BaseObserver registration as the other
 * presenters.
 */
package com.quatafen.huatu.presenter;

import com.quatafen.huatu.bean.PointsEntity;
import com.quatafen.huatu.contract.PointsContract;
import com.quatafen.huatu.fragment.child.PointsChildFragment;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class PointsPresenter extends BasePresenter<PointsContract.View> implements PointsContract.Presenter {
    /**
     * Index 0 holds the fragment built with 0 and index 1 the one built with 1, so a tab's
     * position equals its argument.
     */
    @Override
    public List<PointsChildFragment> getFragments() {
        List<PointsChildFragment> fragments = new ArrayList<>();
        fragments.add(PointsChildFragment.newInstance(0));
        fragments.add(PointsChildFragment.newInstance(1));
        return fragments;
    }

    @Override
    public void pointsDetails(String userId, String type, String page) {
        addRxSubscribe(DataManager.getInstance().pointsDetails(userId, type, page)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<PointsEntity>(mView) {
                    @Override
                    public void onNext(PointsEntity result) {
                        super.onNext(result);
                        // The result is delivered through showDetails, whose name differs from
                        // pointsDetails, so search for that name when tracing this flow into the
                        // view.
                        mView.showDetails(result);
                    }
                }));
    }
}
