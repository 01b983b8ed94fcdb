/*
 * Binds the profile screen layout to an IProfileCenterView. The constructor maps 30 view slots,
 * keeps the views that have no base-class field, creates six click callbacks and marks a full
 * rebind. executeBindings applies setAdjust and attaches the callbacks through
 * setThrottleClickListener, but only when flag 0x2 is set. The 0x1 flag that setProfile adds
 * changes no view on its own. Clicks reach _internalCallbackOnClick, which reads the profile
 * stored at that moment and dispatches on the callback's source id, so replacing the profile needs
 * no listener rebinding.
 */
package com.solbevan.rainbowweather.module.profile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solbevan.rainbowweather.module.profile.BR;

/**
 * Implements the Listener side of the OnClickListener wrapper, so each wrapper built in the
 * constructor calls back into _internalCallbackOnClick with its own id.
 */
public class ModuleProfileFragmentProfileBindingImpl extends ModuleProfileFragmentProfileBinding implements com.solbevan.rainbowweather.module.profile.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null: the layout has no included sub-layouts and no views located only by id, so
     * mapBindings fills every slot from the views' binding tags.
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
    /**
     * Views held only here are named by their slot in the bindings array (mboundView10 is
     * bindings[10]), so executeBindings can reach them.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.ImageView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;

    /**
     * Each wrapper gets this binding and a fixed source id, from mCallback8 with 1 up to
     * mCallback13 with 6; _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Bit 0x1 means a new profile and bit 0x2 a full rebind; the starting value -1L has all bits
     * set and is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ModuleProfileFragmentProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 30 slots, indices 0 to 29. A view whose
        // type differs from the cast below fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ModuleProfileFragmentProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, and hands nine views to the
        // base constructor, which exposes them as div, div2, ivThemeColor and the other fields
        // used below.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so no view keeps
        // a stale binding tag.
        this.div.setTag(null);
        this.div2.setTag(null);
        this.ivThemeColor.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.FrameLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.constraint.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.moduleProfileCache.setTag(null);
        this.moduleProfileImageview.setTag(null);
        this.moduleProfileLogout.setTag(null);
        this.moduleProfileTextview.setTag(null);
        this.profileToolbar.setTag(null);
        this.tvThemeColor.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.solbevan.rainbowweather.module.profile.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.solbevan.rainbowweather.module.profile.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.solbevan.rainbowweather.module.profile.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.solbevan.rainbowweather.module.profile.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.solbevan.rainbowweather.module.profile.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.solbevan.rainbowweather.module.profile.generated.callback.OnClickListener(this, 3);
        // Comes last so every field and callback above exists before the scheduled executeBindings
        // reads them. It sets the flags to 0x2, so the first pass applies all adapters and
        // listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of ORing, which drops a pending 0x1. That is harmless
     * because only 0x2 drives executeBindings. requestRebind then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag bit still waits for executeBindings, which resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the BR.profile id is accepted, and any other id returns false, so generic callers learn
     * this layout ignores it. A non-null value of another type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.profile == variableId) {
            setProfile((com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileCenterView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view, sets bit 0x1, notifies profile observers and schedules a rebind. Click
     * handling reads mProfile when a click fires, so the new value applies at once; passing null
     * makes later clicks do nothing.
     */
    @Override
    public void setProfile(@Nullable com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileCenterView Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change made during this pass sets
        // fresh bits for the next one. Example: a new binding given a profile holds 0x2 | 0x1 =
        // 0x3, and 0x3 & 0x2 is nonzero, so the block runs. A later setProfile alone leaves 0x1,
        // and 0x1 & 0x2 is 0, so no view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileCenterView profile = mProfile;
        // Nothing inside depends on the profile: most views get setAdjust with true and six get a
        // throttled click listener, so this only needs to run on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.div, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.div2, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.ivThemeColor, true);
            // Click routing: mboundView10 has id 3 to onPasswordClicked, mboundView14 id 4 to
            // onThemeClicked, mboundView2 id 1 to onBackIconClicked, mboundView20 id 5 to
            // onClearCacheClicked, mboundView4 id 2 to onEditProfileClicked, and
            // moduleProfileLogout id 6 to onLogoutClicked.
            me.torvarex.base.databinding.ViewBindingAdapter.setThrottleClickListener(this.mboundView10, mCallback10);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView11, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView12, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView13, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setThrottleClickListener(this.mboundView14, mCallback11);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView15, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView16, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView17, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView2, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setThrottleClickListener(this.mboundView2, mCallback8);
            me.torvarex.base.databinding.ViewBindingAdapter.setThrottleClickListener(this.mboundView20, mCallback12);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView21, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView22, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView24, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView26, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView27, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView28, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView3, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setThrottleClickListener(this.mboundView4, mCallback9);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView4, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView7, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView8, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleProfileCache, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleProfileImageview, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setThrottleClickListener(this.moduleProfileLogout, mCallback13);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleProfileLogout, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleProfileTextview, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.profileToolbar, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.tvThemeColor, true);
        }
    }

    /**
     * With no profile set, the click is dropped. Otherwise the switch calls the IProfileCenterView
     * method that matches the wrapper's id; for example, a tap on mboundView20 arrives with id 5
     * and calls onClearCacheClicked. An id outside 1 to 6 matches no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileCenterView profile = mProfile;
        // profile != null
        boolean profileJavaLangObjectNull = false;



        profileJavaLangObjectNull = (profile) != (null);
        if (profileJavaLangObjectNull) {
            { switch(sourceId) {
                case 2: {
                    // event profile.onEditProfileClicked()
                    com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileCenterView profile1 = mProfile;
                    profile1.onEditProfileClicked();
                    break;
                }
                case 6: {
                    // event profile.onLogoutClicked()
                    com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileCenterView profile2 = mProfile;
                    profile2.onLogoutClicked();
                    break;
                }
                case 1: {
                    // event profile.onBackIconClicked()
                    com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileCenterView profile3 = mProfile;
                    profile3.onBackIconClicked();
                    break;
                }
                case 4: {
                    // event profile.onThemeClicked()
                    com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileCenterView profile4 = mProfile;
                    profile4.onThemeClicked();
                    break;
                }
                case 5: {
                    // event profile.onClearCacheClicked()
                    com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileCenterView profile5 = mProfile;
                    profile5.onClearCacheClicked();
                    break;
                }
                case 3: {
                    // event profile.onPasswordClicked()
                    com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileCenterView profile6 = mProfile;
                    profile6.onPasswordClicked();
                    break;
                }
            }}
        }
    }

    /**
     * No observable fields are registered (local field count 0), so there is no change to react to
     * and this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
