/*
 * Supplies the pages of an invite-bid pager through the shared MainContract presenter interface.
 */
package com.quatafen.huatu.presenter;

import androidx.fragment.app.Fragment;

import com.quatafen.huatu.contract.MainContract;
import com.quatafen.huatu.fragment.child.InviteBidFragment;
import com.quatafen.mvp.presenter.BasePresenter;

import java.util.ArrayList;

public class InviteBidPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    @Override
    public ArrayList<Fragment> getFragments() {
        // Four pages, each created by its own newInstance call with no argument, so nothing here
        // tells the four positions apart.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(InviteBidFragment.newInstance());
        fragments.add(InviteBidFragment.newInstance());
        fragments.add(InviteBidFragment.newInstance());
        fragments.add(InviteBidFragment.newInstance());
        return fragments;
    }
}
