/*
 * Abstract binding for the weather list-manager layout. It exposes the layout's RecyclerView and
 * toolbar FrameLayout, holds the bindable list-manager view, and offers static inflate and bind
 * factories. Each overload without a component uses DataBindingUtil's default component. The
 * overloads without a parent inflate detached, with a null root and attachToRoot false. The
 * concrete subclass supplies setListManager and the view wiring.
 */
package com.solbevan.rainbowweather.module.weather.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solbevan.rainbowweather.module.weather.contract.WeatherContract;

public abstract class ModuleWeatherFragmentListManagerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView moduleWeatherList;
    @NonNull
    public final FrameLayout moduleWeatherToolBar;
    @Bindable
    protected WeatherContract.IWeatherListManagerView mListManager;

    /**
     * Receives views already resolved from the inflated layout; _localFieldCount is the number of
     * observable fields the subclass tracks, and it is handed on to ViewDataBinding.
     */
    protected ModuleWeatherFragmentListManagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView moduleWeatherList
        , FrameLayout moduleWeatherToolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleWeatherList = moduleWeatherList;
        this.moduleWeatherToolBar = moduleWeatherToolBar;
    }
    /**
     * The implementation stores the value and schedules a rebind.
     */
    public abstract void setListManager(@Nullable WeatherContract.IWeatherListManagerView ListManager);
    @Nullable
    public WeatherContract.IWeatherListManagerView getListManager() {
        return mListManager;
    }
    @NonNull
    public static ModuleWeatherFragmentListManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleWeatherFragmentListManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding object for it, cast to this
        // type.
        return (ModuleWeatherFragmentListManagerBinding)DataBindingUtil.<ModuleWeatherFragmentListManagerBinding>inflate(inflater, com.solbevan.rainbowweather.module.weather.R.layout.module_weather_fragment_list_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleWeatherFragmentListManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleWeatherFragmentListManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root view's layout params are not resolved against any container,
        // and the view stays unattached.
        return (ModuleWeatherFragmentListManagerBinding)DataBindingUtil.<ModuleWeatherFragmentListManagerBinding>inflate(inflater, com.solbevan.rainbowweather.module.weather.R.layout.module_weather_fragment_list_manager, null, false, bindingComponent);
    }
    public static ModuleWeatherFragmentListManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleWeatherFragmentListManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ModuleWeatherFragmentListManagerBinding)bind(bindingComponent, view, com.solbevan.rainbowweather.module.weather.R.layout.module_weather_fragment_list_manager);
    }
}
