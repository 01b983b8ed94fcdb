/*
 * Drives the city search screen by delegating to the shared weather model. Typed text goes to the
 * model's city search, and a chosen city is added. On lazy start the view gets a location, first
 * from the first saved city and then from an "auto_ip" lookup. onDestroy releases the search and
 * clears model, after which the model-backed methods do nothing.
 */
package com.solbevan.rainbowweather.module.weather.presenter;

import android.app.Activity;

import com.solbevan.rainbowweather.lib.libweather.data.AllWeatherData;
import com.solbevan.rainbowweather.lib.libweather.model.IWeatherModel;
import com.solbevan.rainbowweather.lib.libweather.model.WeatherModelImpl;
import com.solbevan.rainbowweather.module.weather.contract.WeatherContract;

import io.reactivex.Observable;

import java.util.List;

public class WeatherSearchPresenterImpl extends WeatherContract.IWeatherSearchPresenter {
    private IWeatherModel model;



    public WeatherSearchPresenterImpl() {
        // model is always null at this point, so every instance takes the shared model.
        if (model == null) {
            model = WeatherModelImpl.getInstance();
        }
    }

    @Override
    public void cancel(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void selectCity(Activity activity, String key) {
        if (model != null) {
            model.addCity(activity, key);
        }
    }

    @Override
    public void textChanged(Observable<CharSequence> textChange) {
        if (model != null) {
            // The callback can run after the view detaches, so results are dropped when getView is
            // null.
            model.searchCity(textChange, data -> {
                if (getView() != null)
                    getView().onSearchComplete(data.getBasic());
            });
        }
    }

    @Override
    public void onLazyInited() {
        super.onLazyInited();
        if (model != null) {
            List<AllWeatherData> all = model.getAllWeatherDatas();
            if (all != null && all.size() > 0 && getView() != null) {
                getView().onLbsUpdate(all.get(0).getBasic().getLocation());

            }
            // The saved-city location gives the view a quick value, which this answer overwrites
            // when it arrives.
            model.getNowWeatherCity("auto_ip", data -> {
                if (getView() != null) {
                    getView().onLbsUpdate(data.getBasic().getLocation());
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (model != null) {
            model.releaseCitySearch();
            model = null;
        }
    }
}
