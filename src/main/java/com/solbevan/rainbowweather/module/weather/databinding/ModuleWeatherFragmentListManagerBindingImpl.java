/*
 * Concrete binding for the list-manager layout. The constructor maps five views, keeps the ones it
 * drives, builds the click callback and calls invalidateAll. executeBindings acts only on flag
 * 0x2, which invalidateAll sets, to apply setAdjust to both TextViews and the toolbar and a
 * throttled click listener to the second TextView. setListManager sets flag 0x1, which no binding
 * reads, because the click handler reads mListManager at click time.
 */
package com.solbevan.rainbowweather.module.weather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevan.rainbowweather.module.weather.BR;
import com.solbevan.rainbowweather.module.weather.R;
import com.solbevan.rainbowweather.module.weather.contract.WeatherContract;
import com.solbevan.rainbowweather.module.weather.generated.callback.OnClickListener;

import me.torvarex.base.databinding.ViewBindingAdapter;

public class ModuleWeatherFragmentListManagerBindingImpl extends ModuleWeatherFragmentListManagerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id and lands in slot 4 of the mapped array; slots 0 to
        // 3 hold views found through their binding tags.
        sViewsWithIds.put(R.id.module_weather_list, 4);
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
    @Nullable
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    public ModuleWeatherFragmentListManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: four tagged views plus the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModuleWeatherFragmentListManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are watched, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.moduleWeatherToolBar.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so a pending 0x1 is dropped; no binding reads
                // that flag.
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
        // Returns false for any id other than BR.listManager, so callers learn this layout does
        // not declare that variable.
        if (BR.listManager == variableId) {
            setListManager((WeatherContract.IWeatherListManagerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListManager(@Nullable WeatherContract.IWeatherListManagerView ListManager) {
        this.mListManager = ListManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.listManager);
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
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // marks them again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            // The listener is built once in the constructor and looks up the list manager on each
            // click, so a manager change needs no rebind here.
            ViewBindingAdapter.setThrottleClickListener(this.mboundView3, mCallback1);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            ViewBindingAdapter.setAdjust(this.moduleWeatherToolBar, true);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listManager
        WeatherContract.IWeatherListManagerView listManager = mListManager;
        // listManager != null
        boolean listManagerJavaLangObjectNull = false;



        listManagerJavaLangObjectNull = (listManager) != (null);
        if (listManagerJavaLangObjectNull) {


            // A click before setListManager, or after it was given null, does nothing.
            listManager.onOpenSearchClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listManager
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
