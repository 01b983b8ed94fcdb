/*
 * Keeps the city list view in step with the shared weather model. Model events for a refreshed or
 * added city, and the bus event for an opened drawer, each push the model's full city list to the
 * view. The presenter also opens the search screen for a result and closes the drawer when that
 * screen returns. The constructor registers with both the model and the event bus, and onDestroy
 * removes both registrations, so it must run when the presenter is discarded.
 */
package com.solbevan.rainbowweather.module.weather.presenter;

import android.content.Intent;

import com.solbevan.rainbowweather.lib.libweather.data.BaseHeWeather6Bean;
import com.solbevan.rainbowweather.lib.libweather.model.IWeatherModel;
import com.solbevan.rainbowweather.lib.libweather.model.WeatherModelImpl;
import com.solbevan.rainbowweather.module.weather.WeatherSearchActivity;
import com.solbevan.rainbowweather.module.weather.contract.WeatherContract;

import me.torvarex.base.app.AppFragment;
import me.torvarex.base.rxbus.RxBus;
import me.torvarex.base.rxbus.RxEvents;
import me.torvarex.base.rxbus.Subscribe;

public class WeatherListManagerPresenterImpl extends WeatherContract.IWeatherListManagerPrensenter implements
        IWeatherModel.IWeatherDataListener {

    private IWeatherModel model = WeatherModelImpl.getInstance();

    public WeatherListManagerPresenterImpl() {
        // Registration happens before any view is attached, so callbacks can arrive early; each
        // handler checks getView for null.
        model.addListener(this);
        // Registration is needed for the drawer subscriber below to receive events.
        RxBus.get().register(this);
    }

    @Override
    public void deleteCity(String key) {
        if (model != null) {
            model.deleteCity(key);
        }
    }

    @Override
    public void openSearch(AppFragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), WeatherSearchActivity.class);
        // Request code 101 starts the search screen for a result; the handler below does not
        // filter on the code.
        fragment.startActivityForResult(intent, 101);
    }

    @Override
    public void getData() {
        if (getView() != null)
        getView().onRefreshWeatherCityList(model.getAllWeatherDatas());
    }

    @Override
    public void onCityDeleted() {

    }

    @Override
    public void onCityRefresh(BaseHeWeather6Bean data) {
        if (getView() != null)
        getView().onRefreshWeatherCityList(model.getAllWeatherDatas());
    }

    @Override
    public void onCityAdded(String key) {
        if (getView() != null)
        getView().onRefreshWeatherCityList(model.getAllWeatherDatas());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the drawer after any returned result, including a cancelled search.
        RxBus.get().send(RxEvents.ACTION_CLOSE_DRAWER);
    }

    @Subscribe(code = RxEvents.ON_DRAWER_OPENED)
    public void onDrawerOpened() {
        if (getView() != null)
            getView().onRefreshWeatherCityList(model.getAllWeatherDatas());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (model!= null) {
            model.removeListener(this);
        }
        RxBus.get().unRegister(this);
    }
}
