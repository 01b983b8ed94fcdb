/*
 * Connects the sign-in layout to a sign-in view object. It looks up fifteen views and watches
 * three observable fields of the bound object: password, phone number and the password-visible
 * flag. Bits in mDirtyFlags record what changed; setSignIn, the onChange helpers and invalidateAll
 * set bits and request a rebind. executeBindings then takes and clears the bits and refreshes only
 * the views tied to them. In the other direction, two text listeners push typed text back into the
 * phone and password fields, and five click listeners route by id to methods on the bound object.
 */
package com.solbevan.rainbowweather.module.login.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.solbevan.rainbowweather.module.login.BR;
import com.solbevan.rainbowweather.module.login.R;

/**
 * Implements the click Listener callback, so each OnClickListener created here with a numeric id
 * calls back into _internalCallbackOnClick with that id.
 */
public class ModuleLoginFragmentSigninBindingImpl extends ModuleLoginFragmentSigninBinding implements com.solbevan.rainbowweather.module.login.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings is given no included layouts and no extra id lookup table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView12;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * One listener per clickable view, each tagged with the id that _internalCallbackOnClick
     * switches on: 1 close image, 2 login button, 3 sign-up text, 4 visibility icon, 5 clear icon.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ModuleLoginFragmentSigninBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of fifteen slots indexed by the
        // numbers the layout tags carry. The constructor below picks views out by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModuleLoginFragmentSigninBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one registration slot per watched observable, matching onFieldChange: 0
        // password, 1 phone number, 2 password-visible flag.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Lookup tags are cleared once the views are captured. setRootTag then marks the root so a
        // later bind call on it can find this binding again.
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.moduleLoginButton.setTag(null);
        this.moduleLoginClear.setTag(null);
        this.moduleLoginDiv.setTag(null);
        this.moduleLoginDiv2.setTag(null);
        this.moduleLoginEdittext.setTag(null);
        this.moduleLoginEdittext2.setTag(null);
        this.moduleLoginImageview.setTag(null);
        this.moduleLoginPh.setTag(null);
        this.moduleLoginTextview.setTag(null);
        this.moduleLoginTextview2.setTag(null);
        this.moduleLoginTextview3.setTag(null);
        this.moduleLoginTextview4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.solbevan.rainbowweather.module.login.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.solbevan.rainbowweather.module.login.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.solbevan.rainbowweather.module.login.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.solbevan.rainbowweather.module.login.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.solbevan.rainbowweather.module.login.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass, which applies listeners and initial values. Until it
        // runs, the views show only layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it, so
                // it forces every block to run. It overwrites rather than ORs because it already
                // covers every other bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the signIn variable is known here. Any other id returns false and leaves the state
        // untouched.
        boolean variableSet = true;
        if (BR.signIn == variableId) {
            setSignIn((com.solbevan.rainbowweather.module.login.contract.SignInContract.ISignInView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignIn(@Nullable com.solbevan.rainbowweather.module.login.contract.SignInContract.ISignInView SignIn) {
        this.mSignIn = SignIn;
        synchronized(this) {
            // Bit 0x8 marks the whole object as new. Every field mask includes it, so all three
            // fields are read and re-registered on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.signIn);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Unknown slots return false,
        // meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeSignInPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSignInPhoneNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSignInIsPswVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInPassword(android.databinding.ObservableField<java.lang.String> SignInPassword, int fieldId) {
        // Only a change reported with the whole-object id counts. A specific property id returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignInPhoneNumber(android.databinding.ObservableField<java.lang.String> SignInPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignInIsPswVisible(android.databinding.ObservableBoolean SignInIsPswVisible, int fieldId) {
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
        // Bits are read and reset under the lock, so a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost. Bit meanings: 0x1 password, 0x2
        // phone number, 0x4 visibility flag, 0x8 new sign-in object, 0x10 full refresh.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfSignInPhoneNumber = null;
        android.databinding.ObservableField<java.lang.String> SignInPassword = null;
        com.solbevan.rainbowweather.module.login.contract.SignInContract.ISignInView signIn = mSignIn;
        android.databinding.ObservableField<java.lang.String> SignInPhoneNumber = null;
        boolean signInIsPswVisible = false;
        java.lang.String stringValueOfSignInPassword = null;
        android.databinding.ObservableBoolean SignInIsPswVisible = null;
        int signInPasswordEmptyViewINVISIBLEViewVISIBLE = 0;
        android.graphics.drawable.Drawable signInIsPswVisibleModuleLoginPhAndroidDrawableIcShowpModuleLoginPhAndroidDrawableIcHidep = null;

        // 0x1f is the union of the five input bits, and each inner mask pairs one field bit with
        // 0x8 and 0x10. For example, a dirty value of 0x1 (only the password changed) runs the
        // 0x19 block alone. The clear icon and password box then update, while the phone box and
        // the icon background keep their state.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (signIn != null) {
                        // read sign_in.password
                        SignInPassword = signIn.getPassword();
                    }
                    // Called even when the field is null, so the listener moves from any old
                    // password object to the current one. Later set calls on that object reach
                    // onFieldChange with slot 0.
                    updateRegistration(0, SignInPassword);


                    if (SignInPassword != null) {
                        // read sign_in.password.get()
                        stringValueOfSignInPassword = SignInPassword.get();
                    }


                    // read TextUtils.isEmpty(sign_in.password.get())
                    signInPasswordEmptyViewINVISIBLEViewVISIBLE = ((TextUtils.isEmpty(stringValueOfSignInPassword)) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (signIn != null) {
                        // read sign_in.phoneNumber
                        SignInPhoneNumber = signIn.getPhoneNumber();
                    }
                    // Same re-registration for the phone number, in slot 1.
                    updateRegistration(1, SignInPhoneNumber);


                    if (SignInPhoneNumber != null) {
                        // read sign_in.phoneNumber.get()
                        stringValueOfSignInPhoneNumber = SignInPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (signIn != null) {
                        // read sign_in.isPswVisible
                        SignInIsPswVisible = signIn.getIsPswVisible();
                    }
                    // Slot 2 watches the visibility flag, and a null object leaves the flag false.
                    // When the flag is true the icon background becomes icon_showp; otherwise,
                    // including the null case, it becomes icon_hidep.
                    updateRegistration(2, SignInIsPswVisible);


                    if (SignInIsPswVisible != null) {
                        // read sign_in.isPswVisible.get()
                        signInIsPswVisible = SignInIsPswVisible.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(signInIsPswVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read sign_in.isPswVisible.get() ? @drawable/icon_showp : @drawable/icon_hidep
                    signInIsPswVisibleModuleLoginPhAndroidDrawableIcShowpModuleLoginPhAndroidDrawableIcHidep = signInIsPswVisible ? getDrawableFromResource(moduleLoginPh, R.drawable.icon_showp) : getDrawableFromResource(moduleLoginPh, R.drawable.icon_hidep);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh. Listeners and one-time view setup are attached here and
            // never on partial passes, so a later setSignIn does not reattach them. The close
            // image uses the throttled listener from the base adapters, while the other clickable
            // views get plain listeners.
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView12, true);
            this.mboundView12.setOnClickListener(mCallback3);
            me.torvarex.base.databinding.ViewBindingAdapter.setThrottleClickListener(this.mboundView4, mCallback1);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.mboundView4, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleLoginButton, true);
            this.moduleLoginButton.setOnClickListener(mCallback2);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleLoginClear, true);
            this.moduleLoginClear.setOnClickListener(mCallback5);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleLoginDiv, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleLoginDiv2, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleLoginEdittext, true);
            // Installs the inverse listener as an after-change hook, so every edit in the phone
            // box is written back to the phone number field.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.moduleLoginEdittext, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, moduleLoginEdittextandroidTextAttrChanged);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleLoginEdittext2, true);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.moduleLoginEdittext2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, moduleLoginEdittext2androidTextAttrChanged);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleLoginImageview, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleLoginPh, true);
            this.moduleLoginPh.setOnClickListener(mCallback4);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleLoginTextview, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleLoginTextview2, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleLoginTextview3, true);
            me.torvarex.base.databinding.ViewBindingAdapter.setAdjust(this.moduleLoginTextview4, true);
        }
        // Each value computed above is applied only for the bits that computed it. With the bit
        // unset, the local keeps its default and is not applied.
        if ((dirtyFlags & 0x19L) != 0) {

            this.moduleLoginClear.setVisibility(signInPasswordEmptyViewINVISIBLEViewVISIBLE);
            // Writing typed text back fires the password change, which reruns this block. The
            // library setText adapter skips text equal to the current content, which keeps an edit
            // from looping.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moduleLoginEdittext2, stringValueOfSignInPassword);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.moduleLoginEdittext, stringValueOfSignInPhoneNumber);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Only the background changes; the drawable was resolved against this view's context.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.moduleLoginPh, signInIsPswVisibleModuleLoginPhAndroidDrawableIcShowpModuleLoginPhAndroidDrawableIcHidep);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sign_in
        com.solbevan.rainbowweather.module.login.contract.SignInContract.ISignInView signIn = mSignIn;
        // sign_in != null
        boolean sign_inJavaLangObjectNull = false;



        // mSignIn is read once into a local, so the null check and the call see the same object.
        // With no bound object every click is ignored. Each id calls one method, and only id 1
        // passes the clicked view along.
        switch(sourceId) {
            case 2: {
                // sign_in != null
                sign_inJavaLangObjectNull = (signIn) != (null);
                if (sign_inJavaLangObjectNull) {



                    signIn.onLogInClick();
                }
                break;
            }
            case 1: {
                // sign_in != null
                sign_inJavaLangObjectNull = (signIn) != (null);
                if (sign_inJavaLangObjectNull) {



                    signIn.close(callbackArg_0);
                }
                break;
            }
            case 5: {
                // sign_in != null
                sign_inJavaLangObjectNull = (signIn) != (null);
                if (sign_inJavaLangObjectNull) {



                    signIn.clearPassword();
                }
                break;
            }
            case 4: {
                // sign_in != null
                sign_inJavaLangObjectNull = (signIn) != (null);
                if (sign_inJavaLangObjectNull) {



                    signIn.changePswHideState();
                }
                break;
            }
            case 3: {
                // sign_in != null
                sign_inJavaLangObjectNull = (signIn) != (null);
                if (sign_inJavaLangObjectNull) {



                    signIn.navToSignUp();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener moduleLoginEdittextandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs after each edit of the phone box. It reads the box's text and stores it in the
        // phone number field. Nothing is stored when the object or its field is null, so such text
        // stays only in the view.
        @Override
        public void onChange() {
            // Inverse of sign_in.phoneNumber.get()
            //         is sign_in.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(moduleLoginEdittext);
            // localize variables for thread safety
            // sign_in != null
            boolean sign_inJavaLangObjectNull = false;
            // sign_in
            com.solbevan.rainbowweather.module.login.contract.SignInContract.ISignInView signIn = mSignIn;
            // sign_in != null
            sign_inJavaLangObjectNull = (signIn) != (null);
            // sign_in.phoneNumber != null
            boolean sign_inPhoneNumberJavaLangObjectNull = false;
            // sign_in.phoneNumber
            android.databinding.ObservableField<java.lang.String> signInPhoneNumber = null;



            if (sign_inJavaLangObjectNull) {


                signInPhoneNumber = signIn.getPhoneNumber();

                sign_inPhoneNumberJavaLangObjectNull = (signInPhoneNumber) != (null);
                if (sign_inPhoneNumberJavaLangObjectNull) {




                    signInPhoneNumber.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener moduleLoginEdittext2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Mirror of the phone listener for the password box. Storing the text fires the password
        // change, which through bit 0x1 refreshes the clear icon's visibility.
        @Override
        public void onChange() {
            // Inverse of sign_in.password.get()
            //         is sign_in.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(moduleLoginEdittext2);
            // localize variables for thread safety
            // sign_in.password
            android.databinding.ObservableField<java.lang.String> signInPassword = null;
            // sign_in != null
            boolean sign_inJavaLangObjectNull = false;
            // sign_in.password != null
            boolean sign_inPasswordJavaLangObjectNull = false;
            // sign_in
            com.solbevan.rainbowweather.module.login.contract.SignInContract.ISignInView signIn = mSignIn;



            // sign_in != null
            sign_inJavaLangObjectNull = (signIn) != (null);
            if (sign_inJavaLangObjectNull) {


                signInPassword = signIn.getPassword();

                sign_inPasswordJavaLangObjectNull = (signInPassword) != (null);
                if (sign_inPasswordJavaLangObjectNull) {




                    signInPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
