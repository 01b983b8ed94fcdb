/*
 * Weather list fragment, loaded as the root by WeatherActivity, that wires
 * WeatherListManagerViewImpl to WeatherListManagerPresenterImpl. It takes no inputs.
 */
package com.solbevan.rainbowweather.module.weather;

import android.os.Bundle;

import com.solbevan.rainbowweather.module.weather.contract.WeatherContract.IWeatherListManagerPrensenter;
import com.solbevan.rainbowweather.module.weather.contract.WeatherContract.IWeatherListManagerView;
import com.solbevan.rainbowweather.module.weather.presenter.WeatherListManagerPresenterImpl;
import com.solbevan.rainbowweather.module.weather.view.WeatherListManagerViewImpl;

import me.torvarex.base.mvp.MvpBaseFragment;

public class WeatherListManagerFragment
    extends MvpBaseFragment<IWeatherListManagerView, IWeatherListManagerPrensenter> {

  /**
   * An empty Bundle is still set, so getArguments() returns non-null for this fragment.
   */
  public static WeatherListManagerFragment newInstance() {
    Bundle args = new Bundle();
    WeatherListManagerFragment fragment = new WeatherListManagerFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public IWeatherListManagerPrensenter createPresenter() {
    return new WeatherListManagerPresenterImpl();
  }

  @Override public IWeatherListManagerView createView() {
    return new WeatherListManagerViewImpl();
  }
}
