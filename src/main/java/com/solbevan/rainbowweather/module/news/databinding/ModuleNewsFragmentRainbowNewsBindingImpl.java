/*
 * Binds the news-channel fragment layout: a LinearLayout container holding a TabLayout and a
 * ViewPager. The constructor maps the three views, then invalidateAll marks the constant flag 0x2
 * and requests a rebind. executeBindings later consumes the flags and applies setAdjust to the tab
 * strip. The rainbow variable is only stored, so setting it never marks a flag or triggers work.
 */
package com.solbevan.rainbowweather.module.news.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solbevan.rainbowweather.module.news.BR;
import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.contract.NewsContract;

import me.torvarex.base.databinding.ViewBindingAdapter;

public class ModuleNewsFragmentRainbowNewsBindingImpl extends ModuleNewsFragmentRainbowNewsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ViewPager is found by its id rather than by a binding tag, and lands in slot 2 of
        // the three-slot bindings array.
        sViewsWithIds.put(R.id.rainbowVp, 2);
    }

    public ModuleNewsFragmentRainbowNewsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleNewsFragmentRainbowNewsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.design.widget.TabLayout) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        // Tagged views have their binding tags cleared once they are mapped; the ViewPager,
        // matched by id, has no tag to clear.
        this.rainbowContainer.setTag(null);
        this.rainbowTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only flag 1 is set; this replaces the all-ones
                // initial value during construction.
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
        if (BR.rainbow == variableId) {
            setRainbow((NewsContract.IRainbowNewsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRainbow(@Nullable NewsContract.IRainbowNewsView Rainbow) {
        // Stores the view without setting a dirty flag or requesting a rebind.
        this.mRainbow = Rainbow;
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
            // Flags are read and cleared under the lock, so flags raised during binding wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setAdjust(this.rainbowTab, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rainbow
        flag 1 (0x2L): null
    flag mapping end*/
}
