/*
 * Declares the presenter requests and view callbacks behind one screen: hot sources, a
 * winning-project list, images, designer and company recommendations, a project page and a read
 * flag. Every presenter method except getFragments returns void, so those results reach the screen
 * only through the typed View callbacks; getFragments instead returns its ArrayList of Fragment
 * directly. The View also declares onError, which has no presenter counterpart.
 */
package com.quatafen.huatu.contract;

import androidx.fragment.app.Fragment;

import com.quatafen.huatu.bean.CompanyEntity;
import com.quatafen.huatu.bean.DesignerEntity;
import com.quatafen.huatu.bean.DynamicEntity;
import com.quatafen.huatu.bean.HomeImgEntity;
import com.quatafen.huatu.bean.HotSourceBean;
import com.quatafen.huatu.bean.ProjectEntity;
import com.quatafen.huatu.bean.ReadFlagEntity;
import com.quatafen.mvp.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface HomeContract {
    interface Presenter {
        void getHotSource();

        ArrayList<Fragment> getFragments();

        void getWinProjectList();

        void homeImg();

        void designerRecommend(String userId, String page, String pageSize);

        void companyRecommend(String userId, String type, String pageSize);

        /**
         * All nine filters, the trailing index included, are strings; the same signature appears
         * as projectList in HotProjectContract.
         */
        void myProject(String userId, String open, String del, String filed, String sort, String projectTypeId, String stage, String region, String index);

        void readFlag(String noticeDetailId);
    }

    interface View extends BaseView {
        void getHotSource(List<HotSourceBean> list);

        void getWinProjectList(List<DynamicEntity> list);

        void homeImg(List<HomeImgEntity> list);

        void designerRecommend(DesignerEntity entity);

        void companyRecommend(CompanyEntity entity);

        void myProject(ProjectEntity entity);

        void readFlag(ReadFlagEntity entity);

        /**
         * Called after a failed request, once BaseObserver has handled the error.
         */
        void onError();
    }
}
