/*
 * MVP fragment for one location's weather: newInstance stores the location string in its arguments
 * under the view's KEY_LOCATION, and the factory methods supply a new presenter and view. The
 * visibility callbacks print the instance hash code, so the creation, showing and hiding of each
 * page can be matched in the console.
 */
package com.solbevan.rainbowweather.module.main;

import android.os.Bundle;

import com.solbevan.rainbowweather.module.main.contract.MainContract;
import com.solbevan.rainbowweather.module.main.presenter.MainWeatherPresenterImpl;
import com.solbevan.rainbowweather.module.main.view.MainWeatherViewImpl;

import me.torvarex.base.mvp.MvpBaseFragment;

public class MainWeatherFragment extends MvpBaseFragment<MainContract.IMainWeatherView, MainContract.IMainWeatherPresenter> {

    public static MainWeatherFragment newInstance(String location) {
        Bundle args = new Bundle();
        args.putString(MainContract.IMainWeatherView.KEY_LOCATION, location);
        MainWeatherFragment fragment = new MainWeatherFragment();
        fragment.setArguments(args);
        System.out.println("-------->>>create:"+fragment.hashCode());
        return fragment;
    }

    @Override
    public MainContract.IMainWeatherPresenter createPresenter() {
        return new MainWeatherPresenterImpl();
    }

    @Override
    public MainContract.IMainWeatherView createView() {
        return new MainWeatherViewImpl();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Uses the same hashCode as the creation line, so output from one instance lines up.
        System.out.println("-------->>>onSupportVisible:"+hashCode());
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        System.out.println("-------->>>onSupportInvisible:"+hashCode());
    }
}
