/*
 * Sends two version queries through DataManager and returns each result to the view: checkVersion
 * yields a VersionEntity and checkPutAway yields a raw String. Both use the same lifecycle-bound
 * chain with the RxUtils transformers and a BaseObserver on mView, registered through
 * addRxSubscribe.
 */
package com.quatafen.huatu.presenter;

import com.quatafen.huatu.bean.VersionEntity;
import com.quatafen.huatu.contract.VersionContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

public class VersionPresenter extends BasePresenter<VersionContract.View> implements VersionContract.Presenter {

    @Override
    public void checkVersion(String versionParam) {
        addRxSubscribe(DataManager.getInstance().checkVersion(versionParam)
                .compose(mView.getProvider().bindToLifecycle()).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent()).subscribeWith(new BaseObserver<VersionEntity>(mView) {
                    @Override
                    public void onNext(VersionEntity version) {
                        // The base class sees the result before the view callback runs.
                        super.onNext(version);
                        mView.checkVersion(version);
                    }
                })
        );
    }

    @Override
    public void checkPutAway(String versionParam, String sign) {
        // sign travels with versionParam to DataManager unchanged, and this presenter checks
        // neither value.
        addRxSubscribe(DataManager.getInstance().checkPutAway(versionParam, sign)
                .compose(mView.getProvider().bindToLifecycle()).compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent()).subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String string) {
                        super.onNext(string);
                        mView.checkPutAway(string);
                    }
                })
        );
    }
}
