/*
 * Concrete binding for the news fragment layout. The constructor maps the layout's views into a
 * three-slot array, keeps the root LinearLayout, clears the tags on the bound views and schedules
 * a first rebind. Only one dirty bit is used: invalidateAll sets it, and executeBindings consumes
 * it by calling ViewBindingAdapter.setAdjust on the tab layout with true. setNews only stores the
 * view, so it never triggers a rebind.
 */
package com.solbevan.rainbowweather.module.news.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solbevan.rainbowweather.module.news.BR;
import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.contract.NewsContract;

import me.torvarex.base.databinding.ViewBindingAdapter;

public class ModuleNewsFragmentNewsBindingImpl extends ModuleNewsFragmentNewsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view pager is located by its id into slot 2. mapBindings fills slot 0 with the root
        // and slot 1 with the tab layout, which the constructor's casts expect.
        sViewsWithIds.put(R.id.newsVp, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModuleNewsFragmentNewsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModuleNewsFragmentNewsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.TabLayout) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once the views are mapped; the views are then reached through the
        // fields.
        this.mboundView0.setTag(null);
        this.newsTabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit executeBindings checks, so
                // hasPendingBindings reports true until that pass runs.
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
        // Only BR.news is handled. Any other id returns false and leaves the binding unchanged.
        if (BR.news == variableId) {
            setNews((NewsContract.INewsView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable NewsContract.INewsView News) {
        this.mNews = News;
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
            // The flags are copied and cleared under the lock, so a change made while binding runs
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindingAdapter.setAdjust(this.newsTabLayout, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
