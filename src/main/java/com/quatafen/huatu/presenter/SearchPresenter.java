/*
 * Backs a search screen by building its set of result tabs and fetching each kind of searchable
 * content: resources, designers, companies, courses, projects, news, posts, positions and resumes.
 * General listings come from DataManager, while courses, positions and resumes come from
 * ResumeDataManager. Every fetch uses the same chain of lifecycle binding, RxUtils scheduling and
 * event handling, and forwards only successful results to one view callback. Some callbacks are
 * named differently from their method, such as designerRecommend and companyRecommend. No fields
 * are kept between calls.
 */
package com.quatafen.huatu.presenter;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.orhanobut.logger.Logger;
import com.quatafen.huatu.bean.CompanyEntity;
import com.quatafen.huatu.bean.DesignerIndexEntity;
import com.quatafen.huatu.bean.NewsEntity;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.PostEntity;
import com.quatafen.huatu.bean.ProjectEntity;
import com.quatafen.huatu.bean.ResourceEntity;
import com.quatafen.huatu.bean.Resume.MyCourseBean;
import com.quatafen.huatu.bean.Resume.PositionListBean;
import com.quatafen.huatu.bean.Resume.ResumeListBean;
import com.quatafen.huatu.contract.SearchContract;
import com.quatafen.huatu.fragment.child.SearchChildFragment;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.model.ResumeDataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.ArrayList;

public class SearchPresenter extends BasePresenter<SearchContract.View> implements SearchContract.Presenter {

    /**
     * Always returns eight fragments: tabs 0 to 6 in order, then one last tab whose index depends
     * on the stored roleType. For example, roleType "0" or "2" gives 0 to 6 followed by 8, and
     * roleType "1" gives 0 to 6 followed by 7.
     */
    @Override
    public ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(SearchChildFragment.newInstance(0));
        fragments.add(SearchChildFragment.newInstance(1));
        fragments.add(SearchChildFragment.newInstance(2));
        fragments.add(SearchChildFragment.newInstance(3));
        fragments.add(SearchChildFragment.newInstance(4));
        fragments.add(SearchChildFragment.newInstance(5));
        fragments.add(SearchChildFragment.newInstance(6));
        // roleType is read from SPUtils each time the list is built, so a role change takes effect
        // only the next time getFragments is called. Any value other than "0" or "2", including an
        // absent one, selects tab 7.
        if ("0".equals(SPUtils.getInstance().getString("roleType")) || "2".equals(SPUtils.getInstance().getString("roleType"))) {
            fragments.add(SearchChildFragment.newInstance(8));
        } else {
            fragments.add(SearchChildFragment.newInstance(7));
        }
        return fragments;
    }

    /**
     * Uses the same request and callback as the resource list in ResourcePresenter, repeated here
     * so the search view receives results through its own contract.
     */
    @Override
    public void resourceList(String page, String pageSize, String keyword, String tag, String cate1, String status, String order) {
        addRxSubscribe(DataManager.getInstance()
                .resourceList(page, pageSize, keyword, tag, cate1, status, order)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<ResourceEntity>(mView) {
                    @Override
                    public void onNext(ResourceEntity resourceEntity) {
                        super.onNext(resourceEntity);
                        mView.resourceList(resourceEntity);
                    }
                })
        );

    }

    /**
     * The nine string filters are passed to DataManager in the same order. The age bounds arrive
     * as strings, so nothing here compares maxAge with minAge. Results go to the view's
     * designerRecommend.
     */
    @Override
    public void getDesignerIndex(String page, String pageSize, String keyword, String sex, String maxAge, String minAge, String status, String headFigure, String province) {
        addRxSubscribe(DataManager.getInstance()
                .getDesignerIndex(page, pageSize, keyword, sex, maxAge, minAge, status, headFigure, province)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<DesignerIndexEntity>(mView) {
                    @Override
                    public void onNext(DesignerIndexEntity designerIndexEntity) {
                        super.onNext(designerIndexEntity);
                        mView.designerRecommend(designerIndexEntity);
                    }
                })
        );
    }

    /**
     * Results go to companyRecommend, and the eight filters, including sort, are forwarded
     * unchanged.
     */
    @Override
    public void getDesignerCompanyIndex(String page, String pageSize, String tag, String status, String industry, String name, String description, String sort) {
        addRxSubscribe(DataManager.getInstance()
                .getDesignerCompanyIndex(page, pageSize, tag, status, industry, name, description, sort)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<CompanyEntity>(mView) {
                    @Override
                    public void onNext(CompanyEntity companyEntity) {
                        super.onNext(companyEntity);
                        mView.companyRecommend(companyEntity);
                    }
                })
        );
    }

    /**
     * Uses ResumeDataManager and receives a ListResp wrapper, which is handed to the view whole
     * instead of unwrapped.
     */
    @Override
    public void searchCourseList(String type, String roleType, String name) {
        addRxSubscribe(ResumeDataManager.getInstance()
                .searchCourseList(type, roleType, name)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<ListResp<MyCourseBean>>(mView) {
                    @Override
                    public void onNext(ListResp<MyCourseBean> myCourseBeans) {
                        super.onNext(myCourseBeans);
                        mView.searchCourseList(myCourseBeans);
                    }
                })
        );
    }

    @Override
    public void myProject(String page, String pageSize, String content, String type, String minPrice, String maxPrice, String tag, String location, String status, String mail) {
        // Logs all ten filter values at error level through Logger before the request, joined by
        // "===" markers (one of them "===="), so the exact values sent can be seen in the log.
        Logger.e(page + "===" + pageSize + "===" + content + "===" + type + "===" + minPrice + "===" + maxPrice + "===" + tag + "====" + location + "===" + status + "===" + mail);
        // Calls projectList on DataManager, while both this method and its view callback are named
        // myProject.
        addRxSubscribe(DataManager.getInstance()
                .projectList(page, pageSize, content, type, minPrice, maxPrice, tag, location, status, mail)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<ProjectEntity>(mView) {
                    @Override
                    public void onNext(ProjectEntity projectEntity) {
                        super.onNext(projectEntity);
                        mView.myProject(projectEntity);
                    }
                })
        );
    }

    /**
     * News and posts take the same six filters in the same order; they differ only in the
     * DataManager call and the view callback.
     */
    @Override
    public void newsList(String page, String pageSize, String tag, String location, String status, String mail) {
        addRxSubscribe(DataManager.getInstance()
                .newsList(page, pageSize, tag, location, status, mail)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<NewsEntity>(mView) {
                    @Override
                    public void onNext(NewsEntity newsEntity) {
                        super.onNext(newsEntity);
                        mView.newsList(newsEntity);
                    }
                })
        );

    }

    @Override
    public void postList(String page, String pageSize, String tag, String location, String status, String mail) {
        addRxSubscribe(DataManager.getInstance()
                .postList(page, pageSize, tag, location, status, mail)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<PostEntity>(mView) {
                    @Override
                    public void onNext(PostEntity postEntity) {
                        super.onNext(postEntity);
                        mView.postList(postEntity);
                    }
                })
        );
    }

    /**
     * Positions come from ResumeDataManager wrapped in ListResp, and keyword is the last of the
     * filters passed on.
     */
    @Override
    public void getPositionList(String page, String pageSize, String industry, String status, String tag, String keyword) {
        addRxSubscribe(ResumeDataManager.getInstance()
                .getPositionList(page, pageSize, industry, status, tag, keyword)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<ListResp<PositionListBean>>(mView) {
                    @Override
                    public void onNext(ListResp<PositionListBean> listEntity) {
                        super.onNext(listEntity);
                        mView.getPositionList(listEntity);
                    }
                })
        );
    }

    /**
     * Results arrive as a ResumeListBean and go whole to getResumeList on the view; all filters
     * are strings.
     */
    @Override
    public void getResumeList(String page, String pageSize, String name, String location, String sex, String isOpen, String expectedCity, String age,
                              String education, String positionTypeId, String workYearId, String operateType, String resumeType) {
        addRxSubscribe(ResumeDataManager.getInstance()
                .getResumeList(page, pageSize, name, location, sex, isOpen, expectedCity, age, education, workYearId, operateType, resumeType)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<ResumeListBean>(mView) {
                    @Override
                    public void onNext(ResumeListBean ResumeListBean) {
                        super.onNext(ResumeListBean);
                        mView.getResumeList(ResumeListBean);
                    }
                })
        );
    }

    /**
     * Identical to the exchange in ResourcePresenter, so a change to one copy needs to be made in
     * the other as well.
     */
    @Override
    public void exchangeMaterial(String type, String id, String little, String description, String card) {
        addRxSubscribe(DataManager.getInstance()
                .exchangeMaterial(type, id, little, id, card)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<PayEntity>(mView) {
                    @Override
                    public void onNext(PayEntity payEntity) {
                        super.onNext(payEntity);
                        mView.exchangeMaterial(payEntity);
                    }
                })
        );
    }
}
