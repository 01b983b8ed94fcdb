/*
 * Binds the weather forecast layout: a LinearLayout root with the toolbar, two TextViews, a
 * TabLayout and a ViewPager. Only the forecast's location reaches the UI, written to the second
 * TextView; the first TextView, like the toolbar, only receives setAdjust. setForecast raises flag
 * 0x1, the constructor's invalidateAll sets 0x2, and executeBindings consumes both.
 */
package com.solbevan.rainbowweather.module.weather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevan.rainbowweather.module.weather.BR;
import com.solbevan.rainbowweather.module.weather.R;
import com.solbevan.rainbowweather.module.weather.contract.WeatherContract;

import me.torvarex.base.databinding.ViewBindingAdapter;

public class ModuleWeatherFragmentForecastBindingImpl extends ModuleWeatherFragmentForecastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Tab and pager are matched by id into slots 4 and 5; the other four views come from
        // binding tags.
        sViewsWithIds.put(R.id.tl_tab, 4);
        sViewsWithIds.put(R.id.vp_content, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ModuleWeatherFragmentForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the toolbar, 2 and 3 the TextViews, 4 the tab and 5 the
        // pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModuleWeatherFragmentForecastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TabLayout) bindings[4]
            , (ViewPager) bindings[5]
            );
        // The root and both TextViews stay private; only tagged views get their tags cleared
        // below.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tab and pager are left alone because, being matched by id, they carry no binding tag.
        this.moduleWeatherDetailToolBar.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending 0x1, but the pass still reads the location
                // because it tests 0x3.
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
        if (BR.forecast == variableId) {
            setForecast((WeatherContract.IWeatherForecastView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForecast(@Nullable WeatherContract.IWeatherForecastView Forecast) {
        this.mForecast = Forecast;
        synchronized(this) {
            // ORed so that an earlier pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.forecast);
        // Requests one pass; repeated sets before it runs merge into the same flags.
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
        // forecast
        WeatherContract.IWeatherForecastView forecast = mForecast;
        // forecast.location
        String forecastLocation = null;

        // Either flag triggers the read; for instance, the first pass (flags 0x2) and a later
        // setForecast (flags 0x1) both fetch the location.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null forecast leaves the location null, which clears mboundView3's text.
                if (forecast != null) {
                    // read forecast.location
                    forecastLocation = forecast.getLocation();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            // Runs only on flag 0x2, so only passes after invalidateAll adjust these views.
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            ViewBindingAdapter.setAdjust(this.moduleWeatherDetailToolBar, true);
        }
        // Only mboundView3 is written; mboundView2 gets no text from this binding.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, forecastLocation);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forecast
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
