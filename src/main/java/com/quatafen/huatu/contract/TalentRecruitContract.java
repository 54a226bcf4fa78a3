/*
 * Pairs the AD and getUserCenter requests with callbacks of the same name, which take a List of
 * ADEntity and a UserCenterBean; getFragments returns its Fragment list directly instead.
 */
package com.quatafen.huatu.contract;

import androidx.fragment.app.Fragment;

import com.quatafen.huatu.bean.ADEntity;
import com.quatafen.huatu.bean.Resume.UserCenterBean;
import com.quatafen.mvp.view.BaseView;

import java.util.List;

public interface TalentRecruitContract {
    interface Presenter {
        List<Fragment> getFragments();

        void AD(String position);

        void getUserCenter(String sessionId);

    }

    interface View extends BaseView {
        void AD(List<ADEntity> adEntity);

        void getUserCenter(UserCenterBean listResp);
    }
}
