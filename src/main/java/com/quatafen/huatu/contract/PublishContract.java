package com.quatafen.huatu.contract;

import com.quatafen.mvp.view.BaseView;

public interface PublishContract {
    interface Presenter {
        void publishCheck(String type);
    }

    interface View extends BaseView {
        /**
         * The server reply on success, or the Integer -2/-3/-4 for a known refusal.
         */
        void publishCheck(Object data);
    }
}
