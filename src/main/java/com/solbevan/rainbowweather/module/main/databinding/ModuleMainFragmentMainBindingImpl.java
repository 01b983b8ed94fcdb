/*
 * Keeps the main fragment layout in sync with an IMainContentView through a bit mask of dirty
 * flags: 0x1 for the auto-IP observable, 0x2 for the location observable, 0x4 for a new view
 * object and 0x8 for a full invalidation. Setters and observable callbacks only set bits under a
 * lock and request a rebind. executeBindings later takes and clears the mask, re-reads only what
 * the set bits cover, and writes text, visibility and listeners. Clicks on four icons come back
 * through _internalCallbackOnClick and are forwarded to the bound view, so nothing reaches a view
 * while none is set.
 */
package com.solbevan.rainbowweather.module.main.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solbevan.rainbowweather.module.main.BR;
import com.solbevan.rainbowweather.module.main.R;
import com.solbevan.rainbowweather.module.main.contract.MainContract;
import com.solbevan.rainbowweather.module.main.generated.callback.OnClickListener;
import com.rd.PageIndicatorView;

import me.torvarex.base.databinding.ViewBindingAdapter;

public class ModuleMainFragmentMainBindingImpl extends ModuleMainFragmentMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed in fixed slots 11 to 15 of
        // the 16-entry array that mapBindings fills; the other slots hold views found through
        // their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainBgShadow, 11);
        sViewsWithIds.put(R.id.mainToolbarWeather, 12);
        sViewsWithIds.put(R.id.location, 13);
        sViewsWithIds.put(R.id.mainIndicator, 14);
        sViewsWithIds.put(R.id.contentVp, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView3, mboundView6 and mboundView7 have no id and are kept only so executeBindings can
     * write to them: slot 6 shows the location text, slot 7 is the icon shown or hidden by the
     * auto-IP flag, and slot 3 only receives setAdjust.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener carries the id that _internalCallbackOnClick switches on: 1 for the drawer, 2
     * for the profile, 3 for the news icon and 4 for home.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ModuleMainFragmentMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one past the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ModuleMainFragmentMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, 0 for getIsAutoIp and 1 for getLocation, matching
        // the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (android.support.v4.view.ViewPager) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (PageIndicatorView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            );
        // The tags used to locate views in mapBindings are cleared here, and setRootTag then ties
        // the root view to this binding.
        this.drawerOpen.setTag(null);
        this.mainHomeIcon.setTag(null);
        this.mainNewsIcon.setTag(null);
        this.mainProfile.setTag(null);
        this.mainToolbar.setTag(null);
        this.mainToolbarLocation.setTag(null);
        this.mainToolbarTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        // Called last so that the first pass sees every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x8 alone makes executeBindings redo every
                // branch, because both masks 0xd and 0xe include it, and it also runs the one-time
                // listener setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any dirty bit is set, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the main variable is known; any other id leaves the binding unchanged and returns
        // false.
        if (BR.main == variableId) {
            setMain((MainContract.IMainContentView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMain(@Nullable MainContract.IMainContentView Main) {
        this.mMain = Main;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both observables from the new view, which also
            // moves the registrations off the old view's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.main);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers match updateRegistration(0, …) and updateRegistration(1, …) in
            // executeBindings.
            case 0 :
                return onChangeMainIsAutoIp((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMainLocation((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainIsAutoIp(android.databinding.ObservableBoolean MainIsAutoIp, int fieldId) {
        // Only BR._all, the id an ObservableBoolean or ObservableField reports when its value is
        // set, marks the flag. Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainLocation(android.databinding.ObservableField<java.lang.String> MainLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainContract.IMainContentView main = mMain;
        java.lang.String MainLocation = null;
        boolean MainLocationJavaLangStringAutoIp = false;
        int mainIsAutoIpViewVISIBLEViewGONE = 0;
        java.lang.String mainLocationGet = null;
        android.databinding.ObservableBoolean mainIsAutoIp = null;
        android.databinding.ObservableField<java.lang.String> mainLocation = null;
        boolean mainIsAutoIpGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8, so the auto-IP value is re-read when it changed, when
                // the view was replaced or when everything was invalidated. For example, a
                // location change alone (0x2) skips this block and leaves the icon's visibility as
                // it was.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read Main.isAutoIp
                        mainIsAutoIp = (main != null) ? main.getIsAutoIp() : null;
                        // Registering, or registering null when there is no view, keeps slot 0
                        // listening to the current view's flag, which routes later changes to
                        // onChangeMainIsAutoIp.
                        updateRegistration(0, mainIsAutoIp);


                        if (mainIsAutoIp != null) {
                            // read Main.isAutoIp.get()
                            mainIsAutoIpGet = mainIsAutoIp.get();
                        }


                        if ((dirtyFlags & 0xdL) != 0) {
                            if (mainIsAutoIpGet) {
                                dirtyFlags |= 0x20L;
                            }
                            else {
                                dirtyFlags |= 0x10L;
                            }
                        }


                        // read Main.isAutoIp.get() ? View.VISIBLE : View.GONE
                        mainIsAutoIpViewVISIBLEViewGONE = (mainIsAutoIpGet) ? (0) : (8);
                }


                // 0xe is 0x2 | 0x4 | 0x8, the location counterpart of the mask above.
                if ((dirtyFlags & 0xeL) != 0) {
                        // read Main.location
                        mainLocation = (main != null) ? main.getLocation() : null;
                        updateRegistration(1, mainLocation);


                        if (mainLocation != null) {
                            // read Main.location.get()
                            mainLocationGet = mainLocation.get();
                        }


                        // A null location skips the comparison, so the flag stays false and the
                        // text below becomes null rather than throwing.
                        if (mainLocationGet != null) {
                            // read Main.location.get().equals("auto_ip")
                            MainLocationJavaLangStringAutoIp = mainLocationGet.equals("auto_ip");
                        }
                        if ((dirtyFlags & 0xeL) != 0) {
                            if (MainLocationJavaLangStringAutoIp) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // For example, a location of "auto_ip" shows 定位中, while a city name such as London
                // is shown unchanged.
                MainLocation = MainLocationJavaLangStringAutoIp ? "定位中" : mainLocationGet;
        }
        // The listeners and setAdjust calls do not depend on the view or its fields, so they run
        // only on full invalidation, normally the first pass after construction.
        if ((0x8L & dirtyFlags) != 0) {

            ViewBindingAdapter.setThrottleClickListener(this.drawerOpen, mCallback1);
            ViewBindingAdapter.setAdjust(this.drawerOpen, true);
            ViewBindingAdapter.setThrottleClickListener(this.mainHomeIcon, mCallback4);
            ViewBindingAdapter.setAdjust(this.mainHomeIcon, true);
            ViewBindingAdapter.setThrottleClickListener(this.mainNewsIcon, mCallback3);
            ViewBindingAdapter.setAdjust(this.mainNewsIcon, true);
            ViewBindingAdapter.setThrottleClickListener(this.mainProfile, mCallback2);
            ViewBindingAdapter.setAdjust(this.mainProfile, true);
            ViewBindingAdapter.setAdjust(this.mainToolbar, true);
            ViewBindingAdapter.setAdjust(this.mainToolbarLocation, true);
            ViewBindingAdapter.setAdjust(this.mainToolbarTime, true);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            ViewBindingAdapter.setAdjust(this.mboundView6, true);
            ViewBindingAdapter.setAdjust(this.mboundView7, true);
        }
        if ((0xeL & dirtyFlags) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, MainLocation);
        }
        if ((0xdL & dirtyFlags) != 0) {

            this.mboundView7.setVisibility(mainIsAutoIpViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mMain is read at click time, so clicks go to whichever view is bound now; before
        // setMain, or after it is set to null, the click is dropped.
        switch(sourceId) {
            case 1: {
                MainContract.IMainContentView main = mMain;
                if (main != null) {
                    main.onDrawMenuClicked();
                }
                break;
            }
            case 2: {
                MainContract.IMainContentView main = mMain;
                if (main != null) {
                    main.onProfileClicked();
                }
                break;
            }
            case 3: {
                MainContract.IMainContentView main = mMain;
                if (main != null) {
                    main.onYidianClicked();
                }
                break;
            }
            case 4: {
                MainContract.IMainContentView main = mMain;
                if (main != null) {
                    main.onHomeClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
