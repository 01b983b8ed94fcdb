/*
 * Forecast-screen fragment that carries the weather data string and the location in its arguments,
 * and pairs WeatherForecastViewImpl with WeatherForecastPresenterImpl through the two factory
 * overrides.
 */
package com.solbevan.rainbowweather.module.weather;

import android.os.Bundle;

import com.solbevan.rainbowweather.module.weather.contract.WeatherContract.IWeatherForecastPresenter;
import com.solbevan.rainbowweather.module.weather.contract.WeatherContract.IWeatherForecastView;
import com.solbevan.rainbowweather.module.weather.presenter.WeatherForecastPresenterImpl;
import com.solbevan.rainbowweather.module.weather.view.WeatherForecastViewImpl;

import me.torvarex.base.mvp.MvpBaseFragment;

public class WeatherForecastFragment
    extends MvpBaseFragment<IWeatherForecastView, IWeatherForecastPresenter> {

  /**
   * allData is passed as a single string under KEY_ALL_WEATHER_DATA, and location under
   * KEY_LOCATION. The view side must read them under those same keys.
   */
  public static WeatherForecastFragment newInstance(String allData, String location) {
    // KEY_LOCATION here is the same "key_location" string that IWeatherDetailView uses, so both
    // screens store the location under one name.
    Bundle args = new Bundle();
    args.putString(IWeatherForecastView.KEY_ALL_WEATHER_DATA, allData);
    args.putString(IWeatherForecastView.KEY_LOCATION, location);
    WeatherForecastFragment fragment = new WeatherForecastFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Each call creates a new presenter instance, and no state is kept on the fragment itself.
   */
  @Override public IWeatherForecastPresenter createPresenter() {
    return new WeatherForecastPresenterImpl();
  }

  @Override public IWeatherForecastView createView() {
    return new WeatherForecastViewImpl();
  }
}
