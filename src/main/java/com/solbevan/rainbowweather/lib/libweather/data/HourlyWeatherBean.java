package com.solbevan.rainbowweather.lib.libweather.data;

/**
 * Hourly forecast (s6/weather/hourly); nothing reads its fields.
 */
public class HourlyWeatherBean extends BaseHeWeather6Bean {
}
