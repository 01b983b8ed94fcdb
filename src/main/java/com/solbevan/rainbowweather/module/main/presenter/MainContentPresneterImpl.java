/*
 * Relays weather-list changes and bus events to the main content view. onLazyInited takes the
 * shared weather model, subscribes to its data callbacks and registers with RxBus, and onDestroy
 * undoes all of these, so calls that read the model belong between them. Each list update re-sends
 * the model's full list together with a target page: the new last page after an add, and -1 after
 * a delete.
 */
package com.solbevan.rainbowweather.module.main.presenter;

import com.solbevan.rainbowweather.lib.libweather.data.AllWeatherData;
import com.solbevan.rainbowweather.lib.libweather.data.BaseHeWeather6Bean;
import com.solbevan.rainbowweather.lib.libweather.model.IWeatherModel;
import com.solbevan.rainbowweather.lib.libweather.model.WeatherModelImpl;
import com.solbevan.rainbowweather.module.main.contract.MainContract;

import java.util.List;

import me.torvarex.base.rxbus.RxBus;
import me.torvarex.base.rxbus.RxEvents;
import me.torvarex.base.rxbus.Subscribe;

public class MainContentPresneterImpl extends MainContract.IMainContentPresenter implements IWeatherModel.IWeatherDataListener {

    private IWeatherModel weatherModel;

    @Override
    public void onLazyInited() {
        super.onLazyInited();
        // refreshData and onCityAdded read weatherModel without a null check, so they rely on this
        // having run first.
        this.weatherModel = WeatherModelImpl.getInstance();
        this.weatherModel.addListener(this);
        RxBus.get().register(this);
    }

    @Override
    public void refreshData(final int position) {
        if(getView() != null){
            getView().onDataUpdate(weatherModel.getAllWeatherDatas(), position);
        }
    }

    @Override
    public AllWeatherData getCurrentPagerWeather(int index) {
        // Returns null once onDestroy has cleared the model, and the index is not range-checked
        // here.
        return weatherModel != null ? weatherModel.getAllWeatherDatas().get(index) : null;
    }

    // app bar expanded state changed
    @Subscribe(code = RxEvents.ON_APPBAR_EXPANED_STATUS_CHANGED)
    public void onAppBarExpanded(Boolean isExpanded){
        if(getView() != null){
            getView().onExpandStatusChanfged(isExpanded);
        }
    }

    // current city changed
    @Subscribe(code = RxEvents.ACTION_SHOW_TARGET_CITY)
    public void onCurrentCityChanged(Integer pagerIndex){
        if(getView() != null){
            getView().showTargetCity(pagerIndex);
        }
    }

    @Override
    public void onCityRefresh(BaseHeWeather6Bean weather) {
        //do nothing
    }

    @Override
    public void onCityAdded(String city) {
        if(getView() != null){
            List<AllWeatherData> dats = weatherModel.getAllWeatherDatas();
            // Selects the newest city's page; with three cities the target index is 2.
            getView().onDataUpdate(dats, dats.size() - 1);
        }
    }

    @Override
    public void onCityDeleted() {
        if(getView() != null){
            // -1 asks the view to keep its current page, clamped to the end if the list shrank.
            getView().onDataUpdate(weatherModel.getAllWeatherDatas(), -1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(this.weatherModel != null){
            // The listener is removed before the field is cleared, which stops model callbacks
            // from reaching this presenter after destruction.
            this.weatherModel.removeListener(this);
            this.weatherModel = null;
        }

        RxBus.get().unRegister(this);
    }
}
