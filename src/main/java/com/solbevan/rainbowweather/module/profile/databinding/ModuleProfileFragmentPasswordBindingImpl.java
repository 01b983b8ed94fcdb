/*
 * Keeps the password-change screen and a ProfileContract.IProfilePasswordView in sync in both
 * directions. executeBindings pushes three ObservableField<String> values (old, new and repeated
 * new password) into their EditTexts, while each EditText's text watcher writes typed text back
 * through an InverseBindingListener. Changes are tracked as bits in mDirtyFlags under a lock:
 * setPassword, field notifications arriving through onFieldChange and invalidateAll set bits and
 * request a rebind. executeBindings later takes and clears the bits and refreshes only what they
 * cover. A save click is routed to _internalCallbackOnClick, which calls onSaveClicked on the
 * current view object.
 */
package com.solbevan.rainbowweather.module.profile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.solbevan.rainbowweather.module.profile.BR;
import com.solbevan.rainbowweather.module.profile.R;

public class ModuleProfileFragmentPasswordBindingImpl extends ModuleProfileFragmentPasswordBinding implements com.solbevan.rainbowweather.module.profile.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are pulled in through include tags, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; R.id.div is placed in slot 11 of the
     * bindings array, after the tagged views in slots 0 to 10, and that slot is handed to the
     * superclass as div.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.div, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText newPasswordAgainEdit;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView saveView;
    @NonNull
    private final android.widget.FrameLayout oldPasswordLayout;
    @NonNull
    private final android.widget.EditText oldPasswordEdit;
    @NonNull
    private final android.widget.FrameLayout newPasswordLayout;
    @NonNull
    private final android.widget.EditText newPasswordEdit;
    @NonNull
    private final android.widget.FrameLayout newPasswordAgainLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener saveClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener newPasswordAgainAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change in newPasswordAgainEdit once executeBindings has installed the
        // watcher, copying the current text into password.newPasswordAgain.
        @Override
        public void onChange() {
            // Inverse of password.newPasswordAgain.get()
            //         is password.newPasswordAgain.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordAgainEdit);
            // localize variables for thread safety
            // password
            com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfilePasswordView password = mPassword;
            // password.newPasswordAgain != null
            boolean passwordNewPasswordAgainJavaLangObjectNull = false;
            // password != null
            boolean passwordJavaLangObjectNull = false;
            // password.newPasswordAgain
            android.databinding.ObservableField<java.lang.String> passwordNewPasswordAgain = null;



            // mPassword is read once into a local so the null check and the later call use the
            // same object; if it or its field is null the typed text is not stored.
            passwordJavaLangObjectNull = (password) != (null);
            if (passwordJavaLangObjectNull) {


                passwordNewPasswordAgain = password.getNewPasswordAgain();

                passwordNewPasswordAgainJavaLangObjectNull = (passwordNewPasswordAgain) != (null);
                if (passwordNewPasswordAgainJavaLangObjectNull) {




                    // Setting the field notifies its observers, which reaches onFieldChange slot
                    // 2, sets flag 0x4 and rebinds; the resulting setText carries the same string
                    // back, and TextViewBindingAdapter.setText leaves the view alone when the
                    // contents are unchanged, so typing does not loop.
                    passwordNewPasswordAgain.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener oldPasswordAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for oldPasswordEdit: its text is written into password.oldPassword, whose
        // change comes back as flag 0x2 through onFieldChange slot 1.
        @Override
        public void onChange() {
            // Inverse of password.oldPassword.get()
            //         is password.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(oldPasswordEdit);
            // localize variables for thread safety
            // password
            com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfilePasswordView password = mPassword;
            // password.oldPassword
            android.databinding.ObservableField<java.lang.String> passwordOldPassword = null;
            // password.oldPassword != null
            boolean passwordOldPasswordJavaLangObjectNull = false;
            // password != null
            boolean passwordJavaLangObjectNull = false;



            passwordJavaLangObjectNull = (password) != (null);
            if (passwordJavaLangObjectNull) {


                passwordOldPassword = password.getOldPassword();

                passwordOldPasswordJavaLangObjectNull = (passwordOldPassword) != (null);
                if (passwordOldPasswordJavaLangObjectNull) {




                    // Example: typing "abc" stores "abc" here; the next executeBindings sees flag
                    // 0x2, matches mask 0x1a, reads "abc" back and passes it to setText for
                    // oldPasswordEdit.
                    passwordOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener newPasswordAttrChanged = new android.databinding.InverseBindingListener() {
        // Same pattern for newPasswordEdit and password.newPassword, whose change returns as flag
        // 0x1 through slot 0.
        @Override
        public void onChange() {
            // Inverse of password.newPassword.get()
            //         is password.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordEdit);
            // localize variables for thread safety
            // password != null
            boolean passwordJavaLangObjectNull = false;
            // password
            com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfilePasswordView password = mPassword;
            // password.newPassword
            android.databinding.ObservableField<java.lang.String> passwordNewPassword = null;
            // password.newPassword != null
            boolean passwordNewPasswordJavaLangObjectNull = false;



            passwordJavaLangObjectNull = (password) != (null);
            if (passwordJavaLangObjectNull) {


                passwordNewPassword = password.getNewPassword();

                passwordNewPasswordJavaLangObjectNull = (passwordNewPassword) != (null);
                if (passwordNewPasswordJavaLangObjectNull) {




                    passwordNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ModuleProfileFragmentPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array: tagged views by their tag
        // index, R.id.div by its sViewsWithIds entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ModuleProfileFragmentPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are declared because executeBindings registers three
        // ObservableFields, under ids 0, 1 and 2; the casts of slots 11 and 1 must match the
        // layout or they throw ClassCastException.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to find this view; the same is done for every
        // view found by tag.
        this.rootLayout.setTag(null);
        this.newPasswordAgainEdit = (android.widget.EditText) bindings[10];
        this.newPasswordAgainEdit.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.saveView = (android.widget.TextView) bindings[4];
        this.saveView.setTag(null);
        this.oldPasswordLayout = (android.widget.FrameLayout) bindings[5];
        this.oldPasswordLayout.setTag(null);
        this.oldPasswordEdit = (android.widget.EditText) bindings[6];
        this.oldPasswordEdit.setTag(null);
        this.newPasswordLayout = (android.widget.FrameLayout) bindings[7];
        this.newPasswordLayout.setTag(null);
        this.newPasswordEdit = (android.widget.EditText) bindings[8];
        this.newPasswordEdit.setTag(null);
        this.newPasswordAgainLayout = (android.widget.FrameLayout) bindings[9];
        this.newPasswordAgainLayout.setTag(null);
        this.pswEditToolbar.setTag(null);
        // Stores this binding on the root so a later bind or DataBindingUtil.getBinding on that
        // view finds it instead of building a new one.
        setRootTag(root);
        // listeners
        saveClickListener = new com.solbevan.rainbowweather.module.profile.generated.callback.OnClickListener(this, 1);
        // The click listener created just above wraps this object with source id 1, so save clicks
        // reach _internalCallbackOnClick; invalidateAll then makes the first pass install watchers
        // and click handling and write all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 instead of OR-ing it in: every mask checked in executeBindings
                // contains 0x10, so this single bit forces a full refresh, and it also replaces
                // the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x10L;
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
        // Only BR.password is recognised; any other id leaves the binding untouched and returns
        // false, so callers can tell the variable does not belong to this layout.
        if (BR.password == variableId) {
            setPassword((com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfilePasswordView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassword(@Nullable com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfilePasswordView Password) {
        this.mPassword = Password;
        synchronized(this) {
            // Flag 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view object causes all three
            // fields to be read again and their registrations moved to the new ObservableField
            // instances.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the variable changed; super.requestRebind then
        // schedules executeBindings rather than running it now.
        notifyPropertyChanged(BR.password);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 new password, 1 old password, 2
        // repeated password; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordNewPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePasswordOldPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePasswordNewPasswordAgain((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordNewPassword(android.databinding.ObservableField<java.lang.String> PasswordNewPassword, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty;
        // returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordOldPassword(android.databinding.ObservableField<java.lang.String> PasswordOldPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordNewPasswordAgain(android.databinding.ObservableField<java.lang.String> PasswordNewPasswordAgain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change arriving during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // password.newPassword
        android.databinding.ObservableField<java.lang.String> passwordNewPassword = null;
        // password.oldPassword.get()
        java.lang.String passwordOldPasswordGet = null;
        // password
        com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfilePasswordView password = mPassword;
        // password.newPasswordAgain.get()
        java.lang.String passwordNewPasswordAgainGet = null;
        // password.newPasswordAgain
        android.databinding.ObservableField<java.lang.String> passwordNewPasswordAgain = null;
        // password.newPassword.get()
        java.lang.String passwordNewPasswordGet = null;
        // password.oldPassword
        android.databinding.ObservableField<java.lang.String> passwordOldPassword = null;

        // 0x1f covers all five flags; each inner block re-reads one field when its own bit, the
        // password bit 0x8 or the full-refresh bit 0x10 is set, e.g. 0x19 = 0x10 | 0x08 | 0x01 for
        // the new password.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (password != null) {
                    // read password.newPassword
                    passwordNewPassword = password.getNewPassword();
                }
                // Called even when passwordNewPassword is null, so a listener left on an earlier
                // view object's field is dropped and that field's later changes no longer mark
                // slot 0 dirty.
                updateRegistration(0, passwordNewPassword);


                // A null view object or null field leaves the value null, and that null is still
                // passed to setText below.
                if (passwordNewPassword != null) {
                    // read password.newPassword.get()
                    passwordNewPasswordGet = passwordNewPassword.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (password != null) {
                    // read password.oldPassword
                    passwordOldPassword = password.getOldPassword();
                }
                updateRegistration(1, passwordOldPassword);


                if (passwordOldPassword != null) {
                    // read password.oldPassword.get()
                    passwordOldPasswordGet = passwordOldPassword.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (password != null) {
                    // read password.newPasswordAgain
                    passwordNewPasswordAgain = password.getNewPasswordAgain();
                }
                updateRegistration(2, passwordNewPasswordAgain);


                if (passwordNewPasswordAgain != null) {
                    // read password.newPasswordAgain.get()
                    passwordNewPasswordAgainGet = passwordNewPasswordAgain.get();
                }
            }
        }
        // Runs only when 0x10 is set, which happens on invalidateAll: attaches text watchers
        // feeding the three inverse listeners, wires saveClickListener through
        // setThrottleClickListener and calls setAdjust with true on each view.
        if ((dirtyFlags & 0x10L) != 0) {

            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.newPasswordAgainEdit, true);
            // The before, on and after callbacks are null and only the InverseBindingListener is
            // attached, so the watcher's sole job is to push text back into the model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordAgainEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordAgainAttrChanged);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.iconView, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.titleView, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setThrottleClickListener(this.saveView, saveClickListener);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.saveView, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.oldPasswordLayout, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.oldPasswordEdit, true);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPasswordAttrChanged);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.newPasswordLayout, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.newPasswordEdit, true);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordAttrChanged);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.newPasswordAgainLayout, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.pswEditToolbar, true);
        }
        // Text is written only for fields whose mask matched above, because otherwise the local is
        // still null; these masks must stay equal to the ones used for reading.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordAgainEdit, passwordNewPasswordAgainGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.oldPasswordEdit, passwordOldPasswordGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordEdit, passwordNewPasswordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // password != null
        boolean passwordJavaLangObjectNull = false;
        // password
        com.solbevan.rainbowweather.module.profile.contract.ProfileContract.IProfilePasswordView password = mPassword;



        // Only one click source exists, so sourceId is not checked; with no view object set, the
        // click does nothing.
        passwordJavaLangObjectNull = (password) != (null);
        if (passwordJavaLangObjectNull) {


            password.onSaveClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): password.newPassword
        flag 1 (0x2L): password.oldPassword
        flag 2 (0x4L): password.newPasswordAgain
        flag 3 (0x8L): password
        flag 4 (0x10L): null
    flag mapping end*/
}
