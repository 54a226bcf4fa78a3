/*
 * Provides the two top-level pages of the main screen and loads the full position list for the
 * main view. getFragments returns the home page at position 0 and the mine page at position 1.
 * getAllPosition follows the shared request chain but takes its observable from ResumeDataManager,
 * and it leaves failures to BaseObserver.
 */
package com.quatafen.huatu.presenter;

import androidx.fragment.app.Fragment;

import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.huatu.bean.ListBeanX;
import com.quatafen.huatu.contract.MainNewContract;
import com.quatafen.huatu.fragment.HomeFragment;
import com.quatafen.huatu.fragment.MineFragment;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MainNewPresenter extends BasePresenter<MainNewContract.View> implements MainNewContract.Presenter {

    @Override
    public ArrayList<Fragment> getFragments() {
        // Each call builds a new list and calls both newInstance methods again, and the insertion
        // order fixes each page's position.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        return fragments;
    }

    @Override
    public void getAllPosition() {
        // Uses ResumeDataManager, not the DataManager used by the other presenters.
        addRxSubscribe(
                ResumeDataManager.getInstance().getAllPosition()
                        .compose(mView.getProvider().bindToLifecycle())
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<List<ListBeanX>>(mView) {
                            @Override
                            public void onNext(List<ListBeanX> dataResp) {
                                super.onNext(dataResp);
                                // The full list is passed to the view unchanged.
                                mView.getAllPosition(dataResp);
                            }
                        }));
    }
}
