/*
 * Typed view binding for the module_news_fragment_news layout. It exposes the tab layout and view
 * pager as final fields set once in the constructor, and holds the bound INewsView. Each static
 * inflate and bind method goes through DataBindingUtil with that layout id. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). How setNews stores the view is left to
 * the concrete subclass.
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

import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.contract.NewsContract;

public abstract class ModuleNewsFragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout newsTabLayout;

  @NonNull
  public final ViewPager newsVp;

  /**
   * Starts null. getNews returns whatever the subclass stored here.
   */
  @Bindable
  protected NewsContract.INewsView mNews;

  protected ModuleNewsFragmentNewsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TabLayout newsTabLayout, ViewPager newsVp) {
    super(bindingComponent, root, localFieldCount);
    this.newsTabLayout = newsTabLayout;
    this.newsVp = newsVp;
  }

  public abstract void setNews(@Nullable NewsContract.INewsView news);

  @Nullable
  public NewsContract.INewsView getNews() {
    return mNews;
  }

  @NonNull
  public static ModuleNewsFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true and a non-null root, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleNewsFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ModuleNewsFragmentNewsBinding>inflate(inflater, R.layout.module_news_fragment_news, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModuleNewsFragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleNewsFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return android.databinding.DataBindingUtil.<ModuleNewsFragmentNewsBinding>inflate(inflater, R.layout.module_news_fragment_news, null, false, bindingComponent);
  }

  public static ModuleNewsFragmentNewsBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ModuleNewsFragmentNewsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // bind is given this layout's id so the binding it returns belongs to that layout, which the
    // cast relies on.
    return (ModuleNewsFragmentNewsBinding)bind(bindingComponent, view, R.layout.module_news_fragment_news);
  }
}
