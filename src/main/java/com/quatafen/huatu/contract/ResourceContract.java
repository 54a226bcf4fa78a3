/*
 * resourceList takes seven strings (page, pageSize, keyword, tag, cate1, status, order) and its
 * callback gets one ResourceEntity; getMaterialType takes an isSelected string and answers with a
 * list of MaterialTypeEntity; exchangeMaterial answers with a PayEntity.
 */
package com.quatafen.huatu.contract;

import com.quatafen.huatu.bean.MaterialTypeEntity;
import com.quatafen.huatu.bean.PayEntity;
import com.quatafen.huatu.bean.ResourceEntity;
import com.quatafen.mvp.view.BaseView;

import java.util.List;

public interface ResourceContract {
    interface Presenter {
        void resourceList(String page, String pageSize, String keyword, String tag, String cate1, String status, String order);

        void getMaterialType(String isSelected);

        void exchangeMaterial(String type, String id, String little, String description, String card);
    }

    interface View extends BaseView {
        void resourceList(ResourceEntity entity);

        void getMaterialType(List<MaterialTypeEntity> list);

        void exchangeMaterial(PayEntity entity);
    }
}
