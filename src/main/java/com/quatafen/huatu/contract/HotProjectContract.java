/*
 * projectType takes no arguments and its callback receives a list of ProjectTypeEntity;
 * projectList takes nine string filters ending in index, and its callback gets a single
 * ProjectEntity.
 */
package com.quatafen.huatu.contract;

import com.quatafen.huatu.bean.ProjectEntity;
import com.quatafen.huatu.bean.ProjectTypeEntity;
import com.quatafen.mvp.view.BaseView;

import java.util.List;

public interface HotProjectContract {
    interface Presenter {
        void projectType();

        void projectList(String userId, String open, String del, String filed, String sort, String projectTypeId, String stage, String region, String index);
    }

    interface View extends BaseView {
        void projectType(List<ProjectTypeEntity> list);

        void projectList(ProjectEntity entity);
    }
}
