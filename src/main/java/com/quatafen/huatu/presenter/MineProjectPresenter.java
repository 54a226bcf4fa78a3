/*
 * Drives a project-management screen: it builds the tab fragments, loads the user's projects page
 * by page with filters, and sends project actions such as delete, invite confirmation and tender
 * award. Every request follows one pattern: a DataManager call is bound to the view's lifecycle,
 * run through the RxUtils scheduler and event transformers, subscribed with a BaseObserver on
 * mView, and registered through addRxSubscribe. Each success goes to the view callback named like
 * the request, so the view decides how to refresh after a delete or confirm. Requests are not
 * chained here, so any follow-up, such as reloading the list after an action, is up to the caller.
 */
package com.quatafen.huatu.presenter;

import androidx.fragment.app.Fragment;

import com.quatafen.huatu.bean.BidDesignerEntity;
import com.quatafen.huatu.bean.ProjectEntity;
import com.quatafen.huatu.contract.MineProjectContract;
import com.quatafen.huatu.fragment.child.MineProjectFragment;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.ArrayList;

public class MineProjectPresenter extends BasePresenter<MineProjectContract.View> implements MineProjectContract.Presenter {
    /**
     * Builds a new list of seven MineProjectFragment instances on every call, so calling it twice
     * yields distinct fragments. List index and argument line up: index 0 gets an empty string and
     * indexes 1 to 6 get "1" to "6". For example, index 3 is built with "3".
     */
    @Override
    public ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(MineProjectFragment.newInstance(""));
        fragments.add(MineProjectFragment.newInstance("1"));
        fragments.add(MineProjectFragment.newInstance("2"));
        fragments.add(MineProjectFragment.newInstance("3"));
        fragments.add(MineProjectFragment.newInstance("4"));
        fragments.add(MineProjectFragment.newInstance("5"));
        fragments.add(MineProjectFragment.newInstance("6"));
        return fragments;
    }

    @Override
    public void myProject(String userId, String status, String page, String pagerSize, String keyword, String sort, String fromTime, String toTime) {
        addRxSubscribe(DataManager.getInstance().myProject(userId, status, page, pagerSize, keyword, sort, fromTime, toTime)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<ProjectEntity>(mView) {
                    @Override
                    public void onNext(ProjectEntity result) {
                        super.onNext(result);
                        mView.myProject(result);
                    }
                }));
    }

    @Override
    public void deleteProject(String projectId, String userId) {
        addRxSubscribe(DataManager.getInstance().deleteProject(projectId, userId)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        mView.deleteProject(result);
                    }
                }));
    }

    /**
     * Bid and invite lists both arrive as ListResp<BidDesignerEntity>, but only the bid request
     * takes a page size. The invite request sends just the project id and page.
     */
    @Override
    public void getBidDesignList(String projectId, String page, String pagerSize) {
        addRxSubscribe(DataManager.getInstance().getBidDesignList(projectId, page, pagerSize)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<ListResp<BidDesignerEntity>>(mView) {
                    @Override
                    public void onNext(ListResp<BidDesignerEntity> result) {
                        super.onNext(result);
                        mView.getBidDesignList(result);
                    }
                }));
    }

    @Override
    public void getInviteDesignList(String projectId, String page) {
        addRxSubscribe(DataManager.getInstance().getInviteDesignList(projectId, page)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<ListResp<BidDesignerEntity>>(mView) {
                    @Override
                    public void onNext(ListResp<BidDesignerEntity> result) {
                        super.onNext(result);
                        mView.getInviteDesignList(result);
                    }
                }));
    }

    /**
     * Like deleteProject and winningTender, this passes the String result from onNext to the view
     * as is, and the view must interpret it.
     */
    @Override
    public void confirmInvite(String inviteId, String userId) {
        addRxSubscribe(DataManager.getInstance().confirmInvite(inviteId, userId)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        mView.confirmInvite(result);
                    }
                }));
    }

    @Override
    public void winningTender(String tenderId, String projectId) {
        addRxSubscribe(DataManager.getInstance().winningTender(tenderId, projectId)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<String>(mView) {
                    @Override
                    public void onNext(String result) {
                        super.onNext(result);
                        mView.winningTender(result);
                    }
                }));
    }
}
