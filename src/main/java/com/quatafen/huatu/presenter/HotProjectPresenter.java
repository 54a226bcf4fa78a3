/*
 * Fetches project categories and filtered project lists and forwards each reply to the
 * HotProjectContract view. Both methods build the same chain as the home presenter: a DataManager
 * observable bound to the view lifecycle, passed through the shared RxUtils transformers, and
 * subscribed with a BaseObserver registered through addRxSubscribe. Neither method overrides
 * onError, so failures are handled only by BaseObserver.
 */
package com.quatafen.huatu.presenter;

import com.orhanobut.logger.Logger;
import com.quatafen.huatu.bean.ProjectEntity;
import com.quatafen.huatu.bean.ProjectTypeEntity;
import com.quatafen.huatu.contract.HotProjectContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.List;

public class HotProjectPresenter extends BasePresenter<HotProjectContract.View> implements HotProjectContract.Presenter {

    @Override
    public void projectType() {
        addRxSubscribe(
                DataManager.getInstance().projectType()
                        .compose(mView.getProvider().bindToLifecycle())
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<List<ProjectTypeEntity>>(mView) {
                            @Override
                            public void onNext(List<ProjectTypeEntity> dataResp) {
                                super.onNext(dataResp);
                                mView.projectType(dataResp);
                            }
                        }));
    }

    @Override
    public void projectList(String userId, String open, String del, String filed, String sort, String projectTypeId, String stage, String region, String index) {
        // Logs every filter, including userId, at error level before the request. The labels
        // differ from the parameter names: open is logged as "status" and del as "delFlag".
        Logger.e(userId+"=status=="+open+"==delFlag="+del+"==filed="+filed+"===sort:"+sort+"==type="+projectTypeId+"==="+stage+"===="+region+"==="+index+"===");
        // This is the same ten-argument projectList call that HomePresenter.myProject makes, with
        // an empty string in the last position.
        addRxSubscribe(
                DataManager.getInstance().projectList(userId, open, del, filed, sort, projectTypeId, stage, region, index,"")
                        .compose(mView.getProvider().bindToLifecycle())
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<ProjectEntity>(mView) {
                            @Override
                            public void onNext(ProjectEntity dataResp) {
                                super.onNext(dataResp);
                                mView.projectList(dataResp);
                            }
                        }));
    }
}
