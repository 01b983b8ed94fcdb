/*
 * Declares the binding type for the theme screen layout: it exposes four views from the inflated
 * layout (a ViewPager, a toolbar FrameLayout, a PageIndicatorView and a RecyclerView) plus the
 * IProfileThemeView variable, and leaves setTheme to a subclass. Every static inflate and bind
 * overload resolves to R.layout.module_profile_fragment_theme and falls back to the default
 * DataBindingComponent when none is given.
 */
package com.solbevan.rainbowweather.module.profile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solbevan.rainbowweather.module.profile.R;
import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;
import com.rd.PageIndicatorView;

public abstract class ModuleProfileFragmentThemeBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager itemVp;
    @NonNull
    public final FrameLayout themeEditToolbar;
    @NonNull
    public final PageIndicatorView themeIndicator;
    @NonNull
    public final RecyclerView themeList;
    @Bindable
    protected ProfileContract.IProfileThemeView mTheme;

    /**
     * Keeps the four views in final fields; the subclass supplies them from its mapped layout, so
     * they are fixed for the binding's life.
     */
    protected ModuleProfileFragmentThemeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
         , ViewPager itemVp, FrameLayout themeEditToolbar, PageIndicatorView themeIndicator
         , RecyclerView themeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemVp = itemVp;
        this.themeEditToolbar = themeEditToolbar;
        this.themeIndicator = themeIndicator;
        this.themeList = themeList;
    }

    @Nullable
    public ProfileContract.IProfileThemeView getTheme() {
        return mTheme;
    }

    /**
     * Left abstract; an implementation must store the value in mTheme for getTheme to return it.
     */
    public abstract void setTheme(@Nullable ProfileContract.IProfileThemeView Theme);

    /**
     * Inflates with the default component; when attachToParent is true the inflated view is added
     * to root.
     */
    @NonNull
    public static ModuleProfileFragmentThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleProfileFragmentThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ModuleProfileFragmentThemeBinding)android.databinding.DataBindingUtil
            .<ModuleProfileFragmentThemeBinding>inflate(inflater, R.layout.module_profile_fragment_theme, root, attachToParent, bindingComponent);
    }
    /**
     * Inflates detached with no parent, so the caller adds getRoot() to a container itself.
     */
    @NonNull
    public static ModuleProfileFragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleProfileFragmentThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ModuleProfileFragmentThemeBinding)android.databinding.DataBindingUtil
            .<ModuleProfileFragmentThemeBinding>inflate(inflater, R.layout.module_profile_fragment_theme, null, false, bindingComponent);
    }
    /**
     * Binds an existing view inflated from this layout instead of inflating a new one.
     */
    public static ModuleProfileFragmentThemeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModuleProfileFragmentThemeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ModuleProfileFragmentThemeBinding)bind(bindingComponent, view, R.layout.module_profile_fragment_theme);
    }
}
