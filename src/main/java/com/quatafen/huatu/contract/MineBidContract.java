/*
 * myBid takes an id and an index string; the view's myBid receives one BidEntity.
 */
package com.quatafen.huatu.contract;

import com.quatafen.huatu.bean.BidEntity;
import com.quatafen.mvp.view.BaseView;

public interface MineBidContract {
    interface Presenter {
        void myBid(String id, String index);
    }

    interface View extends BaseView {
        void myBid(BidEntity bidEntity);
    }
}
