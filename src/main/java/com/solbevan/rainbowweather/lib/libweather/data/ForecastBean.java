package com.solbevan.rainbowweather.lib.libweather.data;

/**
 * 7-day forecast (s6/weather/forecast); nothing reads its fields.
 */
public class ForecastBean extends BaseHeWeather6Bean {
}
