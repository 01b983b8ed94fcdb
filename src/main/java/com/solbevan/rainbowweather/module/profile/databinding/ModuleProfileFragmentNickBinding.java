/*
 * Holds the nickname layout's toolbar view and the IProfileNickView variable it binds to, and
 * supplies static factories that inflate R.layout.module_profile_fragment_nick or bind an existing
 * view. Overloads without a DataBindingComponent forward DataBindingUtil.getDefaultComponent() to
 * the overload that takes one, and the result is cast to this type. The subclass implements
 * setNickEdit.
 */
package com.solbevan.rainbowweather.module.profile.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solbevan.rainbowweather.module.profile.R;
import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;

public abstract class ModuleProfileFragmentNickBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout nickEditToolbar;
    /**
     * Written by the subclass setter and read by getNickEdit, the click handlers and the text
     * listener; it stays null until set.
     */
    @Bindable
    protected ProfileContract.IProfileNickView mNickEdit;

    /**
     * The subclass passes 1 for the local field count, which is the nickname ObservableField.
     */
    protected ModuleProfileFragmentNickBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout nickEditToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nickEditToolbar = nickEditToolbar;
    }
    /**
     * The Impl stores the value, sets dirty flag 0x2 and requests a rebind, which refreshes the
     * hint and the text.
     */
    public abstract void setNickEdit(@Nullable ProfileContract.IProfileNickView nickEdit);

    @Nullable
    public ProfileContract.IProfileNickView getNickEdit() {
        return mNickEdit;
    }

    @NonNull
    public static ModuleProfileFragmentNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleProfileFragmentNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModuleProfileFragmentNickBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.module_profile_fragment_nick, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleProfileFragmentNickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleProfileFragmentNickBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and false, so the root is returned unattached.
        return (ModuleProfileFragmentNickBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.module_profile_fragment_nick, null, false, bindingComponent);
    }
    public static ModuleProfileFragmentNickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleProfileFragmentNickBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view of this layout through ViewDataBinding's static bind.
        return (ModuleProfileFragmentNickBinding)bind(bindingComponent, view, R.layout.module_profile_fragment_nick);
    }
}
