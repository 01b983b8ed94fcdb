/*
 * Declares the binding type for the security screen layout: it holds the IProfileSecurityView
 * variable and the toolbar view, and a subclass supplies setSecurity. Every static inflate and
 * bind overload ends on R.layout.module_profile_fragment_security and uses the default
 * DataBindingComponent when none is passed.
 */
package com.solbevan.rainbowweather.module.profile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solbevan.rainbowweather.module.profile.R;
import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;

public abstract class ModuleProfileFragmentSecurityBinding extends ViewDataBinding {

    @Bindable
    protected ProfileContract.IProfileSecurityView mSecurity;
    @NonNull
    public final FrameLayout nickEditToolbar;

    /**
     * Keeps the toolbar in a final field, so it is fixed for the binding's whole life.
     */
    protected ModuleProfileFragmentSecurityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
         , FrameLayout nickEditToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nickEditToolbar = nickEditToolbar;
    }

    @Nullable
    public ProfileContract.IProfileSecurityView getSecurity() {
        return mSecurity;
    }

    /**
     * Left abstract; an implementation must store the value in mSecurity for getSecurity to return
     * it.
     */
    public abstract void setSecurity(@Nullable ProfileContract.IProfileSecurityView Security);

    /**
     * Inflates with the default component; when attachToParent is true the inflated view is added
     * to root.
     */
    @NonNull
    public static ModuleProfileFragmentSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleProfileFragmentSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ModuleProfileFragmentSecurityBinding)android.databinding.DataBindingUtil
            .<ModuleProfileFragmentSecurityBinding>inflate(inflater, R.layout.module_profile_fragment_security, root, attachToParent, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container.
     */
    @NonNull
    public static ModuleProfileFragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleProfileFragmentSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ModuleProfileFragmentSecurityBinding)android.databinding.DataBindingUtil
            .<ModuleProfileFragmentSecurityBinding>inflate(inflater, R.layout.module_profile_fragment_security, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ModuleProfileFragmentSecurityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModuleProfileFragmentSecurityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ModuleProfileFragmentSecurityBinding)bind(bindingComponent, view, R.layout.module_profile_fragment_security);
    }
}
