/*
 * Declares the typed binding for the weather detail layout: a FrameLayout toolbar view plus one
 * bindable detail variable, whose getter returns the last stored value. The concrete subclass maps
 * the views and implements setDetail. The static inflate overloads go through DataBindingUtil with
 * the module's detail layout id, and bind attaches to a view already inflated from that layout.
 */
package com.solbevan.rainbowweather.module.weather.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solbevan.rainbowweather.module.weather.contract.WeatherContract;

public abstract class ModuleWeatherFragmentDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout moduleWeatherDetailToolBar;
    /**
     * Protected so the subclass can set it; it is read back through getDetail and during
     * executeBindings.
     */
    @Bindable
    protected WeatherContract.IWeatherDetailView mDetail;

    /**
     * The parameters carry leading underscores, which leaves the plain name
     * moduleWeatherDetailToolBar free for the located view.
     */
    protected ModuleWeatherFragmentDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout moduleWeatherDetailToolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleWeatherDetailToolBar = moduleWeatherDetailToolBar;
    }
    public abstract void setDetail(@Nullable WeatherContract.IWeatherDetailView Detail);
    @Nullable
    public WeatherContract.IWeatherDetailView getDetail() {
        return mDetail;
    }
    @NonNull
    public static ModuleWeatherFragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleWeatherFragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view stays
        // detached.
        return (ModuleWeatherFragmentDetailBinding)DataBindingUtil.<ModuleWeatherFragmentDetailBinding>inflate(inflater, com.solbevan.rainbowweather.module.weather.R.layout.module_weather_fragment_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleWeatherFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleWeatherFragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view comes back detached and without parent layout params.
        return (ModuleWeatherFragmentDetailBinding)DataBindingUtil.<ModuleWeatherFragmentDetailBinding>inflate(inflater, com.solbevan.rainbowweather.module.weather.R.layout.module_weather_fragment_detail, null, false, bindingComponent);
    }
    public static ModuleWeatherFragmentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleWeatherFragmentDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding for a view already inflated from this layout.
        return (ModuleWeatherFragmentDetailBinding)bind(bindingComponent, view, com.solbevan.rainbowweather.module.weather.R.layout.module_weather_fragment_detail);
    }
}
