/*
 * Binds the profile-center layout, module_profile_fragment_profile, to a
 * ProfileContract.IProfileCenterView variable and holds nine of that layout's views as public
 * final fields. Every static inflate and bind overload resolves through DataBindingUtil with this
 * layout id. When no DataBindingComponent is given, it uses the default one. setProfile is left
 * abstract, so storing the variable and deciding when views refresh belongs to the concrete
 * subclass that DataBindingUtil creates.
 */
package com.solbevan.rainbowweather.module.profile.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ModuleProfileFragmentProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View div;
    @NonNull
    public final android.view.View div2;
    @NonNull
    public final android.widget.ImageView ivThemeColor;
    @NonNull
    public final android.widget.TextView moduleProfileCache;
    @NonNull
    public final android.widget.ImageView moduleProfileImageview;
    @NonNull
    public final android.widget.TextView moduleProfileLogout;
    @NonNull
    public final android.widget.TextView moduleProfileTextview;
    @NonNull
    public final android.widget.FrameLayout profileToolbar;
    @NonNull
    public final android.widget.TextView tvThemeColor;
    /**
     * Last object handed to setProfile, returned unchanged by getProfile; null until one is set.
     */
    @Bindable
    protected com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileCenterView mProfile;
    /**
     * The subclass locates the nine views and passes them in; _localFieldCount is the number of
     * observable fields it may register for change tracking.
     */
    protected ModuleProfileFragmentProfileBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View div
        , android.view.View div2
        , android.widget.ImageView ivThemeColor
        , android.widget.TextView moduleProfileCache
        , android.widget.ImageView moduleProfileImageview
        , android.widget.TextView moduleProfileLogout
        , android.widget.TextView moduleProfileTextview
        , android.widget.FrameLayout profileToolbar
        , android.widget.TextView tvThemeColor
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.div = div;
        this.div2 = div2;
        this.ivThemeColor = ivThemeColor;
        this.moduleProfileCache = moduleProfileCache;
        this.moduleProfileImageview = moduleProfileImageview;
        this.moduleProfileLogout = moduleProfileLogout;
        this.moduleProfileTextview = moduleProfileTextview;
        this.profileToolbar = profileToolbar;
        this.tvThemeColor = tvThemeColor;
    }
    /**
     * Abstract here, so storing the value and scheduling a rebind are left to the concrete
     * subclass.
     */
    public abstract void setProfile(@Nullable com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileCenterView Profile);
    @Nullable
    public com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileCenterView getProfile() {
        return mProfile;
    }
    /**
     * Convenience form that supplies DataBindingUtil's default component.
     */
    @NonNull
    public static ModuleProfileFragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters for the returned root view.
     */
    @NonNull
    public static ModuleProfileFragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ModuleProfileFragmentProfileBinding>inflate(inflater, com.solbevan.rainbowweather.module.profile.R.layout.module_profile_fragment_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleProfileFragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static ModuleProfileFragmentProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ModuleProfileFragmentProfileBinding>inflate(inflater, com.solbevan.rainbowweather.module.profile.R.layout.module_profile_fragment_profile, null, false, bindingComponent);
    }
    public static ModuleProfileFragmentProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated module_profile_fragment_profile layout, since the
     * returned binding is cast to this type.
     */
    public static ModuleProfileFragmentProfileBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ModuleProfileFragmentProfileBinding)bind(bindingComponent, view, com.solbevan.rainbowweather.module.profile.R.layout.module_profile_fragment_profile);
    }
}
