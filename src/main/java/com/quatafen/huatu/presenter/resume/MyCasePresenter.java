/*
 * Lists a user's cases one page at a time and deletes a case by id. getMyCase emits a MyCaseBean
 * and deleteCase emits a String reply. Each is fetched from ResumeDataManager, bound to the view's
 * lifecycle, passed through RxUtils.rxScheduler and RxUtils.handleEvent, and delivered to the view
 * method of the same name after BaseObserver's onNext.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.MyCaseBean;
import com.quatafen.huatu.contract.resume.MyCaseContact;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

public class MyCasePresenter extends BasePresenter<MyCaseContact.view> implements MyCaseContact.Presenter {
    @Override
    public void getMyCase(String userId, String page, String pageSize) {
        // page and pageSize pass through as strings, and the whole MyCaseBean goes to the view,
        // which reads the page contents from it.
        addRxSubscribe(ResumeDataManager.getInstance().getMyCase(userId,page,pageSize)
                .compose(mView.<MyCaseBean>getProvider().bindToLifecycle())
                .compose(RxUtils.<MyCaseBean>rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<MyCaseBean>(mView) {
                    @Override
                    public void onNext(MyCaseBean myCaseBean) {
                        super.onNext(myCaseBean);
                        mView.getMyCase(myCaseBean);
                    }
                }));
    }

    @Override
    public void deleteCase(String materialId) {
        // The id is passed to deleteCase unchanged, and no reload follows. The view must call
        // getMyCase again if it needs the list without the deleted case.
        addRxSubscribe(ResumeDataManager.getInstance().deleteCase(materialId)
                .compose(mView.<String>getProvider().bindToLifecycle())
                .compose(RxUtils.<String>rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String s) {
                        super.onNext(s);
                        mView.deleteCase(s);
                    }
                }));
    }
}
