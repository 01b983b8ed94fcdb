/*
 * Profile edit screen as an MVP fragment: it supplies ProfileEditPresenterImpl and
 * ProfileEditViewImpl as the contract's edit presenter and view, and newInstance builds it with an
 * empty argument Bundle.
 */
package com.solbevan.rainbowweather.module.profile;

import android.os.Bundle;

import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;
import com.solbevan.rainbowweather.module.profile.presenter.ProfileEditPresenterImpl;
import com.solbevan.rainbowweather.module.profile.view.ProfileEditViewImpl;

import me.torvarex.base.mvp.MvpBaseFragment;

public class ProfileEditFragment
        extends MvpBaseFragment<ProfileContract.IProfileEditView, ProfileContract.IProfileEditPresenter> {

    public static ProfileEditFragment newInstance() {
        Bundle args = new Bundle();

        ProfileEditFragment fragment = new ProfileEditFragment();
        // The empty Bundle is still set, so getArguments returns a Bundle rather than null.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ProfileContract.IProfileEditPresenter createPresenter() {
        return new ProfileEditPresenterImpl();
    }

    @Override
    public ProfileContract.IProfileEditView createView() {
        return new ProfileEditViewImpl();
    }
}
