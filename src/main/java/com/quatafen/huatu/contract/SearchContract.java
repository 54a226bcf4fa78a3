/*
 * Declares a Presenter and View pair for list, search and exchange requests. The Presenter has ten
 * void request methods and getFragments, and every request parameter is a String, including page
 * numbers, coordinates and ids. The View extends BaseView with ten callbacks that each take one
 * typed result. Eight callbacks share a name with a request; companyRecommend and
 * designerRecommend match no Presenter method by name.
 */
package com.quatafen.huatu.contract;

import androidx.fragment.app.Fragment;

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
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.view.BaseView;

import java.util.List;

public interface SearchContract {
    interface Presenter {
        /**
         * Longitude comes before latitude here, but getDesignerCompanyIndex and getDesignerIndex
         * take latitude first, so callers must follow each method's own order.
         */
        void getPositionList(String longitude, String latitude, String province, String city, String circle, String positionName);

        /**
         * Same parameter list and PayEntity result as exchangeMaterial in UploadFileContract.
         */
        void exchangeMaterial(String sessionId,String material_id,String price,String coupon_id,String game);

        void resourceList(String sessionId,String school,String title,String zy,String page,String asc,String created_at);

        void postList(String sessionId,String type,String zy,String position_name,String page,String key);

        void getDesignerCompanyIndex(String latitude,String longitude,String subject,String role,String province,String city,String district,String key);

        void newsList(String category_id,String area_id,String type_id,String key,String page,String user_id);

        void getDesignerIndex(String latitude,String longitude,String category_id,String style,String area,String role_value,String price,String key,String page);

        void myProject(String sessionId,String project_name,String province,String city,String district,String user_id,String page,String is_public,String category_name,String labels);

        /**
         * Takes thirteen positional Strings, so two swapped arguments still compile and go out in
         * the wrong fields.
         */
        void getResumeList(String sessionId, String work_age, String type, String position_ids, String low_education, String province, String city, String position_nature,String labels, String order_key, String current, String size,String company_name);

        void searchCourseList(String show_coupon, String search_key, String page);

        /**
         * The only Presenter method here that returns a value; all the others are void.
         */
        List<Fragment> getFragments();

    }

    interface View extends BaseView {
        /**
         * Only getPositionList and searchCourseList receive a ListResp wrapper; the other
         * callbacks receive a single entity.
         */
        void getPositionList(ListResp<PositionListBean> listResp);

        void exchangeMaterial(PayEntity payEntity);

        void resourceList(ResourceEntity resourceEntity);

        void postList(PostEntity postEntity);

        void companyRecommend(CompanyEntity companyEntity);

        void newsList(NewsEntity newsEntity);

        void designerRecommend(DesignerIndexEntity designerIndexEntity);

        void myProject(ProjectEntity projectEntity);

        void getResumeList(ResumeListBean resumeListBean);

        void searchCourseList(ListResp<MyCourseBean> courseList);
    }
}
