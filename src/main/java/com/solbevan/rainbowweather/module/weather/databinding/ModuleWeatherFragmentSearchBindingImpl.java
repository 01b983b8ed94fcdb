/*
 * Implements the search fragment binding with a bit set of pending changes. On each rebind pass it
 * reads the search view's searchKey to fill the text box and to toggle which list is shown. Typing
 * flows back the other way through an inverse listener that writes the box's text into searchKey,
 * and the field observer then schedules another pass. Two click listeners route the clear and
 * cancel views to the search view by source id. The dirty flags are guarded by synchronizing on
 * this, and executeBindings snapshots and clears them before it touches any view.
 */
package com.solbevan.rainbowweather.module.weather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbevan.rainbowweather.module.weather.BR;
import com.solbevan.rainbowweather.module.weather.contract.WeatherContract;
import com.solbevan.rainbowweather.module.weather.generated.callback.OnClickListener;

import me.torvarex.base.databinding.ViewBindingAdapter;

public class ModuleWeatherFragmentSearchBindingImpl extends ModuleWeatherFragmentSearchBinding implements OnClickListener.Listener {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-only views to
     * collect.
     */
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
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of search.searchKey.get()
            //         is search.searchKey.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchText);
            // localize variables for thread safety
            // search
            WeatherContract.IWeatherSearchView search = mSearch;
            // search.searchKey
            ObservableField<String> searchSearchKey = null;
            // search.searchKey != null
            boolean searchSearchKeyJavaLangObjectNull = false;
            // search != null
            boolean searchJavaLangObjectNull = false;



            searchJavaLangObjectNull = (search) != (null);
            if (searchJavaLangObjectNull) {


                searchSearchKey = search.getSearchKey();

                searchSearchKeyJavaLangObjectNull = (searchSearchKey) != (null);
                if (searchSearchKeyJavaLangObjectNull) {




                    searchSearchKey.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    // Listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    
    public ModuleWeatherFragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot per tagged view; the private constructor
        // casts indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModuleWeatherFragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, slot 0, which updateRegistration uses
        // for searchKey.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (EditText) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each view's tag removes the binding marker the layout carried; setRootTag then
        // links the root view back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recommndList.setTag(null);
        this.searchListBar.setTag(null);
        this.searchRetList.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Runs after the listeners exist so the first pass can attach them. It sets only bit 0x4,
        // which the 0x7 mask in executeBindings also matches, so the first pass sets the text, the
        // visibility and the one-time listeners together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 already covers what 0x1 and 0x2 would
                // trigger.
                mDirtyFlags = 0x4L;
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
        // Search is the only variable in this layout; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.search == variableId) {
            setSearch((WeatherContract.IWeatherSearchView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearch(@Nullable WeatherContract.IWeatherSearchView Search) {
        // Assigns before setting bit 0x2, so a pass that sees the flag also sees the new value.
        this.mSearch = Search;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, the searchKey ObservableField; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchSearchKey((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchSearchKey(ObservableField<String> SearchSearchKey, int fieldId) {
        // ObservableField.set reports a whole-object change, which sets bit 0x1; returning true
        // asks the base class to schedule a rebind, and other property ids are dropped.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change made while the views are updated
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // search
        WeatherContract.IWeatherSearchView search = mSearch;
        // android.text.TextUtils.isEmpty(search.searchKey.get()) ? View.VISIBLE : View.GONE
        int ifAndriodIsTextEmpVisibleGone = 0;
        // android.text.TextUtils.isEmpty(search.searchKey.get()) ? View.GONE : View.VISIBLE
        int ifAndriodIsTextEmpGoneVisible = 0;
        // android.text.TextUtils.isEmpty(search.searchKey.get())
        boolean androidTextTextUtilsIsEmp = false;
        // search.searchKey
        ObservableField<String> searchSearchKey = null;
        // search.searchKey.get()
        String searchSearchKeyGet = null;

        // Bits 0x1, 0x2 and 0x4 each mean searchKey may have changed, so any of them recomputes
        // it; for example setSearch sets 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



            if ((search) != (null)) {
                searchSearchKey = search.getSearchKey();
            }
            // Moves the observer in slot 0 to the current searchKey, or drops it when there is
            // none, so set calls on a replaced field no longer trigger rebinds.
            updateRegistration(0, searchSearchKey);

            if ((searchSearchKey) != (null)) {
                searchSearchKeyGet = searchSearchKey.get();
            }

            // A null search, a null searchKey and a null string all count as empty, because
            // TextUtils.isEmpty treats null as empty.
            androidTextTextUtilsIsEmp = TextUtils.isEmpty(searchSearchKeyGet);
            // Bits 0x8 to 0x40 are set only on the local copy and record which branch of the empty
            // test was taken.
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidTextTextUtilsIsEmp) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // Example: searchKey "" makes recommndList VISIBLE and the clear icon and result list
            // GONE; searchKey "abc" gives the reverse.
            ifAndriodIsTextEmpVisibleGone = ((androidTextTextUtilsIsEmp) ? (View.VISIBLE) : (View.GONE));
            ifAndriodIsTextEmpGoneVisible = ((androidTextTextUtilsIsEmp) ? (View.GONE) : (View.VISIBLE));
        }
        // This one-time setup runs only on full invalidation, so the listeners are attached once
        // rather than on every keystroke.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            ViewBindingAdapter.setAdjust(this.mboundView6, true);
            ViewBindingAdapter.setAdjust(this.searchListBar, true);
            ViewBindingAdapter.setAdjust(this.searchText, true);
            // Only the inverse-binding slot is filled; the three null callbacks mean no plain
            // before, on or after text callbacks are attached.
            TextViewBindingAdapter.setTextWatcher(this.searchText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView5.setVisibility(ifAndriodIsTextEmpGoneVisible);
            this.recommndList.setVisibility(ifAndriodIsTextEmpVisibleGone);
            this.searchRetList.setVisibility(ifAndriodIsTextEmpGoneVisible);
            // The adapter leaves the box alone when its text already matches, so echoing typed
            // text back does not reset the cursor or loop through the watcher.
            TextViewBindingAdapter.setText(this.searchText, searchSearchKeyGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // search
        WeatherContract.IWeatherSearchView search = mSearch;
        // search != null
        boolean searchJavaLangObjectNull = false;


        switch(sourceId) {
            case 1: {
                // search != null
                searchJavaLangObjectNull = (search) != (null);
                if (searchJavaLangObjectNull) {


                    search.onClearClicked();
                }
                break;
            }
            case 2: {
                // search != null
                searchJavaLangObjectNull = (search) != (null);
                if (searchJavaLangObjectNull) {


                    search.onCancelClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
