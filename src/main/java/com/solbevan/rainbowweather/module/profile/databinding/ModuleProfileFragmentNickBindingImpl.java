/*
 * Binds the nickname layout to an IProfileNickView and keeps its EditText and the view's nickname
 * ObservableField in step in both directions. The constructor maps seven view slots, creates two
 * click listeners and calls invalidateAll. After that, setNickEdit and changes to the watched
 * field set further dirty bits, and executeBindings applies only the parts those bits select.
 * Typed text flows back through an InverseBindingListener into the field, and field changes flow
 * out through updateRegistration and onFieldChange. Clicks 1 and 2 call goback and
 * onSaveProfileClicked on the view held when clicked.
 */
package com.solbevan.rainbowweather.module.profile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solbevan.rainbowweather.module.profile.BR;
import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;

import me.torvarex.base.databinding.ViewBindingAdapter;

public class ModuleProfileFragmentNickBindingImpl extends ModuleProfileFragmentNickBinding implements com.solbevan.rainbowweather.module.profile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; every slot from 0 to 6 comes from a tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText text changes, once setTextWatcher has attached it. The current
        // text, say "abc", is read and written with nickName.set("abc"), but only if both the view
        // and its getNickName() result are non-null; otherwise the typed text is not stored.
        @Override
        public void onChange() {
            // Inverse of nickEdit.nickName.get()
            //         is nickEdit.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // nickEdit
            com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileNickView nickEdit = mNickEdit;
            // nickEdit != null
            boolean nickEditJavaLangObjectNull = false;
            // nickEdit.nickName
            android.databinding.ObservableField<java.lang.String> nickEditNickName = null;
            // nickEdit.nickName != null
            boolean nickEditNickNameJavaLangObjectNull = false;



            nickEditJavaLangObjectNull = (nickEdit) != (null);
            if (nickEditJavaLangObjectNull) {


                nickEditNickName = nickEdit.getNickName();

                nickEditNickNameJavaLangObjectNull = (nickEditNickName) != (null);
                if (nickEditNickNameJavaLangObjectNull) {




                    // Setting the field notifies this binding, which marks 0x1 and writes the same
                    // text back to the EditText on the next pass.
                    nickEditNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;

    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ModuleProfileFragmentNickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the toolbar in slot 1 and five more tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModuleProfileFragmentNickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which is the nickname ObservableField registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.nickEditToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.solbevan.rainbowweather.module.profile.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.solbevan.rainbowweather.module.profile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 is the full pass: listeners, adapters and the text watcher, plus the
                // hint and text, since 0x4 falls inside both 0x6 and 0x7.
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
        if (BR.nickEdit == variableId) {
            setNickEdit((ProfileContract.IProfileNickView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNickEdit(@Nullable ProfileContract.IProfileNickView NickEdit) {
        this.mNickEdit = NickEdit;
        synchronized(this) {
            // Example: with flags at 0 this gives 0x2, which passes the 0x7 and 0x6 checks but not
            // the 0x4 check. The text and hint are refreshed while the listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nickEdit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNickEditNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNickEditNickName(android.databinding.ObservableField<java.lang.String> nickEditNickName, int fieldId) {
        // A whole-object change (BR._all) sets flag 0x1 and returns true so a rebind follows; any
        // other field id is ignored.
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
        // Flags are read and cleared under the lock, so changes made during the pass set new bits
        // and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileNickView nickEdit = mNickEdit;
        java.lang.String nickEditGetDefaultNick = null;
        java.lang.String nickEditNickNameGet = null;
        android.databinding.ObservableField<java.lang.String> nickEditNickName = null;
        boolean nickEditJavaLangObjectNull = false;
        boolean nickEditNickNameJavaLangObjectNull = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // read nickEdit != null
                nickEditJavaLangObjectNull = (nickEdit) != (null);
                if (nickEditJavaLangObjectNull) {




                    nickEditNickName = nickEdit.getNickName();
            }
            // Registers the current field, or null when the view or its field is missing, as local
            // field 0, so later changes to it reach onFieldChange.
            updateRegistration(0, nickEditNickName);


            if ((dirtyFlags & 0x7L) != 0) {

                // read nickEdit.nickName != null
                nickEditNickNameJavaLangObjectNull = (nickEditNickName) != (null);
                if (nickEditNickNameJavaLangObjectNull) {




                    nickEditNickNameGet = nickEditNickName.get();
                }
            }
        }

        // The hint is read only for 0x2 or 0x4, so a nickname change alone (0x1) does not call
        // getDefaultNick again.
        if ((dirtyFlags & 0x6L) != 0) {

                if (nickEdit != null) {
                    // read nickEdit.getDefaultNick()
                    nickEditGetDefaultNick = nickEdit.getDefaultNick();
                }
        }

        // Only the full pass attaches listeners and the text watcher, so they are set once rather
        // than on every change.
        if ((dirtyFlags & 0x4L) != 0) {

            ViewBindingAdapter.setAdjust(this.mboundView2, true);
            ViewBindingAdapter.setThrottleClickListener(this.mboundView2, mCallback6);
            ViewBindingAdapter.setAdjust(this.mboundView3, true);
            ViewBindingAdapter.setThrottleClickListener(this.mboundView4, mCallback7);
            ViewBindingAdapter.setAdjust(this.mboundView4, true);
            ViewBindingAdapter.setAdjust(this.mboundView5, true);
            ViewBindingAdapter.setAdjust(this.mboundView6, true);
            // Passes null for the three plain text callbacks and the inverse listener as the
            // fourth argument, which is how typed text reaches nickName.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            ViewBindingAdapter.setAdjust(this.nickEditToolbar, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView6.setHint(nickEditGetDefaultNick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three flags, so a new view, a field change or a full pass all
            // refresh the shown text from nickName.get().
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, nickEditNickNameGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // nickEdit
                com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileNickView nickEdit = mNickEdit;
                // nickEdit != null
                boolean nickEditJavaLangObjectNull = false;



                // The view is read once into a local before the check, so one consistent value is
                // used. With no view set, the click is dropped.
                nickEditJavaLangObjectNull = (nickEdit) != (null);
                if (nickEditJavaLangObjectNull) {


                    nickEdit.goback();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // nickEdit
                com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfileNickView nickEdit = mNickEdit;
                // nickEdit != null
                boolean nickEditJavaLangObjectNull = false;



                nickEditJavaLangObjectNull = (nickEdit) != (null);
                if (nickEditJavaLangObjectNull) {


                    nickEdit.onSaveProfileClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): nickEdit.nickName
        flag 1 (0x2L): nickEdit
        flag 2 (0x4L): null
    flag mapping end*/
}
