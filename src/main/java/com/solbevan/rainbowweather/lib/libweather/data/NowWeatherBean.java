package com.solbevan.rainbowweather.lib.libweather.data;

/**
 * Weather now of one location (s6/weather/now); its basic is the same as in AllWeatherData.
 */
public class NowWeatherBean extends BaseHeWeather6Bean {

    /**
     * Same BasicBean type as AllWeatherData, so location reads the same way in both.
     */
    private AllWeatherData.BasicBean basic;

    public AllWeatherData.BasicBean getBasic() {
        return basic;
    }
}
