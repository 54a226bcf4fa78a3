/*
 * getPosiitonFilterList takes no arguments and its view callback receives a list of
 * PositionFilterBean; getPositionList passes twelve string filters ending with userId, pageno and
 * pagesize, and its callback gets a ListResp of PositionListBean. The view interface is declared
 * in lowercase as view.
 */
package com.quatafen.huatu.contract.resume;

import com.quatafen.huatu.bean.Resume.PositionFilterBean;
import com.quatafen.huatu.bean.Resume.PositionListBean;
import com.quatafen.mvp.bean.ListResp;
import com.quatafen.mvp.view.BaseView;

import java.util.List;

public interface PositionContact {

    interface Presenter {
        void getPosiitonFilterList();

        void getPositionList(String movable, String welfareId, String natureId, String degreeId, String ageId, String wageId, String positionClassify, String positionDivision, String para, String userId, String pageno, String pagesize);
    }

    interface view extends BaseView {
        void getPosiitonFilterList(List<PositionFilterBean> list);

        void getPositionList(ListResp<PositionListBean> resp);
    }
}
