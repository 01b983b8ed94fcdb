/*
 * Holds the views of the profile edit-info layout that have ids, plus the IProfileEditView
 * variable the layout binds to, and offers static factories that inflate or bind that layout.
 * Every inflate and bind overload without a DataBindingComponent passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload asks
 * DataBindingUtil for the binding of R.layout.module_profile_fragment_edit_info and casts it to
 * this type. Storing the variable is left to the subclass through setProfileEdit.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevan.rainbowweather.module.profile.R;
import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;

public abstract class ModuleProfileFragmentEditInfoBinding extends ViewDataBinding {
    @NonNull
    public final View div;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final TextView moduleProfileEditNick;
    @NonNull
    public final FrameLayout profileEditToolbar;
    /**
     * Written by the subclass's setter and read by getProfileEdit and by the click handlers; it
     * stays null until a view is set.
     */
    @Bindable
    protected ProfileContract.IProfileEditView mProfileEdit;

    /**
     * The subclass passes the views it pulled from the layout and the number of observable fields
     * it watches.
     */
    protected ModuleProfileFragmentEditInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , View div
        , ImageView headerIcon
        , TextView moduleProfileEditNick
        , FrameLayout profileEditToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.div = div;
        this.headerIcon = headerIcon;
        this.moduleProfileEditNick = moduleProfileEditNick;
        this.profileEditToolbar = profileEditToolbar;
    }
    /**
     * The Impl stores the value, marks flag 0x1 dirty and requests a rebind.
     */
    public abstract void setProfileEdit(@Nullable ProfileContract.IProfileEditView profileEdit);

    @Nullable
    public ProfileContract.IProfileEditView getProfileEdit() {
        return mProfileEdit;
    }

    @NonNull
    public static ModuleProfileFragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleProfileFragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ModuleProfileFragmentEditInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.module_profile_fragment_edit_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModuleProfileFragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ModuleProfileFragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned root is not attached to any ViewGroup.
        return (ModuleProfileFragmentEditInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.module_profile_fragment_edit_info, null, false, bindingComponent);
    }
    public static ModuleProfileFragmentEditInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ModuleProfileFragmentEditInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an already inflated view through ViewDataBinding's static bind with this layout
        // id.
        return (ModuleProfileFragmentEditInfoBinding)bind(bindingComponent, view, R.layout.module_profile_fragment_edit_info);
    }
}
