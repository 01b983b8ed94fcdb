/*
 * Drives one weather page. refreshData sends the view today's lunar and calendar date, then the
 * model's weather for the page's location, and resume and pause are passed on to the view as
 * visibility changes. A local-broadcast receiver is registered in the constructor and unregistered
 * in onDestroy, and it expands the app bar whenever the expand action arrives.
 */
package com.solbevan.rainbowweather.module.main.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.solbevan.rainbowweather.lib.libweather.model.IWeatherModel;
import com.solbevan.rainbowweather.lib.libweather.model.WeatherModelImpl;
import com.solbevan.rainbowweather.module.main.contract.MainContract;
import com.solbevan.rainbowweather.module.main.model.Lunar;

import java.util.Calendar;

import me.torvarex.base.BaseApplication;
import me.torvarex.base.rxbus.RxEvents;

public class MainWeatherPresenterImpl extends MainContract.IMainWeatherPresenter {

    private String location;
    private IWeatherModel model;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other action is ignored, although the filter below already limits delivery to
            // this one.
            if (!RxEvents.KEY_ACTION_EXPAND_APPBAR.equals(intent.getAction())) {
                return;
            }
            if(getView() != null){
                getView().expandAppbar();
            }
        }
    };

    private IntentFilter intentFilter = new IntentFilter(RxEvents.KEY_ACTION_EXPAND_APPBAR);

    public MainWeatherPresenterImpl(){
        // The receiver is registered against the application context at construction, so it keeps
        // receiving until onDestroy unregisters it.
        LocalBroadcastManager.getInstance(BaseApplication.getInstance()).registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getView() != null){
            getView().onVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(getView() != null){
            getView().onInvisible();
        }
    }

    @Override
    public void refreshData() {

        if(getFragment() != null){
            // The location is read from the fragment arguments under KEY_LOCATION; without a
            // fragment, the value from the previous call is reused.
            this.location = getFragment().getArguments().getString(MainContract.IMainWeatherView.KEY_LOCATION);
        }

        if(getView() != null){
            final Lunar lunar = new Lunar(Calendar.getInstance());
            getView().onDateChanged(lunar.getMonthDate(), lunar.getWeekDate(), lunar.toString());
        }


        if(model == null){
            model = WeatherModelImpl.getInstance();
        }
        // The model is fetched lazily on the first refresh. The view is checked again inside the
        // callback because it is read when the data arrives, not when the request is made.
        model.getWeather(location, data -> {
            if(getView() != null){
                getView().onDataUpdate(data);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(BaseApplication.getInstance()).unregisterReceiver(receiver);
    }
}
