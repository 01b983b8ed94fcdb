/*
 * Declares the typed binding for the news-list fragment layout, which holds one RecyclerView and
 * one bindable rainbowList variable. The static inflate and bind factories all route to
 * DataBindingUtil or ViewDataBinding with this layout id. The default-component overloads forward
 * to the explicit-component ones, and the concrete subclass supplies the variable setter.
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

public abstract class ModuleNewsFragmentRainbowNewsListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rainbowList;

  @Bindable
  protected NewsContract.IRainbowNewsListView mRainbowList;

  /**
   * localFieldCount is the number of observable fields the subclass watches; the RecyclerView
   * arrives already located by the subclass's mapBindings.
   */
  protected ModuleNewsFragmentRainbowNewsListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView rainbowList) {
    super(bindingComponent, root, localFieldCount);
    this.rainbowList = rainbowList;
  }

  /**
   * Implemented by the subclass; getRainbowList returns whatever was last stored, and null until
   * then.
   */
  public abstract void setRainbowList(@Nullable NewsContract.IRainbowNewsListView rainbowList);

  @Nullable
  public NewsContract.IRainbowNewsListView getRainbowList() {
    return mRainbowList;
  }

  @NonNull
  public static ModuleNewsFragmentRainbowNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleNewsFragmentRainbowNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The generic cast relies on this layout id producing a
    // ModuleNewsFragmentRainbowNewsListBinding.
    return android.databinding.DataBindingUtil.<ModuleNewsFragmentRainbowNewsListBinding>inflate(inflater, R.layout.module_news_fragment_rainbow_news_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModuleNewsFragmentRainbowNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleNewsFragmentRainbowNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the root view is inflated detached, and attachToRoot is forced to false.
    return android.databinding.DataBindingUtil.<ModuleNewsFragmentRainbowNewsListBinding>inflate(inflater, R.layout.module_news_fragment_rainbow_news_list, null, false, bindingComponent);
  }

  public static ModuleNewsFragmentRainbowNewsListBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ModuleNewsFragmentRainbowNewsListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that is already inflated; the cast holds only when the view came from this
    // layout.
    return (ModuleNewsFragmentRainbowNewsListBinding)bind(bindingComponent, view, R.layout.module_news_fragment_rainbow_news_list);
  }
}
