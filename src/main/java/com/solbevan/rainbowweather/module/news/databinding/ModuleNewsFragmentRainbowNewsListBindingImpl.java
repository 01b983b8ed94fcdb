/*
 * Concrete binding for the news-list layout, whose only bound view is the RecyclerView at slot 0.
 * No views are looked up by id and the layout has no expressions, so executeBindings just clears
 * the dirty flags and touches no view. invalidateAll still sets flag 0x2 and requests a rebind,
 * which keeps hasPendingBindings true until that pass runs.
 */
package com.solbevan.rainbowweather.module.news.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solbevan.rainbowweather.module.news.BR;
import com.solbevan.rainbowweather.module.news.contract.NewsContract;

public class ModuleNewsFragmentRainbowNewsListBindingImpl extends ModuleNewsFragmentRainbowNewsListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ModuleNewsFragmentRainbowNewsListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the RecyclerView, found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ModuleNewsFragmentRainbowNewsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[0]
            );
        // Clears the binding tag now that the view is mapped.
        this.rainbowList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell the variable is not part of this
        // layout.
        if (BR.rainbowList == variableId) {
            setRainbowList((NewsContract.IRainbowNewsListView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRainbowList(@Nullable NewsContract.IRainbowNewsListView RainbowList) {
        // Only stores the value; no flag is raised and no rebind is requested.
        this.mRainbowList = RainbowList;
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
            // Taking the flags and resetting them is the pass's only effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rainbowList
        flag 1 (0x2L): null
    flag mapping end*/
}
