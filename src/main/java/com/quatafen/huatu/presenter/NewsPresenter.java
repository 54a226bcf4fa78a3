/*
 * Backs a tabbed content and search screen: it supplies the post and news tab fragments and loads
 * news lists, post lists, material types, designer and company indexes, and the filter options
 * used to narrow them. Each load wraps a DataManager request in the same chain of lifecycle
 * binding, the RxUtils scheduler and event transformers, and a BaseObserver on mView, then
 * registers the subscription with addRxSubscribe. Results go straight to the matching view
 * callback with no transformation or caching here, so the view holds all list and filter state.
 * The two filter loaders take no arguments, while the list and index loaders take paging, keyword
 * and sort values as Strings.
 */
package com.quatafen.huatu.presenter;

import androidx.fragment.app.Fragment;

import com.quatafen.huatu.bean.CompanyEntity;
import com.quatafen.huatu.bean.DesignerIndexEntity;
import com.quatafen.huatu.bean.MajorFilterEntity;
import com.quatafen.huatu.bean.MaterialTypeEntity;
import com.quatafen.huatu.bean.NewsEntity;
import com.quatafen.huatu.bean.PostEntity;
import com.quatafen.huatu.contract.NewsContract;
import com.quatafen.huatu.fragment.child.NewsFragment;
import com.quatafen.huatu.fragment.child.PostFragment;
import com.quatafen.huatu.model.DataManager;
import com.quatafen.huatu.util.RxUtils;
import com.quatafen.mvp.base.BaseObserver;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class NewsPresenter extends BasePresenter<NewsContract.View> implements NewsContract.Presenter {

    /**
     * Tab order is fixed by insertion: PostFragment sits at index 0 and NewsFragment at index 1,
     * so anything on the view side that is keyed by tab position must follow that order. Each call
     * creates new fragment instances.
     */
    @Override
    public List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(PostFragment.newInstance());
        fragments.add(NewsFragment.newInstance());
        return fragments;
    }

    /**
     * newsList and postList take identical parameters in identical order but use different
     * DataManager calls and deliver different entity types, so switching between the two feeds
     * only changes which method is called.
     */
    @Override
    public void newsList(String type, String page, String pagerSize, String keyWord, String sort, String userId) {
        addRxSubscribe(DataManager.getInstance().newsList(type, page, pagerSize, keyWord, sort, userId)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<NewsEntity>(mView) {
                    @Override
                    public void onNext(NewsEntity result) {
                        super.onNext(result);
                        mView.newsList(result);
                    }
                }));
    }

    @Override
    public void postList(String type, String page, String pagerSize, String keyWord, String sort, String userId) {
        addRxSubscribe(DataManager.getInstance().postList(type, page, pagerSize, keyWord, sort, userId)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<PostEntity>(mView) {
                    @Override
                    public void onNext(PostEntity result) {
                        super.onNext(result);
                        mView.postList(result);
                    }
                }));
    }

    /**
     * beforeId is forwarded untouched, and the result reaches the view as a list of
     * MaterialTypeEntity.
     */
    @Override
    public void getMaterialType(String beforeId) {
        addRxSubscribe(DataManager.getInstance().getMaterialType(beforeId)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<List<MaterialTypeEntity>>(mView) {
                    @Override
                    public void onNext(List<MaterialTypeEntity> result) {
                        super.onNext(result);
                        mView.getMaterialType(result);
                    }
                }));
    }

    /**
     * The designer and company searches share their first eight parameters in the same order, and
     * only the designer search adds sort. One argument list therefore cannot simply be reused for
     * both calls.
     */
    @Override
    public void getDesignerIndex(String artistId, String professionalId, String serviceId, String styleId, String priceId, String keyword, String location, String page, String sort) {
        addRxSubscribe(DataManager.getInstance().getDesignerIndex(artistId, professionalId, serviceId, styleId, priceId, keyword, location, page, sort)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<DesignerIndexEntity>(mView) {
                    @Override
                    public void onNext(DesignerIndexEntity result) {
                        super.onNext(result);
                        mView.getDesignerIndex(result);
                    }
                }));
    }

    /**
     * The company index comes back as one CompanyEntity and is passed whole to the view.
     */
    @Override
    public void getDesignerCompanyIndex(String artistId, String professionalId, String serviceId, String styleId, String priceId, String keyword, String location, String page) {
        addRxSubscribe(DataManager.getInstance().getDesignerCompanyIndex(artistId, professionalId, serviceId, styleId, priceId, keyword, location, page)
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<CompanyEntity>(mView) {
                    @Override
                    public void onNext(CompanyEntity result) {
                        super.onNext(result);
                        mView.getDesignerCompanyIndex(result);
                    }
                }));
    }

    /**
     * The two filter loaders differ in shape: this one delivers a single MajorFilterEntity, while
     * getAllMainBusiness delivers a List of them, so their view callbacks take different types.
     */
    @Override
    public void getAllGoodAtProfessional() {
        addRxSubscribe(DataManager.getInstance().getAllGoodAtProfessional()
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<MajorFilterEntity>(mView) {
                    @Override
                    public void onNext(MajorFilterEntity result) {
                        super.onNext(result);
                        mView.getAllGoodAtProfessional(result);
                    }
                }));
    }

    @Override
    public void getAllMainBusiness() {
        addRxSubscribe(DataManager.getInstance().getAllMainBusiness()
                .compose(mView.getProvider().bindToLifecycle())
                .compose(RxUtils.rxScheduler())
                .compose(RxUtils.handleEvent())
                .subscribeWith(new BaseObserver<List<MajorFilterEntity>>(mView) {
                    @Override
                    public void onNext(List<MajorFilterEntity> result) {
                        super.onNext(result);
                        mView.getAllMainBusiness(result);
                    }
                }));
    }
}
