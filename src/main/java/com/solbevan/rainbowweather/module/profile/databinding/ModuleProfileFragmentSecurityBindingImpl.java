/*
 * Binds the security screen layout to an IProfileSecurityView. The constructor maps 4 view slots,
 * creates one click callback with id 1 and marks a full rebind. executeBindings applies setAdjust
 * and attaches that callback to mboundView3 only when bit 0x2 is set, and the 0x1 bit from
 * setSecurity changes no view on its own. A click on mboundView3 reaches _internalCallbackOnClick,
 * which calls onChangePassWordClicked on whatever view is stored at that moment.
 */
package com.solbevan.rainbowweather.module.profile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solbevan.rainbowweather.module.profile.BR;

public class ModuleProfileFragmentSecurityBindingImpl extends ModuleProfileFragmentSecurityBinding implements com.solbevan.rainbowweather.module.profile.generated.callback.OnClickListener.Listener {

    /**
     * Both null: no included sub-layouts and no id-only views, so every slot comes from binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * The only click wrapper, created with id 1; it routes taps back into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Bit 0x1 means a new security view and 0x2 a full rebind; the starting value -1L is
     * overwritten with 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ModuleProfileFragmentSecurityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 slots: bindings[1] is the toolbar handed to the base class, and
        // the other three are kept in the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModuleProfileFragmentSecurityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nickEditToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.solbevan.rainbowweather.module.profile.generated.callback.OnClickListener(this, 1);
        // Runs after the callback exists, because the scheduled pass passes mCallback14 to
        // setThrottleClickListener.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 so the next pass reapplies every adapter and the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.security == variableId) {
            setSecurity((com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileSecurityView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view, sets bit 0x1, notifies observers and schedules a rebind. The click handler
     * reads mSecurity at click time, so the listener needs no reattaching.
     */
    @Override
    public void setSecurity(@Nullable com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileSecurityView Security) {
        this.mSecurity = Security;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.security);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Example: setSecurity right after construction leaves 0x2 | 0x1 = 0x3, so the block below
        // runs; a later setSecurity alone leaves 0x1 and the block is skipped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileSecurityView security = mSecurity;
        if ((dirtyFlags & 0x2L) != 0) {

            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView2, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setThrottleClickListener(this.mboundView3, mCallback14);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView3, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.nickEditToolbar, true);
        }
    }

    /**
     * Ignores sourceId because only one wrapper exists; with no security view set, the click is
     * dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileSecurityView security = mSecurity;
        // security != null
        boolean securityJavaLangObjectNull = false;


        securityJavaLangObjectNull = (security) != (null);
        if (securityJavaLangObjectNull) {
            security.onChangePassWordClicked();
        }
    }

    /**
     * Zero local fields are observed, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
