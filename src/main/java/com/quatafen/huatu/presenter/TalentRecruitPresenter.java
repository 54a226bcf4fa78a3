/*
 * Feeds the talent recruitment screen with advertisements from DataManager and user-centre data
 * from ResumeDataManager. Each successful result is forwarded to the matching view method, and the
 * two requests are independent of each other.
 */
package com.quatafen.huatu.presenter;

import androidx.fragment.app.Fragment;

import com.quatafen.huatu.bean.ADEntity;
import com.quatafen.huatu.bean.Resume.UserCenterBean;
import com.quatafen.huatu.contract.TalentRecruitContract;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.List;

public class TalentRecruitPresenter extends BasePresenter<TalentRecruitContract.View> implements TalentRecruitContract.Presenter {

    /**
     * place is passed unchanged, and the full list of ADEntity, empty or not, goes to the view in
     * one call.
     */
    @Override
    public void AD(String place) {
        addRxSubscribe(DataManager.getInstance()
                .AD(place)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<List<ADEntity>>(mView) {
                    @Override
                    public void onNext(List<ADEntity> adEntities) {
                        super.onNext(adEntities);
                        mView.AD(adEntities);
                    }
                })
        );
    }

    /**
     * type is passed to ResumeDataManager unchanged, and the UserCenterBean result is delivered
     * whole.
     */
    @Override
    public void getUserCenter(String type) {
        addRxSubscribe(ResumeDataManager.getInstance()
                .getUserCenter(type)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<UserCenterBean>(mView) {
                    @Override
                    public void onNext(UserCenterBean userCenterBean) {
                        super.onNext(userCenterBean);
                        mView.getUserCenter(userCenterBean);
                    }
                })
        );
    }

    /**
     * Returns null, not a list, so a caller must check for null before using the result.
     */
    @Override
    public List<Fragment> getFragments() {
        return null;
    }
}
