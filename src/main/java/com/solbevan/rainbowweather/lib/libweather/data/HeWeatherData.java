/*
 * Wraps the response's HeWeather6 array; T fixes the element type, and each element carries its
 * own status.
 */
package com.solbevan.rainbowweather.lib.libweather.data;

import java.util.List;

/**
 * The weather service's response: {"HeWeather6":[{...,"status":"ok"}]}.
 */
public class HeWeatherData<T extends BaseHeWeather6Bean> {

    private List<T> HeWeather6;

    public List<T> getHeWeather6() {
        return HeWeather6;
    }
}
