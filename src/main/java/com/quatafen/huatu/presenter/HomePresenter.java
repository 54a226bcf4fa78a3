/*
 * Loads the data behind the home screen and hands each reply to the attached HomeContract view.
 * Every request method follows one pattern: take an observable from the DataManager singleton, tie
 * it to the view's lifecycle provider, apply the shared RxUtils scheduler and event transformers,
 * subscribe with a BaseObserver built on the view, and register the result through addRxSubscribe.
 * A successful reply is passed to the view method with the same name as the request, and most
 * requests also call the view's onError after the base error handling. Each method dereferences
 * mView as soon as it runs, so a view must be attached before any request is made.
 */
package com.quatafen.huatu.presenter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.quatafen.huatu.bean.CompanyEntity;
import com.quatafen.huatu.bean.DesignerEntity;
import com.quatafen.huatu.bean.DynamicEntity;
import com.quatafen.huatu.bean.HomeImgEntity;
import com.quatafen.huatu.bean.HotSourceBean;
import com.quatafen.huatu.bean.ProjectEntity;
import com.quatafen.huatu.bean.ReadFlagEntity;
import com.quatafen.huatu.contract.HomeContract;
import com.quatafen.huatu.fragment.child.HomeChildFragment;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * No request waits on another, so nothing here fixes the order in which replies reach the view.
 */
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {


    @Override
    public void getHotSource() {
        // Unlike the other requests in this class, this one has no onError override, so a failure
        // is left to BaseObserver and the view's onError is never called.
        addRxSubscribe(
                DataManager.getInstance().getHotSource()
                        .compose(mView.getProvider().bindToLifecycle())
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<List<HotSourceBean>>(mView) {
                            @Override
                            public void onNext(List<HotSourceBean> dataResp) {
                                // The base onNext is called before the view callback, so whatever
                                // it does always runs ahead of the UI update.
                                super.onNext(dataResp);
                                mView.getHotSource(dataResp);
                            }
                        }));
    }
    @Override
    public ArrayList<Fragment> getFragments() {
        // Builds the three child pages so that position i in the returned list holds the fragment
        // from newInstance(i): 0, 1 and 2 map to positions 0, 1 and 2. A new list is built and
        // newInstance is called again on every call.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeChildFragment.newInstance(0));
        fragments.add(HomeChildFragment.newInstance(1));
        fragments.add(HomeChildFragment.newInstance(2));
        return fragments;
    }

    @Override
    public void getWinProjectList() {
        // Failures reach the view through onError, unlike getHotSource.
        addRxSubscribe(
                DataManager.getInstance().getWinProjectList()
                        .compose(mView.getProvider().bindToLifecycle())
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<List<DynamicEntity>>(mView) {
                            @Override
                            public void onNext(List<DynamicEntity> dataResp) {
                                super.onNext(dataResp);
                                mView.getWinProjectList(dataResp);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // The base handling runs first, then the view's onError, which
                                // takes no argument, so the view learns that the request failed
                                // but not why.
                                super.onError(throwable);
                                mView.onError();
                            }
                        }));
    }


    @Override
    public void homeImg() {
        // Calls DataManager.home rather than a method named homeImg, and the reply list goes to
        // the view's homeImg.
        addRxSubscribe(
                DataManager.getInstance().home()
                        .compose(mView.getProvider().bindToLifecycle())
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<List<HomeImgEntity>>(mView) {
                            @Override
                            public void onNext(List<HomeImgEntity> dataResp) {
                                super.onNext(dataResp);
                                mView.homeImg(dataResp);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                mView.onError();
                            }
                        }));
    }

    @Override
    public void designerRecommend(String userId, String page, String pageSize) {
        // Bound to ON_DESTROY explicitly instead of with bindToLifecycle, and the binding is
        // composed after the scheduler transformer, whereas companyRecommend composes the same
        // binding before it.
        addRxSubscribe(
                DataManager.getInstance().designerRecommend(userId, page, pageSize)
                        .compose(RxUtils.rxScheduler())
                        .compose(mView.getProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<DesignerEntity>(mView) {
                            @Override
                            public void onNext(DesignerEntity dataResp) {
                                super.onNext(dataResp);
                                mView.designerRecommend(dataResp);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                mView.onError();
                            }

                        })
        );
    }

    /**
     * The second argument is type here, where designerRecommend passes page, so the two
     * recommendation calls do not take their arguments in the same order.
     */
    @Override
    public void companyRecommend(String userId, String type, String pageSize) {
        addRxSubscribe(
                DataManager.getInstance().companyRecommend(userId, type, pageSize)
                        .compose(mView.getProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<CompanyEntity>(mView) {
                            @Override
                            public void onNext(CompanyEntity dataResp) {
                                super.onNext(dataResp);
                                mView.companyRecommend(dataResp);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                mView.onError();
                            }

                        })
        );
    }

    @Override
    public void myProject(String userId, String open, String del, String
            filed, String sort, String projectTypeId, String stage, String region, String index) {
        // The nine filters are passed through unchanged, and a fixed empty string fills the tenth
        // projectList argument, which is the same call HotProjectPresenter.projectList makes.
        addRxSubscribe(
                DataManager.getInstance().projectList(userId, open, del, filed, sort, projectTypeId, stage, region, index, "")
                        .compose(RxUtils.rxScheduler())
                        .compose(mView.getProvider().bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<ProjectEntity>(mView) {
                            @Override
                            public void onNext(ProjectEntity dataResp) {
                                super.onNext(dataResp);
                                // If no view is attached when the reply arrives, the result is
                                // dropped instead of being delivered.
                                if (mView != null) {
                                    mView.myProject(dataResp);
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                mView.onError();
                            }

                        })
        );
    }

    @Override
    public void readFlag(String noticeDetailId) {
        // Sends the notice detail id and passes the ReadFlagEntity reply to the view unchanged.
        addRxSubscribe(
                DataManager.getInstance().readFlag(noticeDetailId)
                        .compose(mView.getProvider().bindToLifecycle())
                        .compose(RxUtils.rxScheduler())
                        .compose(RxUtils.handleEvent())
                        .subscribeWith(new BaseObserver<ReadFlagEntity>(mView) {
                            @Override
                            public void onNext(ReadFlagEntity dataResp) {
                                super.onNext(dataResp);
                                mView.readFlag(dataResp);
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                mView.onError();
                            }
                        }));
    }

}
