/*
 * Detail-screen fragment that pairs WeatherDetailViewImpl with WeatherDetailPresneterImpl. Its
 * four string inputs travel in the arguments Bundle under the keys declared on IWeatherDetailView.
 */
package com.solbevan.rainbowweather.module.weather;

import android.os.Bundle;

import com.solbevan.rainbowweather.module.weather.contract.WeatherContract.IWeatherDetailPresneter;
import com.solbevan.rainbowweather.module.weather.contract.WeatherContract.IWeatherDetailView;
import com.solbevan.rainbowweather.module.weather.presenter.WeatherDetailPresneterImpl;
import com.solbevan.rainbowweather.module.weather.view.WeatherDetailViewImpl;

import me.torvarex.base.mvp.MvpBaseFragment;

public class WeatherDetailFragment
    extends MvpBaseFragment<IWeatherDetailView, IWeatherDetailPresneter> {

  /**
   * The parameter order (type, brf, txt, location) differs from the order of the puts, which does
   * not matter because each value goes under its own key. Null values are stored as null.
   */
  public static WeatherDetailFragment newInstance(String type, String brf, String txt,
      String location) {
    Bundle args = new Bundle();
    args.putString(IWeatherDetailView.KEY_BRF, brf);
    args.putString(IWeatherDetailView.KEY_TXT, txt);
    args.putString(IWeatherDetailView.KEY_TYPE, type);
    args.putString(IWeatherDetailView.KEY_LOCATION, location);
    WeatherDetailFragment fragment = new WeatherDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Returns a new presenter on each call, and the fragment itself keeps no presenter field.
   */
  @Override public IWeatherDetailPresneter createPresenter() {
    return new WeatherDetailPresneterImpl();
  }

  @Override public IWeatherDetailView createView() {
    return new WeatherDetailViewImpl();
  }
}
