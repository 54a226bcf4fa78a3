/*
 * The presenter only supplies the fragment list; the view adds nothing to BaseView.
 */
package com.quatafen.huatu.contract;

import androidx.fragment.app.Fragment;

import com.quatafen.mvp.view.BaseView;

import java.util.ArrayList;

public interface MainContract {
    interface Presenter {
        ArrayList<Fragment> getFragments();
    }

    interface View extends BaseView {
    }
}
