/*
 * Base type for the weather model. It keeps a list of IWeatherDataListener callbacks and declares
 * the city and weather operations that WeatherModelImpl supplies. Subclasses notify listeners
 * through getListeners after they add, refresh or delete a city.
 */
package com.solbevan.rainbowweather.lib.libweather.model;

import android.app.Activity;

import com.solbevan.rainbowweather.lib.libweather.data.AllWeatherData;
import com.solbevan.rainbowweather.lib.libweather.data.BaseHeWeather6Bean;
import com.solbevan.rainbowweather.lib.libweather.data.CityBean;
import com.solbevan.rainbowweather.lib.libweather.data.NowWeatherBean;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.torvarex.core.db.data.CityBaseData;

public abstract class IWeatherModel {

    /**
     * Created on the first addListener call and null until then.
     */
    private List<IWeatherDataListener> listeners;

    public void addListener(IWeatherDataListener listener){
        if (listeners==null){
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }
    /**
     * Removes only the first registered listener equal to the given one. Leaving the loop right
     * after remove stops the for-each before it touches the changed list.
     */
    public void removeListener(IWeatherDataListener listener){
        if (listeners==null)return;
        for (IWeatherDataListener registered:listeners){
            if (registered.equals(listener)){
                listeners.remove(registered);
                break;
            }
        }
    }
    /**
     * Returns the live list, or null when no listener was ever added, so callers must check for
     * null.
     */
    protected List<IWeatherDataListener> getListeners(){
        return listeners;
    }


    public abstract void deleteCity(String key);

    public abstract void addCity(Activity activity, String key);

    public abstract void searchCity(Observable<CharSequence> sequenceObservable, Consumer<CityBean> consumer);

    public abstract void getNowWeatherCity(String key, Consumer<NowWeatherBean> consumer);

    public abstract void releaseCitySearch();

    public abstract List<CityBaseData> getCityBaseDatas();

    public abstract void init();

    public abstract List<AllWeatherData> getAllWeatherDatas();

    /**
     * 获取搜索城市的天气信息
     */
    public abstract void getWeather(String key, Consumer<AllWeatherData> consumer);



    public interface IWeatherDataListener {
        /**
         * 添加城市的回调
         */
        void onCityAdded(String key);

        /**
         * 城市信息刷新的回调
         */
        void onCityRefresh(BaseHeWeather6Bean data);

        void onCityDeleted();
    }
}
