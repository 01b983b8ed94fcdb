/*
 * Binds the profile edit-info layout to an IProfileEditView: it collects the layout's views, runs
 * a one-time setup pass over them and routes three clicks to the view's methods. The constructor
 * maps eleven view slots, stores them, creates three click listeners numbered 1 to 3 and calls
 * invalidateAll, which sets dirty flag 0x2 and requests a rebind. executeBindings then acts only
 * on flag 0x2, passing the views to ViewBindingAdapter and attaching the listeners. Each click
 * reaches _internalCallbackOnClick with its number and calls the matching method on whichever
 * IProfileEditView is held at that moment.
 */
package com.solbevan.rainbowweather.module.profile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solbevan.rainbowweather.module.profile.BR;
import com.solbevan.rainbowweather.module.profile.R;
import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;

import me.torvarex.base.databinding.ViewBindingAdapter;

public class ModuleProfileFragmentEditInfoBindingImpl extends ModuleProfileFragmentEditInfoBinding implements com.solbevan.rainbowweather.module.profile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings finds the div view by id and stores it in slot 10, while slots 0 to 9 are
        // filled from the views' tags.
        sViewsWithIds.put(R.id.div, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ModuleProfileFragmentEditInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the ten tagged views plus div at index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ModuleProfileFragmentEditInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable value is watched, so onFieldChange never marks
        // anything dirty.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Each tag that mapBindings used is cleared once its view is stored.
        this.headerIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.moduleProfileEditNick.setTag(null);
        this.profileEditToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.solbevan.rainbowweather.module.profile.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.solbevan.rainbowweather.module.profile.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.solbevan.rainbowweather.module.profile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1. Nothing is lost, because executeBindings has
                // no branch for 0x1.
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
        if (BR.profileEdit == variableId) {
            setProfileEdit((ProfileContract.IProfileEditView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileEdit(@Nullable ProfileContract.IProfileEditView ProfileEdit) {
        this.mProfileEdit = ProfileEdit;
        synchronized(this) {
            // Flag 0x1 requests a rebind, but executeBindings reads nothing for it. The click
            // handlers fetch mProfileEdit when clicked, so a new view takes effect on the next
            // click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profileEdit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a setter running during the pass marks a
        // new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileEditView profileEdit = mProfileEdit;

        // Runs only after invalidateAll; setting a new IProfileEditView alone (0x1) leaves the
        // views untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setAdjust(this.headerIcon, true);
            ViewBindingAdapter.setThrottleClickListener(this.mboundView2, mCallback2);
            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            // Slot 3 gets a plain setOnClickListener, while slots 2 and 6 go through
            // setThrottleClickListener. Only the onHeaderIconClicked click (source 2) bypasses
            // that adapter.
            this.mboundView3.setOnClickListener(mCallback3);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            ViewBindingAdapter.setAdjust(this.mboundView4, true);
            ViewBindingAdapter.setThrottleClickListener(this.mboundView6, mCallback4);
            ViewBindingAdapter.setAdjust(this.mboundView7, true);
            ViewBindingAdapter.setAdjust(this.mboundView9, true);
            ViewBindingAdapter.setAdjust(this.moduleProfileEditNick, true);
            ViewBindingAdapter.setAdjust(this.profileEditToolbar, true);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // profileEdit
                com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileEditView profileEdit = mProfileEdit;
                // profileEdit != null
                boolean profileEditJavaLangObjectNull = false;



                // The view is read once into a local. When no IProfileEditView is set, the click
                // is dropped without error.
                profileEditJavaLangObjectNull = (profileEdit) != (null);
                if (profileEditJavaLangObjectNull) {


                    profileEdit.goback();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // profileEdit
                com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileEditView profileEdit = mProfileEdit;
                // profileEdit != null
                boolean profileEditJavaLangObjectNull = false;



                profileEditJavaLangObjectNull = (profileEdit) != (null);
                if (profileEditJavaLangObjectNull) {


                    profileEdit.onHeaderIconClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // profileEdit
                com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileEditView profileEdit = mProfileEdit;
                // profileEdit != null
                boolean profileEditJavaLangObjectNull = false;



                profileEditJavaLangObjectNull = (profileEdit) != (null);
                if (profileEditJavaLangObjectNull) {


                    profileEdit.onUserNameClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): profileEdit
        flag 1 (0x2L): null
    flag mapping end*/
}
