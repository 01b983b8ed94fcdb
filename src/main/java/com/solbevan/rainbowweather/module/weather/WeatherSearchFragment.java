/*
 * Search fragment, loaded as the root by WeatherSearchActivity, that pairs WeatherSearchViewImpl
 * with WeatherSearchPresenterImpl and takes no arguments.
 */
package com.solbevan.rainbowweather.module.weather;

import android.os.Bundle;

import com.solbevan.rainbowweather.module.weather.contract.WeatherContract.IWeatherSearchPresenter;
import com.solbevan.rainbowweather.module.weather.contract.WeatherContract.IWeatherSearchView;
import com.solbevan.rainbowweather.module.weather.presenter.WeatherSearchPresenterImpl;
import com.solbevan.rainbowweather.module.weather.view.WeatherSearchViewImpl;

import me.torvarex.base.mvp.MvpBaseFragment;

public class WeatherSearchFragment
    extends MvpBaseFragment<IWeatherSearchView, IWeatherSearchPresenter> {

  /**
   * Sets an empty arguments Bundle, as the list manager fragment does, so getArguments() is
   * non-null.
   */
  public static WeatherSearchFragment newInstance() {
    Bundle args = new Bundle();
    WeatherSearchFragment fragment = new WeatherSearchFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public IWeatherSearchPresenter createPresenter() {
    return new WeatherSearchPresenterImpl();
  }

  @Override public IWeatherSearchView createView() {
    return new WeatherSearchViewImpl();
  }
}
