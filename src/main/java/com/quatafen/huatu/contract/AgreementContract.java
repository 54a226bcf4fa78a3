/*
 * The presenter's agreement takes a kind string; the view's same-named callback takes an
 * AgreementEntity.
 */
package com.quatafen.huatu.contract;

import com.quatafen.huatu.bean.AgreementEntity;
import com.quatafen.mvp.view.BaseView;

public interface AgreementContract {
    interface Presenter {
        void agreement(String kind);
    }

    interface View extends BaseView {
        void agreement(AgreementEntity entity);
    }
}
