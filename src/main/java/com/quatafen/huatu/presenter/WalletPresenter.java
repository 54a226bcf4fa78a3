/*
 * Supplies the wallet view with its two child fragments and loads wallet details from DataManager,
 * forwarding them to the view's showDetails callback. Only walletDetails touches mView;
 * getFragments builds its list without it.
 */
package com.quatafen.huatu.presenter;

import com.quatafen.huatu.bean.WalletEntity;
import com.quatafen.huatu.contract.WalletContract;
import com.quatafen.huatu.fragment.child.WalletChildFragment;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class WalletPresenter extends BasePresenter<WalletContract.View> implements WalletContract.Presenter {


    @Override
    public List<WalletChildFragment> getFragments() {
        // Each call builds a fresh list of fresh fragments, with list indexes 0 and 1 matching the
        // newInstance argument. Calling it twice therefore yields separate fragment instances.
        List<WalletChildFragment> list=new ArrayList<>();
        list.add(WalletChildFragment.newInstance(0));
        list.add(WalletChildFragment.newInstance(1));
        return list;
    }

    @Override
    public void walletDetails(String type, String authority, String currId) {
        addRxSubscribe(DataManager.getInstance().walletDetails(type, authority, currId)
                .compose(mView.getProvider().bindToLifecycle()).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent()).subscribeWith(new BaseObserver<WalletEntity>(mView) {
                    @Override
                    public void onNext(WalletEntity walletEntity) {
                        super.onNext(walletEntity);
                        // The callback name differs from the request name: walletDetails results
                        // arrive at showDetails.
                        mView.showDetails(walletEntity);
                    }
                })
        );
    }
}
