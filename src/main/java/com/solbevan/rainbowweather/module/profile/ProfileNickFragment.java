/*
 * Nickname screen as an MVP fragment, pairing ProfileNickPresenterImpl with ProfileNickViewImpl
 * under the contract's nick types; newInstance gives it an empty argument Bundle.
 */
package com.solbevan.rainbowweather.module.profile;

import android.os.Bundle;

import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;
import com.solbevan.rainbowweather.module.profile.presenter.ProfileNickPresenterImpl;
import com.solbevan.rainbowweather.module.profile.view.ProfileNickViewImpl;

import me.torvarex.base.mvp.MvpBaseFragment;

public class ProfileNickFragment
    extends MvpBaseFragment<ProfileContract.IProfileNickView, ProfileContract.IProfileNickPresenter> {

  public static ProfileNickFragment newInstance() {
    Bundle args = new Bundle();

    ProfileNickFragment fragment = new ProfileNickFragment();
    // Setting even an empty Bundle means getArguments never returns null for an instance made
    // here.
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public ProfileContract.IProfileNickPresenter createPresenter() {
    return new ProfileNickPresenterImpl();
  }

  @Override
  public ProfileContract.IProfileNickView createView() {
    return new ProfileNickViewImpl();
  }
}
