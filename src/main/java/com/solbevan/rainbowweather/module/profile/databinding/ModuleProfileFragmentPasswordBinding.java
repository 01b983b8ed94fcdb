/*
 * Binds the password-change layout, module_profile_fragment_password, to a
 * ProfileContract.IProfilePasswordView variable and exposes its div and toolbar views as fields.
 * Every static inflate and bind overload reaches DataBindingUtil with this layout id. When no
 * DataBindingComponent is passed, it uses the default one. Callers then hand in the view object
 * through setPassword, which the subclass implements; getPassword returns whatever was last
 * stored.
 */
package com.solbevan.rainbowweather.module.profile.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ModuleProfileFragmentPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View div;
    @NonNull
    public final android.widget.FrameLayout pswEditToolbar;
    /**
     * Last object passed to setPassword and returned unchanged by getPassword; null until one is
     * set.
     */
    @Bindable
    protected com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfilePasswordView mPassword;
    /**
     * Receives the div and toolbar views found by the subclass; _localFieldCount tells the base
     * class how many observable fields the subclass may register for change tracking.
     */
    protected ModuleProfileFragmentPasswordBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View div
        , android.widget.FrameLayout pswEditToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.div = div;
        this.pswEditToolbar = pswEditToolbar;
    }
    /**
     * ModuleProfileFragmentPasswordBindingImpl stores the value, marks flag 0x8 dirty and requests
     * a rebind, so the views refresh on the next binding pass rather than immediately.
     */
    public abstract void setPassword(@Nullable com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfilePasswordView Password);
    @Nullable
    public com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfilePasswordView getPassword() {
        return mPassword;
    }
    @NonNull
    public static ModuleProfileFragmentPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters for the returned root view.
     */
    @NonNull
    public static ModuleProfileFragmentPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ModuleProfileFragmentPasswordBinding>inflate(inflater, com.solbevan.rainbowweather.module.profile.R.layout.module_profile_fragment_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleProfileFragmentPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleProfileFragmentPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ModuleProfileFragmentPasswordBinding>inflate(inflater, com.solbevan.rainbowweather.module.profile.R.layout.module_profile_fragment_password, null, false, bindingComponent);
    }
    public static ModuleProfileFragmentPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated module_profile_fragment_password layout, since the
     * returned binding is cast to this type.
     */
    public static ModuleProfileFragmentPasswordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ModuleProfileFragmentPasswordBinding)bind(bindingComponent, view, com.solbevan.rainbowweather.module.profile.R.layout.module_profile_fragment_password);
    }
}
