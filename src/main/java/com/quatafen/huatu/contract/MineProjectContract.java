/*
 * Presenter requests cover a paged project list filtered by status, keyword, sort and a
 * fromTime/toTime range, deleting a project, paging the bid and invite designer lists,
 * confirmInvite, and winningTender with a tenderId and projectId; getFragments returns the
 * fragment list directly. The delete, confirm and winning-tender callbacks take only a result
 * String, while both designer lists arrive as a ListResp of BidDesignerEntity.
 */
package com.quatafen.huatu.contract;

import androidx.fragment.app.Fragment;

import com.quatafen.huatu.bean.BidDesignerEntity;
import com.quatafen.huatu.bean.ProjectEntity;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.view.BaseView;

import java.util.ArrayList;

public interface MineProjectContract {
    interface Presenter {
        ArrayList<Fragment> getFragments();

        void myProject(String userId, String status, String page, String pagerSize, String keyword, String sort, String fromTime, String toTime);

        void deleteProject(String projectId, String userId);

        void getBidDesignList(String projectId, String page, String pagerSize);

        void getInviteDesignList(String projectId, String page);

        void confirmInvite(String inviteId, String userId);

        void winningTender(String tenderId, String projectId);
    }

    interface View extends BaseView {
        void myProject(ProjectEntity entity);

        void deleteProject(String result);

        void getBidDesignList(ListResp<BidDesignerEntity> listResp);

        void getInviteDesignList(ListResp<BidDesignerEntity> listResp);

        void confirmInvite(String result);

        void winningTender(String result);
    }
}
