/*
 * Binds the theme-editing layout to an IProfileThemeView. The constructor pulls eight views out of
 * the root and creates one click callback with source id 1, then calls invalidateAll so the first
 * rebind can run. Two dirty bits are shared under the object's lock: setTheme sets 0x1 and
 * invalidateAll sets 0x2. executeBindings takes a snapshot of those bits, clears them, and applies
 * the view adapters only when 0x2 was pending. A tap on mboundView4 goes through OnClickListener
 * into _internalCallbackOnClick, which calls onSaveClicked on whatever theme is current at that
 * moment.
 */
package com.solbevan.rainbowweather.module.profile.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solbevan.rainbowweather.module.profile.BR;

import me.torvarex.base.databinding.ViewBindingAdapter;

public class ModuleProfileFragmentThemeBindingImpl extends ModuleProfileFragmentThemeBinding implements com.solbevan.rainbowweather.module.profile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ModuleProfileFragmentThemeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array, indices 0 to 7, with the views found under root;
        // every cast below depends on those index positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModuleProfileFragmentThemeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange never reports a
        // change. Slots 6, 1, 7 and 5 become the superclass's itemVp, themeEditToolbar,
        // themeIndicator and themeList fields.
        super(bindingComponent, root, 0
            , (android.support.v4.view.ViewPager) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (com.rd.PageIndicatorView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        // The tags only served to locate views during mapBindings, so each bound view has its tag
        // cleared once it has been captured.
        this.itemVp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.themeEditToolbar.setTag(null);
        this.themeIndicator.setTag(null);
        this.themeList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solbevan.rainbowweather.module.profile.generated.callback.OnClickListener(this, 1);
        // Without this call, none of the adapters in executeBindings would run, because they are
        // gated on bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from an earlier setTheme is
                // dropped; executeBindings never reads 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x1 on its own, even though that bit changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.theme is accepted; for any other id the method returns false. A value that is
        // not an IProfileThemeView fails the cast with ClassCastException.
        if (BR.theme == variableId) {
            setTheme((com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileThemeView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(@Nullable com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileThemeView Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            // The OR keeps any 0x2 that is already pending, so a full rebind that has been
            // requested is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared inside the lock, so a setTheme that races with
            // this pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileThemeView theme = mTheme;

        // Only the invalidateAll path gets here. For example, setTheme alone leaves dirtyFlags at
        // 0x1, and 0x1 & 0x2 is 0, so this pass changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setAdjust(this.itemVp, true);
            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            // The throttled listener forwards taps to mCallback1, which reports source id 1 to
            // _internalCallbackOnClick.
            ViewBindingAdapter.setThrottleClickListener(this.mboundView4, this.mCallback1);
            ViewBindingAdapter.setAdjust(this.mboundView4, true);
            ViewBindingAdapter.setAdjust(this.themeEditToolbar, true);
            ViewBindingAdapter.setAdjust(this.themeIndicator, true);
            ViewBindingAdapter.setAdjust(this.themeList, true);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // theme
        com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileThemeView theme = mTheme;
        // theme != null
        boolean theme_JavaLangObjectNull = false;



        // mTheme is read once into a local, so a concurrent setTheme cannot swap it between the
        // null check and the call. A tap made while no theme is set is ignored.
        theme_JavaLangObjectNull = (theme) != (null);
        if (theme_JavaLangObjectNull) {


            theme.onSaveClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
