/*
 * Supplies the MVP fragment with its view and presenter factories and a static constructor.
 */
package com.solbevan.rainbowweather.module.profile;

import android.os.Bundle;

import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;
import com.solbevan.rainbowweather.module.profile.presenter.ProfileCenterPresenterImpl;
import com.solbevan.rainbowweather.module.profile.view.ProfileCenterViewImpl;

import me.torvarex.base.mvp.MvpBaseFragment;

/**
 * Profile centre: pairs ProfileCenterViewImpl with ProfileCenterPresenterImpl through
 * MvpBaseFragment.
 */
public class ProfileFragment
        extends MvpBaseFragment<ProfileContract.IProfileCenterView, ProfileContract.IProfileCenterPresenter> {

    public static ProfileFragment newInstance() {
        // An empty Bundle is still set as the arguments, so getArguments returns non-null.
        Bundle args = new Bundle();

        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ProfileContract.IProfileCenterPresenter createPresenter() {
        // Takes no arguments and returns a new presenter on each call.
        return new ProfileCenterPresenterImpl();
    }

    @Override
    public ProfileContract.IProfileCenterView createView() {
        // Likewise builds a new view instance on each call.
        return new ProfileCenterViewImpl();
    }
}
