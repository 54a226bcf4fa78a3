/*
 * Declares a paged walletDetails request whose result reaches showDetails as a WalletEntity.
 * getFragments is typed to WalletChildFragment rather than Fragment.
 */
package com.quatafen.huatu.contract;

import com.quatafen.huatu.bean.WalletEntity;
import com.quatafen.huatu.fragment.child.WalletChildFragment;
import com.quatafen.mvp.view.BaseView;

import java.util.List;

public interface WalletContract {
    interface Presenter {
        List<WalletChildFragment> getFragments();

        void walletDetails(String sessionId,String type,String pageNum);
    }

    interface View extends BaseView{
        void showDetails(WalletEntity walletEntity);
    }
}
