/*
 * Declares the typed binding for the weather forecast layout. It exposes the toolbar FrameLayout,
 * a TabLayout and a ViewPager as public final fields, along with one bindable forecast variable.
 * The concrete subclass locates the views, passes them to the constructor and implements
 * setForecast. The static inflate and bind factories route through DataBindingUtil and
 * ViewDataBinding with the forecast layout id, and the shorter overloads forward with the default
 * component.
 */
package com.solbevan.rainbowweather.module.weather.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solbevan.rainbowweather.module.weather.contract.WeatherContract;

public abstract class ModuleWeatherFragmentForecastBinding extends ViewDataBinding {
    /**
     * Shares its name with the detail layout's toolbar field, but belongs to the forecast layout.
     */
    @NonNull
    public final FrameLayout moduleWeatherDetailToolBar;
    @NonNull
    public final TabLayout tlTab;
    @NonNull
    public final ViewPager vpContent;
    /**
     * Null until setForecast runs; getForecast returns it as is.
     */
    @Bindable
    protected WeatherContract.IWeatherForecastView mForecast;

    /**
     * The three views come already located by the subclass, in toolbar, tab, pager order.
     */
    protected ModuleWeatherFragmentForecastBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout moduleWeatherDetailToolBar
        , TabLayout tlTab
        , ViewPager vpContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleWeatherDetailToolBar = moduleWeatherDetailToolBar;
        this.tlTab = tlTab;
        this.vpContent = vpContent;
    }
    public abstract void setForecast(@Nullable WeatherContract.IWeatherForecastView Forecast);
    @Nullable
    public WeatherContract.IWeatherForecastView getForecast() {
        return mForecast;
    }
    @NonNull
    public static ModuleWeatherFragmentForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component shorthand for the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleWeatherFragmentForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout parameters.
        return (ModuleWeatherFragmentForecastBinding)DataBindingUtil.<ModuleWeatherFragmentForecastBinding>inflate(inflater, com.solbevan.rainbowweather.module.weather.R.layout.module_weather_fragment_forecast, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleWeatherFragmentForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleWeatherFragmentForecastBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the caller must attach the view.
        return (ModuleWeatherFragmentForecastBinding)DataBindingUtil.<ModuleWeatherFragmentForecastBinding>inflate(inflater, com.solbevan.rainbowweather.module.weather.R.layout.module_weather_fragment_forecast, null, false, bindingComponent);
    }
    public static ModuleWeatherFragmentForecastBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleWeatherFragmentForecastBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from the forecast layout; the cast fails if the view yields
        // another binding type.
        return (ModuleWeatherFragmentForecastBinding)bind(bindingComponent, view, com.solbevan.rainbowweather.module.weather.R.layout.module_weather_fragment_forecast);
    }
}
