/*
 * Backs the list of positions already online: it loads a page of them and deletes one. Both
 * requests pass through the lifecycle binding and the shared transformers before an observer
 * forwards the result to the view. The delete observer also overrides onError, so one specific
 * error message is treated as a success reported to the view.
 */
package com.quatafen.huatu.presenter.resume;

import com.quatafen.huatu.bean.Resume.PositionOnlineBean;
import com.quatafen.huatu.contract.resume.PostionOnlineContact;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.presenter.BasePresenter;

/**
 * 已上线职位
 */

public class PositionOnlinePresenter extends BasePresenter<PostionOnlineContact.view> implements PostionOnlineContact.Presenter {


    @Override
    public void getPositionOnlineList(String positionDivision, String para, String userId, String pageno, String pagesize, String positionClassify) {
        // The arguments are reordered for the data manager, whose getPostionOnline takes
        // positionDivision, para, userId, pageno, pagesize and positionClassify, the same order as
        // this method's parameters.
        addRxSubscribe(ResumeDataManager.getInstance().getPostionOnline(positionDivision,para,userId,pageno,pagesize,positionClassify).compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<ListResp<PositionOnlineBean>>handleEvent())
                .subscribeWith(new BaseObserver<ListResp<PositionOnlineBean>>(mView) {
                    @Override
                    public void onNext(ListResp<PositionOnlineBean> result) {
                        super.onNext(result);
                        mView.getPositionOnlineList(result);
                    }
                }));
    }

    @Override
    public void deletePosiiton(String userId, final String companyInviteCode) {
        addRxSubscribe(ResumeDataManager.getInstance().deletePosition(userId, companyInviteCode).compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.<String>handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        mView.deletePosiiton(result);
                    }

                    // When the error message is exactly "删除失败", the view's deletePosiiton callback
                    // receives the fixed text "下线成功" instead of an error. The base observer's
                    // error handling is skipped in that case.
                    @Override
                    public void onError(Throwable e) {
                        if ("删除失败".equals(e.getMessage())){
                            mView.deletePosiiton("下线成功");
                        }else {
                            // Any other message, including a null one, since the equals check is
                            // made on the literal, falls through to the base observer's error
                            // handling.
                            super.onError(e);
                        }
                    }
                }));
    }
}
