/*
 * Theme screen as an MVP fragment, pairing ProfileThemePresenterImpl, typed as
 * IProfileThemePresneter, with ProfileThemeViewImpl; newInstance gives it an empty argument
 * Bundle.
 */
package com.solbevan.rainbowweather.module.profile;

import android.os.Bundle;

import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;
import com.solbevan.rainbowweather.module.profile.presenter.ProfileThemePresenterImpl;
import com.solbevan.rainbowweather.module.profile.view.ProfileThemeViewImpl;

import me.torvarex.base.mvp.MvpBaseFragment;

public class ProfileThemeFragment
    extends MvpBaseFragment<ProfileContract.IProfileThemeView, ProfileContract.IProfileThemePresneter> {

  public static ProfileThemeFragment newInstance() {
    Bundle args = new Bundle();

    ProfileThemeFragment fragment = new ProfileThemeFragment();
    // Setting even an empty Bundle means getArguments never returns null for an instance made
    // here.
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public ProfileContract.IProfileThemePresneter createPresenter() {
    return new ProfileThemePresenterImpl();
  }

  @Override
  public ProfileContract.IProfileThemeView createView() {
    return new ProfileThemeViewImpl();
  }
}
