/*
 * getFragments returns typed PointsChildFragment instances; pointsDetails takes userId, type and
 * page, and the view's reply method is named showDetails, not pointsDetails.
 */
package com.quatafen.huatu.contract;

import com.quatafen.huatu.bean.PointsEntity;
import com.quatafen.huatu.fragment.child.PointsChildFragment;
import com.quatafen.mvp.view.BaseView;

import java.util.List;

public interface PointsContract {
    interface Presenter {
        List<PointsChildFragment> getFragments();

        void pointsDetails(String userId, String type, String page);
    }

    interface View extends BaseView {
        void showDetails(PointsEntity entity);
    }
}
