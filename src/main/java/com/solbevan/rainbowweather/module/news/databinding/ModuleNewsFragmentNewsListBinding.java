/*
 * Typed view binding for the module_news_fragment_news_list layout. It exposes the RecyclerView as
 * a final field set in the constructor and holds the bound INewsListView. Each static inflate and
 * bind method resolves through DataBindingUtil with that layout id. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). How setNewsList stores the view is left to
 * the concrete subclass.
 */
package com.solbevan.rainbowweather.module.news.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.contract.NewsContract;

public abstract class ModuleNewsFragmentNewsListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView newsListView;

  /**
   * Starts null. getNewsList returns whatever the subclass stored here.
   */
  @Bindable
  protected NewsContract.INewsListView mNewsList;

  protected ModuleNewsFragmentNewsListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView newsListView) {
    super(bindingComponent, root, localFieldCount);
    this.newsListView = newsListView;
  }

  public abstract void setNewsList(@Nullable NewsContract.INewsListView newsList);

  @Nullable
  public NewsContract.INewsListView getNewsList() {
    return mNewsList;
  }

  @NonNull
  public static ModuleNewsFragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true and a non-null root, the inflated list layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleNewsFragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ModuleNewsFragmentNewsListBinding>inflate(inflater, R.layout.module_news_fragment_news_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModuleNewsFragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleNewsFragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the returned root into a
    // hierarchy itself.
    return android.databinding.DataBindingUtil.<ModuleNewsFragmentNewsListBinding>inflate(inflater, R.layout.module_news_fragment_news_list, null, false, bindingComponent);
  }

  public static ModuleNewsFragmentNewsListBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ModuleNewsFragmentNewsListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing this layout's id makes bind return the binding for that layout, which the cast
    // depends on.
    return (ModuleNewsFragmentNewsListBinding)bind(bindingComponent, view, R.layout.module_news_fragment_news_list);
  }
}
