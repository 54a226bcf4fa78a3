package com.quatafen.huatu.contract;

import com.quatafen.mvp.view.BaseView;

/**
 * InviteBidPresenter works against MainContract; this screen needs only the base view.
 */
public interface InviteBidContract {
    interface View extends BaseView {
    }
}
