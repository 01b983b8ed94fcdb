/*
 * Holds typed references to the news fragment layout's two frames and offers static factories that
 * inflate module_main_fragment_news or bind an already inflated view of it. The layout declares no
 * variables, so once it is created the binding only needs the concrete subclass's setup pass.
 */
package com.solbevan.rainbowweather.module.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solbevan.rainbowweather.module.main.R;

public abstract class ModuleMainFragmentNewsBinding extends ViewDataBinding {
  /**
   * Both frames are set once in the constructor and never change; mainNewsContainer comes from an
   * id-only slot and mainNewsToolbar from a tagged one.
   */
  @NonNull
  public final FrameLayout mainNewsContainer;

  @NonNull
  public final FrameLayout mainNewsToolbar;

  protected ModuleMainFragmentNewsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mainNewsContainer, FrameLayout mainNewsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainNewsContainer = mainNewsContainer;
    this.mainNewsToolbar = mainNewsToolbar;
  }

  @NonNull
  public static ModuleMainFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMainFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (ModuleMainFragmentNewsBinding)DataBindingUtil.<ModuleMainFragmentNewsBinding>inflate(inflater, R.layout.module_main_fragment_news, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ModuleMainFragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleMainFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the view is not attached and the caller places getRoot() itself.
    return (ModuleMainFragmentNewsBinding)DataBindingUtil.<ModuleMainFragmentNewsBinding>inflate(inflater, R.layout.module_main_fragment_news, null, false, bindingComponent);
  }

  public static ModuleMainFragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleMainFragmentNewsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a module_main_fragment_news layout for the cast to hold.
    return (ModuleMainFragmentNewsBinding)bind(bindingComponent, view, R.layout.module_main_fragment_news);
  }
}
