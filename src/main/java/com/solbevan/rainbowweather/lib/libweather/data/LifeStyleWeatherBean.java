package com.solbevan.rainbowweather.lib.libweather.data;

/**
 * Lifestyle indices (s6/weather/lifestyle); nothing reads its fields.
 */
public class LifeStyleWeatherBean extends BaseHeWeather6Bean {
}
