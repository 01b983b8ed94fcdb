/*
 * Binds the weather detail layout: a LinearLayout root holding the toolbar FrameLayout and four
 * TextViews that show the detail view's lifestyle type, location, brief and text. setDetail raises
 * flag 0x1 and requests a rebind, while invalidateAll, run once from the constructor, sets flag
 * 0x2. executeBindings reads all four strings whenever either flag is set and applies setAdjust to
 * the toolbar and TextViews only when flag 0x2 is set. It then writes the texts.
 */
package com.solbevan.rainbowweather.module.weather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevan.rainbowweather.module.weather.BR;
import com.solbevan.rainbowweather.module.weather.contract.WeatherContract;

import me.torvarex.base.databinding.ViewBindingAdapter;

public class ModuleWeatherFragmentDetailBindingImpl extends ModuleWeatherFragmentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all six are located through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ModuleWeatherFragmentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 the toolbar, and 2 to 5 the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleWeatherFragmentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the superclass as the public toolbar field; the other slots stay private
        // here.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.moduleWeatherDetailToolBar.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone; the next pass still refreshes the
                // texts because it tests 0x3.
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
        if (BR.detail == variableId) {
            setDetail((WeatherContract.IWeatherDetailView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable WeatherContract.IWeatherDetailView Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll survives until the pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.detail on this binding are told before the rebind is queued.
        notifyPropertyChanged(BR.detail);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // detail.lifestyleType
        String detailLifestyleType = null;
        // detail.location
        String detailLocation = null;
        // detail.brf
        String detailBrf = null;
        // detail
        WeatherContract.IWeatherDetailView detail = mDetail;
        // detail.txt
        String detailTxt = null;

        // Mask 0x3 covers a new detail and the initial pass alike; for example, flags 0x1 after
        // setDetail read the getters, and flags 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null detail all four strings stay null, and the TextViews are given null
                // text.
                if (detail != null) {
                    // read detail.lifestyleType
                    detailLifestyleType = detail.getLifestyleType();
                    // read detail.location
                    detailLocation = detail.getLocation();
                    // read detail.brf
                    detailBrf = detail.getBrf();
                    // read detail.txt
                    detailTxt = detail.getTxt();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            // These setAdjust calls run only when flag 0x2 is set, which only invalidateAll
            // raises; after setDetail alone (flags 0x1) they are skipped.
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            ViewBindingAdapter.setAdjust(this.mboundView4, true);
            ViewBindingAdapter.setAdjust(this.mboundView5, true);
            // The toolbar gets the same adjustment as the TextViews.
            ViewBindingAdapter.setAdjust(this.moduleWeatherDetailToolBar, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, detailLifestyleType);
            // After view 2 takes the lifestyle type, views 3 to 5 take the location, brief and
            // text, in that order.
            TextViewBindingAdapter.setText(this.mboundView3, detailLocation);
            TextViewBindingAdapter.setText(this.mboundView4, detailBrf);
            TextViewBindingAdapter.setText(this.mboundView5, detailTxt);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
