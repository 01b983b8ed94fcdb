/*
 * Holds typed references to the views of the main fragment layout and to the bound
 * IMainContentView, and offers static factories that inflate or bind that layout. The views and
 * the variable live here, while the concrete subclass ModuleMainFragmentMainBindingImpl decides
 * when and how they are refreshed, so callers only see this type. The inflate and bind overloads
 * that take no DataBindingComponent pass the default component. Every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.module_main_fragment_main.
 */
package com.solbevan.rainbowweather.module.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevan.rainbowweather.module.main.R;
import com.solbevan.rainbowweather.module.main.contract.MainContract;
import com.rd.PageIndicatorView;

public abstract class ModuleMainFragmentMainBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the slot array mapped out of the
   * layout, so these fields are non-null and never change for the life of the binding.
   */
  @NonNull
  public final ViewPager contentVp;

  @NonNull
  public final ImageView drawerOpen;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final View mainBgShadow;

  @NonNull
  public final ImageView mainHomeIcon;

  @NonNull
  public final PageIndicatorView mainIndicator;

  @NonNull
  public final ImageView mainNewsIcon;

  @NonNull
  public final ImageView mainProfile;

  @NonNull
  public final FrameLayout mainToolbar;

  @NonNull
  public final TextView mainToolbarLocation;

  @NonNull
  public final TextView mainToolbarTime;

  @NonNull
  public final LinearLayout mainToolbarWeather;

  /**
   * Set only through setMain. The concrete subclass reads it for text, visibility and click
   * routing, so it may be null before the fragment hands in its view.
   */
  @Bindable
  protected MainContract.IMainContentView mMain;

  protected ModuleMainFragmentMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager contentVp, ImageView drawerOpen, LinearLayout location,
      View mainBgShadow, ImageView mainHomeIcon, PageIndicatorView mainIndicator,
      ImageView mainNewsIcon, ImageView mainProfile, FrameLayout mainToolbar,
      TextView mainToolbarLocation, TextView mainToolbarTime, LinearLayout mainToolbarWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentVp = contentVp;
    this.drawerOpen = drawerOpen;
    this.location = location;
    this.mainBgShadow = mainBgShadow;
    this.mainHomeIcon = mainHomeIcon;
    this.mainIndicator = mainIndicator;
    this.mainNewsIcon = mainNewsIcon;
    this.mainProfile = mainProfile;
    this.mainToolbar = mainToolbar;
    this.mainToolbarLocation = mainToolbarLocation;
    this.mainToolbarTime = mainToolbarTime;
    this.mainToolbarWeather = mainToolbarWeather;
  }

  /**
   * The concrete override stores the value, sets its dirty bit and requests a rebind, so the
   * layout values follow the new view on the next pass.
   */
  public abstract void setMain(@Nullable MainContract.IMainContentView main);

  @Nullable
  public MainContract.IMainContentView getMain() {
    return mMain;
  }

  @NonNull
  public static ModuleMainFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMainFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ModuleMainFragmentMainBinding)DataBindingUtil.<ModuleMainFragmentMainBinding>inflate(inflater, R.layout.module_main_fragment_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModuleMainFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMainFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root's layout params are not resolved against a container and the
    // view is never attached; the caller adds getRoot() itself.
    return (ModuleMainFragmentMainBinding)DataBindingUtil.<ModuleMainFragmentMainBinding>inflate(inflater, R.layout.module_main_fragment_main, null, false, bindingComponent);
  }

  public static ModuleMainFragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleMainFragmentMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an already inflated module_main_fragment_main layout for the
    // cast to hold.
    return (ModuleMainFragmentMainBinding)bind(bindingComponent, view, R.layout.module_main_fragment_main);
  }
}
