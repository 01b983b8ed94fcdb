/*
 * Holds typed references to the views of the module_main_fragment_weather layout, plus one
 * bindable field of type MainContract.IMainWeatherView. Callers obtain an instance through the
 * static inflate or bind factories, which hand the layout id to DataBindingUtil or to
 * ViewDataBinding.bind. Each view reference is fixed once in the constructor. The class is
 * abstract: setMainWeather has no body here, so only a concrete subclass decides what storing the
 * weather view does to the layout.
 */
package com.solbevan.rainbowweather.module.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevan.rainbowweather.module.main.contract.MainContract;
import com.solbevan.rainbowweather.module.main.widget.TempLineChart;

public abstract class ModuleMainFragmentWeatherBinding extends ViewDataBinding {
  /**
   * Every view field is final and set only by the constructor, so a binding keeps the same view
   * objects for its whole life.
   */
  @NonNull
  public final RecyclerView hoursList;

  @NonNull
  public final RecyclerView lifestyle;

  @NonNull
  public final TempLineChart lineTest;

  @NonNull
  public final ImageView moduleMainImageview;

  @NonNull
  public final ImageView moduleMainImageview2;

  @NonNull
  public final ImageView moduleMainImageview3;

  @NonNull
  public final ImageView moduleMainImageview4;

  @NonNull
  public final TextView moduleMainTextview;

  @NonNull
  public final TextView moduleMainTextview10;

  @NonNull
  public final TextView moduleMainTextview2;

  @NonNull
  public final TextView moduleMainTextview3;

  @NonNull
  public final TextView moduleMainTextview4;

  @NonNull
  public final TextView moduleMainTextview5;

  @NonNull
  public final TextView moduleMainTextview6;

  @NonNull
  public final TextView moduleMainTextview7;

  @NonNull
  public final TextView moduleMainTextview9;

  @NonNull
  public final View moduleMainView2;

  @NonNull
  public final RecyclerView sevenday;

  @NonNull
  public final FrameLayout weahterNewContainer;

  @NonNull
  public final AppBarLayout weatherAppbar;

  /**
   * Stays null until setMainWeather stores a value in a subclass; getMainWeather returns it as is,
   * so readers must handle null.
   */
  @Bindable
  protected MainContract.IMainWeatherView mMainWeather;

  protected ModuleMainFragmentWeatherBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView hoursList, RecyclerView lifestyle, TempLineChart lineTest,
      ImageView moduleMainImageview, ImageView moduleMainImageview2, ImageView moduleMainImageview3,
      ImageView moduleMainImageview4, TextView moduleMainTextview, TextView moduleMainTextview10,
      TextView moduleMainTextview2, TextView moduleMainTextview3, TextView moduleMainTextview4,
      TextView moduleMainTextview5, TextView moduleMainTextview6, TextView moduleMainTextview7,
      TextView moduleMainTextview9, View moduleMainView2, RecyclerView sevenday,
      FrameLayout weahterNewContainer, AppBarLayout weatherAppbar) {
    // The superclass call comes first, as Java requires, passing the root view and the local field
    // count before any view reference is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.hoursList = hoursList;
    this.lifestyle = lifestyle;
    this.lineTest = lineTest;
    this.moduleMainImageview = moduleMainImageview;
    this.moduleMainImageview2 = moduleMainImageview2;
    this.moduleMainImageview3 = moduleMainImageview3;
    this.moduleMainImageview4 = moduleMainImageview4;
    this.moduleMainTextview = moduleMainTextview;
    this.moduleMainTextview10 = moduleMainTextview10;
    this.moduleMainTextview2 = moduleMainTextview2;
    this.moduleMainTextview3 = moduleMainTextview3;
    this.moduleMainTextview4 = moduleMainTextview4;
    this.moduleMainTextview5 = moduleMainTextview5;
    this.moduleMainTextview6 = moduleMainTextview6;
    this.moduleMainTextview7 = moduleMainTextview7;
    this.moduleMainTextview9 = moduleMainTextview9;
    this.moduleMainView2 = moduleMainView2;
    this.sevenday = sevenday;
    this.weahterNewContainer = weahterNewContainer;
    this.weatherAppbar = weatherAppbar;
  }

  /**
   * Abstract here, so any behaviour beyond storing the value depends on the concrete binding that
   * implements it.
   */
  public abstract void setMainWeather(@Nullable MainContract.IMainWeatherView mainWeather);

  @Nullable
  public MainContract.IMainWeatherView getMainWeather() {
    return mMainWeather;
  }

  @NonNull
  public static ModuleMainFragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default DataBindingComponent, which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMainFragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout into root; with attachToRoot false, root only supplies
    // layout parameters and the caller must add the returned root view itself.
    return DataBindingUtil.<ModuleMainFragmentWeatherBinding>inflate(inflater, com.solbevan.rainbowweather.module.main.R.layout.module_main_fragment_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMainFragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMainFragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the inflated views get no layout parameters from
    // a container, so a caller placing them must supply their own.
    return DataBindingUtil.<ModuleMainFragmentWeatherBinding>inflate(inflater, com.solbevan.rainbowweather.module.main.R.layout.module_main_fragment_weather, null, false, component);
  }

  public static ModuleMainFragmentWeatherBinding bind(@NonNull View view) {
    // Binds to a view tree that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleMainFragmentWeatherBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the given view having been inflated from this same layout; a view from
    // another layout yields a different binding type or none.
    return (ModuleMainFragmentWeatherBinding)bind(component, view, com.solbevan.rainbowweather.module.main.R.layout.module_main_fragment_weather);
  }
}
