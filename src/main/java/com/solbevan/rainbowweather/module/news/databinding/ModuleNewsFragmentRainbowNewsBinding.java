/*
 * Typed view binding for the module_news_fragment_rainbow_news layout. It exposes the container
 * LinearLayout, tab layout and view pager as final fields set once in the constructor, plus the
 * bound IRainbowNewsView. The static inflate and bind overloads all resolve through
 * DataBindingUtil with that layout id, and those without a component use the default one. How
 * setRainbow stores the view is left to the concrete subclass.
 */
package com.solbevan.rainbowweather.module.news.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.contract.NewsContract;

public abstract class ModuleNewsFragmentRainbowNewsBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rainbowContainer;

  @NonNull
  public final TabLayout rainbowTab;

  @NonNull
  public final ViewPager rainbowVp;

  /**
   * Starts null and is returned as is by getRainbow.
   */
  @Bindable
  protected NewsContract.IRainbowNewsView mRainbow;

  protected ModuleNewsFragmentRainbowNewsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout rainbowContainer, TabLayout rainbowTab,
      ViewPager rainbowVp) {
    super(bindingComponent, root, localFieldCount);
    this.rainbowContainer = rainbowContainer;
    this.rainbowTab = rainbowTab;
    this.rainbowVp = rainbowVp;
  }

  public abstract void setRainbow(@Nullable NewsContract.IRainbowNewsView rainbow);

  @Nullable
  public NewsContract.IRainbowNewsView getRainbow() {
    return mRainbow;
  }

  @NonNull
  public static ModuleNewsFragmentRainbowNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true and a non-null root, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleNewsFragmentRainbowNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ModuleNewsFragmentRainbowNewsBinding>inflate(inflater, R.layout.module_news_fragment_rainbow_news, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModuleNewsFragmentRainbowNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleNewsFragmentRainbowNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy.
    return android.databinding.DataBindingUtil.<ModuleNewsFragmentRainbowNewsBinding>inflate(inflater, R.layout.module_news_fragment_rainbow_news, null, false, bindingComponent);
  }

  public static ModuleNewsFragmentRainbowNewsBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ModuleNewsFragmentRainbowNewsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed here makes bind return the binding for this layout, which the cast
    // relies on.
    return (ModuleNewsFragmentRainbowNewsBinding)bind(bindingComponent, view, R.layout.module_news_fragment_rainbow_news);
  }
}
