/*
 * Security screen as an MVP fragment: createPresenter and createView return new
 * ProfileSecurityPresenterImpl and ProfileSecurityViewImpl objects for the contract's security
 * types, and newInstance attaches an empty argument Bundle.
 */
package com.solbevan.rainbowweather.module.profile;

import android.os.Bundle;

import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;
import com.solbevan.rainbowweather.module.profile.presenter.ProfileSecurityPresenterImpl;
import com.solbevan.rainbowweather.module.profile.view.ProfileSecurityViewImpl;

import me.torvarex.base.mvp.MvpBaseFragment;

public class ProfileSecurityFragment
    extends MvpBaseFragment<ProfileContract.IProfileSecurityView, ProfileContract.IProfileSecurityPresenter> {

  public static ProfileSecurityFragment newInstance() {
    Bundle args = new Bundle();

    ProfileSecurityFragment fragment = new ProfileSecurityFragment();
    // The empty Bundle is set anyway, so getArguments returns a Bundle rather than null.
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public ProfileContract.IProfileSecurityPresenter createPresenter() {
    return new ProfileSecurityPresenterImpl();
  }

  @Override
  public ProfileContract.IProfileSecurityView createView() {
    return new ProfileSecurityViewImpl();
  }
}
