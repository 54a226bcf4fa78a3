/*
 * Each of the five presenter requests takes only a userId, agreement and readFlag included, and
 * returns void; the view receives a UserEntity, a GradeEntity, a CustomerEntity list, a
 * ReadFlagEntity or an AgreementEntity. Both interfaces declare onError, so presenter and view
 * each expose an error hook.
 */
package com.quatafen.huatu.contract;

import com.quatafen.huatu.bean.AgreementEntity;
import com.quatafen.huatu.bean.CustomerEntity;
import com.quatafen.huatu.bean.GradeEntity;
import com.quatafen.huatu.bean.ReadFlagEntity;
import com.quatafen.huatu.bean.UserEntity;
import com.quatafen.mvp.view.BaseView;

import java.util.List;

public interface MineContract {
    interface Presenter {
        void userDetails(String userId);

        void grade(String userId);

        void customer(String userId);

        void readFlag(String userId);

        void agreement(String userId);

        void onError();
    }

    interface View extends BaseView {
        void userDetails(UserEntity entity);

        void grade(GradeEntity entity);

        void customer(List<CustomerEntity> list);

        void readFlag(ReadFlagEntity entity);

        void agreement(AgreementEntity entity);

        void onError();
    }
}
