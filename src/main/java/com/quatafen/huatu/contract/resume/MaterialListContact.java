/*
 * Declares two paged requests, getList and getOrderList, both answered with a ListResp of
 * MaterialListBean. It also declares three actions, down, updateShelf and deteleMaterial, each
 * answered with a String.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.Resume.MaterialListBean;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.view.BaseView;

public interface MaterialListContact {

    interface Presenter {
        void getList(String sessionId, String pageNum, String perPageNum);

        /**
         * down and deteleMaterial take only a sessionId.
         */
        void down(String sessionId);

        void updateShelf(String sessionId, String pageNum);

        void deteleMaterial(String sessionId);

        void getOrderList(String sessionId, String pageNum, String perPageNum);
    }

    interface view extends BaseView {
        void getList(ListResp<MaterialListBean> t);

        void down(String t);

        void updateShelf(String t);

        void deteleMaterial(String t);

        void getOrderList(ListResp<MaterialListBean> t);
    }
}
