/*
 * Presenter requests cover news and post pages (type, page, pagerSize, keyWord, sort, userId),
 * material types by beforeId, designer and designer-company indexes filtered by artist,
 * professional, service, style, price, keyword and location, and two lists that take no arguments;
 * getFragments returns a List of Fragment rather than an ArrayList as in MainContract. Only
 * getDesignerIndex takes a sort argument. The view's getDesignerCompanyIndex receives a
 * CompanyEntity, and getAllGoodAtProfessional gets one MajorFilterEntity while getAllMainBusiness
 * gets a list of them.
 */
package com.quatafen.huatu.contract;

import androidx.fragment.app.Fragment;

import com.quatafen.huatu.bean.CompanyEntity;
import com.quatafen.huatu.bean.DesignerIndexEntity;
import com.quatafen.huatu.bean.MajorFilterEntity;
import com.quatafen.huatu.bean.MaterialTypeEntity;
import com.quatafen.huatu.bean.NewsEntity;
import com.quatafen.huatu.bean.PostEntity;
import com.quatafen.mvp.view.BaseView;

import java.util.List;

public interface NewsContract {
    interface Presenter {
        List<Fragment> getFragments();

        void newsList(String type, String page, String pagerSize, String keyWord, String sort, String userId);

        void postList(String type, String page, String pagerSize, String keyWord, String sort, String userId);

        void getMaterialType(String beforeId);

        void getDesignerIndex(String artistId, String professionalId, String serviceId, String styleId, String priceId, String keyword, String location, String page, String sort);

        void getDesignerCompanyIndex(String artistId, String professionalId, String serviceId, String styleId, String priceId, String keyword, String location, String page);

        void getAllGoodAtProfessional();

        void getAllMainBusiness();
    }

    interface View extends BaseView {
        void newsList(NewsEntity entity);

        void postList(PostEntity entity);

        void getMaterialType(List<MaterialTypeEntity> list);

        void getDesignerIndex(DesignerIndexEntity entity);

        void getDesignerCompanyIndex(CompanyEntity entity);

        void getAllGoodAtProfessional(MajorFilterEntity entity);

        void getAllMainBusiness(List<MajorFilterEntity> list);
    }
}
