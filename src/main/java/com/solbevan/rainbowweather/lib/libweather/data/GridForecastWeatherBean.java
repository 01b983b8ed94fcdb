package com.solbevan.rainbowweather.lib.libweather.data;

/**
 * Grid forecast (s6/weather/grid-forecast); nothing reads its fields.
 */
public class GridForecastWeatherBean extends BaseHeWeather6Bean {
}
