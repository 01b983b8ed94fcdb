/*
 * Password screen as an MVP fragment: createPresenter and createView return new
 * ProfilePasswordPresenterImpl and ProfilePasswordViewImpl objects for the contract's password
 * types, and newInstance attaches an empty argument Bundle.
 */
package com.solbevan.rainbowweather.module.profile;

import android.os.Bundle;

import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;
import com.solbevan.rainbowweather.module.profile.presenter.ProfilePasswordPresenterImpl;
import com.solbevan.rainbowweather.module.profile.view.ProfilePasswordViewImpl;

import me.torvarex.base.mvp.MvpBaseFragment;

public class ProfilePasswordFragment
    extends MvpBaseFragment<ProfileContract.IProfilePasswordView, ProfileContract.IProfilePasswordPresenter> {

  public static ProfilePasswordFragment newInstance() {
    Bundle args = new Bundle();

    ProfilePasswordFragment fragment = new ProfilePasswordFragment();
    // The empty Bundle is set anyway, so getArguments returns a Bundle rather than null.
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public ProfileContract.IProfilePasswordPresenter createPresenter() {
    return new ProfilePasswordPresenterImpl();
  }

  @Override
  public ProfileContract.IProfilePasswordView createView() {
    return new ProfilePasswordViewImpl();
  }
}
