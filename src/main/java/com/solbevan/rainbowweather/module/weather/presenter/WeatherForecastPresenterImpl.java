/*
 * Forecast presenter that adds no members to the inherited contract base.
 */
package com.solbevan.rainbowweather.module.weather.presenter;

import com.solbevan.rainbowweather.module.weather.contract.WeatherContract;

public class WeatherForecastPresenterImpl  extends WeatherContract.IWeatherForecastPresenter {
}
