/*
 * Declares the typed binding for the weather search fragment layout. Four views with ids are
 * exposed as final fields, and one bindable search-view variable drives what the layout shows and
 * where its clicks go. The concrete subclass fills the fields from the inflated layout and
 * implements setSearch. Callers get an instance through the static inflate or bind helpers, then
 * give it the search view before bindings run.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.solbevan.rainbowweather.module.weather.contract.WeatherContract;

public abstract class ModuleWeatherFragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recommndList;
    @NonNull
    public final LinearLayout searchListBar;
    @NonNull
    public final RecyclerView searchRetList;
    @NonNull
    public final EditText searchText;
    /**
     * Read by the subclass when it evaluates expressions and dispatches clicks. Null is allowed:
     * the layout then shows its empty-text state and the clicks do nothing.
     */
    @Bindable
    protected WeatherContract.IWeatherSearchView mSearch;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the subclass
     * passes 1, for the search key field.
     */
    protected ModuleWeatherFragmentSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recommndList
        , LinearLayout searchListBar
        , RecyclerView searchRetList
        , EditText searchText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommndList = recommndList;
        this.searchListBar = searchListBar;
        this.searchRetList = searchRetList;
        this.searchText = searchText;
    }
    /**
     * The implementation stores the value, marks it dirty and schedules a rebind rather than
     * updating the views at once.
     */
    public abstract void setSearch(@Nullable WeatherContract.IWeatherSearchView Search);
    @Nullable
    public WeatherContract.IWeatherSearchView getSearch() {
        return mSearch;
    }
    @NonNull
    public static ModuleWeatherFragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the actual inflation
        // of module_weather_fragment_search.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleWeatherFragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModuleWeatherFragmentSearchBinding)DataBindingUtil.<ModuleWeatherFragmentSearchBinding>inflate(inflater, com.solbevan.rainbowweather.module.weather.R.layout.module_weather_fragment_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleWeatherFragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleWeatherFragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches, so the caller must add getRoot() to a
        // container itself.
        return (ModuleWeatherFragmentSearchBinding)DataBindingUtil.<ModuleWeatherFragmentSearchBinding>inflate(inflater, com.solbevan.rainbowweather.module.weather.R.layout.module_weather_fragment_search, null, false, bindingComponent);
    }
    public static ModuleWeatherFragmentSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleWeatherFragmentSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view already inflated from module_weather_fragment_search; the cast relies on
        // the base bind returning this type for that layout id.
        return (ModuleWeatherFragmentSearchBinding)bind(bindingComponent, view, com.solbevan.rainbowweather.module.weather.R.layout.module_weather_fragment_search);
    }
}
