/*
 * Exposes the weather module's three screens to other modules as Fragment instances through the
 * IWeatherManagerService provider interface, registered with ARouter under the
 * WEATHER_MANAGER_SERVICE path. Each create method only delegates to the matching fragment's
 * newInstance factory and passes its strings through unchanged.
 */
package com.solbevan.rainbowweather.module.weather.service;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solbevan.rainbowweather.module.weather.WeatherDetailFragment;
import com.solbevan.rainbowweather.module.weather.WeatherForecastFragment;
import com.solbevan.rainbowweather.module.weather.WeatherListManagerFragment;

import me.torvarex.router.RouterPath;
import me.torvarex.router.provider.IWeatherManagerService;

@Route(path = RouterPath.WEATHER_MANAGER_SERVICE,name = "天气管理界面")
public class WeatherManagerService implements IWeatherManagerService {

    @Override
    public Fragment createWeatherManager() {
        return WeatherListManagerFragment.newInstance();
    }

    @Override
    public Fragment createForecastDetail(String allData, String location) {
        return WeatherForecastFragment.newInstance(allData, location);
    }

    @Override
    public Fragment createLifestyleDetail(String type,
                                          String brf,
                                          String txt ,
                                          String location) {
        return WeatherDetailFragment.newInstance(type,brf,txt,location);
    }

    /**
     * Nothing to prepare: the service keeps no fields, so the router's init call has no effect.
     */
    @Override
    public void init(Context context) {

    }
}
