/*
 * Adds a getAllPosition request next to the fragment list; its view callback receives a List of
 * ListBeanX.
 */
package com.quatafen.huatu.contract;

import androidx.fragment.app.Fragment;

import com.quatafen.huatu.bean.ListBeanX;
import com.quatafen.mvp.view.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface MainNewContract {
    interface Presenter {
        ArrayList<Fragment> getFragments();

        void getAllPosition();
    }

    interface View extends BaseView {
        void getAllPosition(List<ListBeanX> beans);
    }
}
