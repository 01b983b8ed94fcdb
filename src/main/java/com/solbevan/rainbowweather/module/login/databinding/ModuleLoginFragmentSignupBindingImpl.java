/*
 * Binds a sign-up screen's views to the SignUpContract.ISignUpView held in mSignUp, keeping the
 * phone number, password and SMS code text in sync in both directions and sending clicks back to
 * that object. Changes are recorded as bits in mDirtyFlags, and each change then requests a
 * rebind: setSignUp sets 0x10, the observed fields set 0x1 to 0x8 through onFieldChange, and
 * invalidateAll sets 0x20. executeBindings takes and clears those bits, re-reads only the fields
 * whose mask matches, re-points observation at them and pushes their values into the views. Text
 * the user types flows back through the three InverseBindingListener fields into the matching
 * ObservableField. Clicks reach _internalCallbackOnClick with a source id from 1 to 5, which
 * selects the view method to call.
 */
package com.solbevan.rainbowweather.module.login.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solbevan.rainbowweather.module.login.BR;
import com.solbevan.rainbowweather.module.login.R;
import com.solbevan.rainbowweather.module.login.generated.callback.OnClickListener;

import me.torvarex.base.databinding.ViewBindingAdapter;

public class ModuleLoginFragmentSignupBindingImpl extends ModuleLoginFragmentSignupBinding implements OnClickListener.Listener {

    /**
     * Both static tables stay null and are only handed to mapBindings in the public constructor.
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
    private final android.support.constraint.ConstraintLayout mRootLayout;
    /**
     * The divider and back button are kept here rather than passed to the superclass constructor,
     * yet both get the same one-time setup in executeBindings, and the back button carries the
     * close listener.
     */
    @NonNull
    private final android.view.View mDivider;
    @NonNull
    private final android.widget.ImageView mBackButton;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mPhClickListener;
    /**
     * Source id 3, which reaches onSignUpClick; the listener with id 4 above it drives the
     * password toggle.
     */
    @Nullable
    private final android.view.View.OnClickListener mSignUpClickListener;
    /**
     * Source id 2, which reaches onGetSmsCodeClick through the throttle adapter on the SMS-code
     * view.
     */
    @Nullable
    private final android.view.View.OnClickListener mSmsCodeClickListener;
    /**
     * Source id 1, which reaches close with the clicked view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCloseClickListener;
    /**
     * Source id 5, which reaches clearPassword.
     */
    @Nullable
    private final android.view.View.OnClickListener mClearClickListener;
    // listeners
    private android.databinding.InverseBindingListener phoneNumberAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the phone EditText's text changes, through the text watcher attached in
        // executeBindings, and copies the current text into SignUp.phoneNumber. It does nothing if
        // SignUp or that field is null. Setting the field reports through slot 3, sets bit 0x8 and
        // schedules a pass that writes the phone text back to the same view.
        @Override
        public void onChange() {
            // Inverse of SignUp.phoneNumber
            java.lang.String val = TextViewBindingAdapter.getTextString(moduleLoginEdittext);
            // SignUp != null
            boolean signUpJavaLangObjectNull = false;
            // SignUp
            com.solbevan.rainbowweather.module.login.contract.SignUpContract.ISignUpView signUp = mSignUp;
            // SignUp != null
            signUpJavaLangObjectNull = (signUp) != (null);
            if (signUpJavaLangObjectNull) {
                // SignUp.phoneNumber != null
                boolean signUpPhoneNumberJavaLangObjectNull = false;
                // SignUp.phoneNumber
                android.databinding.ObservableField<java.lang.String> signUpPhoneNumber = null;

                signUpPhoneNumber = signUp.getPhoneNumber();
                signUpPhoneNumberJavaLangObjectNull = (signUpPhoneNumber) != (null);
                if (signUpPhoneNumberJavaLangObjectNull) {




                    signUpPhoneNumber.set(((java.lang.String) val));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener passwordAttrChanged = new android.databinding.InverseBindingListener() {
        // Same flow as the phone listener, for the password EditText. Because the resulting bit
        // 0x2 also drives the clear button, typing the first character into an empty field turns
        // that button from INVISIBLE to VISIBLE on the next pass.
        @Override
        public void onChange() {
            // Inverse of SignUp.password
            java.lang.String val = TextViewBindingAdapter.getTextString(moduleLoginEdittext2);
            // SignUp != null
            boolean signUpJavaLangObjectNull = false;
            // SignUp
            com.solbevan.rainbowweather.module.login.contract.SignUpContract.ISignUpView signUp = mSignUp;
            // SignUp != null
            signUpJavaLangObjectNull = (signUp) != (null);
            if (signUpJavaLangObjectNull) {
                // SignUp.password != null
                boolean signUpPasswordJavaLangObjectNull = false;
                // SignUp.password
                android.databinding.ObservableField<java.lang.String> signUpPassword = null;

                signUpPassword = signUp.getPassword();
                signUpPasswordJavaLangObjectNull = (signUpPassword) != (null);
                if (signUpPasswordJavaLangObjectNull) {




                    signUpPassword.set(((java.lang.String) val));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener smsCodeAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the SMS code EditText's text into SignUp.smsCode; the change reports through slot
        // 0 and sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of SignUp.smsCode
            java.lang.String val = TextViewBindingAdapter.getTextString(moduleLoginEtCode);
            // SignUp != null
            boolean signUpJavaLangObjectNull = false;
            // SignUp
            com.solbevan.rainbowweather.module.login.contract.SignUpContract.ISignUpView signUp = mSignUp;
            // SignUp != null
            signUpJavaLangObjectNull = (signUp) != (null);
            if (signUpJavaLangObjectNull) {
                // SignUp.smsCode != null
                boolean signUpSmsCodeJavaLangObjectNull = false;
                // SignUp.smsCode
                android.databinding.ObservableField<java.lang.String> signUpSmsCode = null;

                signUpSmsCode = signUp.getSmsCode();
                signUpSmsCodeJavaLangObjectNull = (signUpSmsCode) != (null);
                if (signUpSmsCodeJavaLangObjectNull) {




                    signUpSmsCode.set(((java.lang.String) val));
                }
            }
        }
    };

    /**
     * Collects the views under root into a 19-entry array, indices 0 to 18, which the private
     * constructor then casts to each view's type.
     */
    public ModuleLoginFragmentSignupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ModuleLoginFragmentSignupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order matters: each bindings slot must hold the view type it is cast to, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Each mapped view's tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        this.getSmsCode.setTag(null);
        this.mRootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mDivider = (android.view.View) bindings[11];
        this.mDivider.setTag(null);
        this.mBackButton = (android.widget.ImageView) bindings[4];
        this.mBackButton.setTag(null);
        this.moduleLoginButton.setTag(null);
        this.moduleLoginClear.setTag(null);
        this.moduleLoginDiv2.setTag(null);
        this.moduleLoginDiv3.setTag(null);
        this.moduleLoginDivCode.setTag(null);
        this.moduleLoginEdittext.setTag(null);
        this.moduleLoginEdittext2.setTag(null);
        this.moduleLoginEtCode.setTag(null);
        this.moduleLoginImageview.setTag(null);
        this.moduleLoginPh.setTag(null);
        this.moduleLoginTextview.setTag(null);
        this.moduleLoginTextview2.setTag(null);
        this.moduleLoginTextview3.setTag(null);
        this.moduleLoginTextview4.setTag(null);
        this.moduleLoginTvCode.setTag(null);
        setRootTag(root);
        // listeners
        mPhClickListener = new OnClickListener(this, 4);
        // These ids are the sourceId values switched on in _internalCallbackOnClick, so changing
        // one means changing its case there too.
        mSignUpClickListener = new OnClickListener(this, 3);
        mSmsCodeClickListener = new OnClickListener(this, 2);
        mCloseClickListener = new OnClickListener(this, 1);
        mClearClickListener = new OnClickListener(this, 5);
        // invalidateAll must follow the listener setup, because the 0x20 pass it requests is the
        // only place those listeners are attached to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone hits every mask tested in executeBindings
                // (0x31, 0x32, 0x34, 0x38 and the one-time 0x20 block), so a full pass needs no
                // other bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any flag has been set that executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the signUp variable is recognised; any other id returns false and leaves the
        // binding unchanged.
        if (BR.signUp == variableId) {
            setSignUp((com.solbevan.rainbowweather.module.login.contract.SignUpContract.ISignUpView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUp(@Nullable com.solbevan.rainbowweather.module.login.contract.SignUpContract.ISignUpView SignUp) {
        // The field is assigned before the flag so that the pass requested below reads the new
        // object. Bit 0x10 is part of all four field masks, so every observed field is re-read
        // from it, but the one-time 0x20 block does not run again.
        this.mSignUp = SignUp;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.signUp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 smsCode, 1
        // password, 2 isPswVisible, 3 phoneNumber. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpSmsCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSignUpPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSignUpIsPswVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSignUpPhoneNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignUpSmsCode(android.databinding.ObservableField<java.lang.String> SignUpSmsCode, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other property id is
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpPassword(android.databinding.ObservableField<java.lang.String> SignUpPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpIsPswVisible(android.databinding.ObservableBoolean SignUpIsPswVisible, int fieldId) {
        // Bit 0x4 re-runs only the toggle block, which swaps the toggle's background drawable.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpPhoneNumber(android.databinding.ObservableField<java.lang.String> SignUpPhoneNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a change arriving while bindings
        // run sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String signUpSmsCodeGet = null;
        android.databinding.ObservableField<java.lang.String> signUpPassword = null;
        java.lang.String signUpPasswordGet = null;
        int moduleLoginEdittext2AndroidVisibility = 0;
        // mSignUp is read once into a local, so every block in this pass works on the same object
        // even if setSignUp runs meanwhile.
        com.solbevan.rainbowweather.module.login.contract.SignUpContract.ISignUpView signUp = mSignUp;
        android.graphics.drawable.Drawable moduleLoginPhAndroidDrawableDrawableIcon_hidepIconShowp = null;
        boolean signUpIsPswVisibleGet = false;
        android.databinding.ObservableField<java.lang.String> signUpPhoneNumber = null;
        java.lang.String signUpPhoneNumberGet = null;
        android.databinding.ObservableBoolean signUpIsPswVisible = null;
        android.databinding.ObservableField<java.lang.String> signUpSmsCode = null;

        // 0x3f covers bits 0 to 5; when none is set, the whole field-reading section is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Worked example: after setSignUp the flags are 0x10, and ANDing that with 0x31, 0x32,
            // 0x34 and 0x38 gives non-zero each time, so every field is re-read. If only the SMS
            // code changed, the flags are 0x1 and only this block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (signUp != null) {
                        // read SignUp.smsCode
                        signUpSmsCode = signUp.getSmsCode();
                    }
                    // The slot is re-pointed on every pass to whatever SignUp currently returns,
                    // null included, so replacing SignUp moves observation to the new object's
                    // field.
                    updateRegistration(0, signUpSmsCode);


                    if (signUpSmsCode != null) {
                        // read SignUp.smsCode.get()
                        signUpSmsCodeGet = signUpSmsCode.get();
                    }
            }
            // TextUtils.isEmpty treats null as empty, so with no SignUp or no password field the
            // clear button becomes INVISIBLE. A password such as "a" makes it VISIBLE.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (signUp != null) {
                        // read SignUp.password
                        signUpPassword = signUp.getPassword();
                    }
                    updateRegistration(1, signUpPassword);


                    if (signUpPassword != null) {
                        // read SignUp.password.get()
                        signUpPasswordGet = signUpPassword.get();
                    }


                    // read android.text.TextUtils.isEmpty(SignUp.password.get())
                    boolean signUpPasswordGetJavaLangAndroidTextTextUtilsIsEmptySignUpPasswordGet = android.text.TextUtils.isEmpty(signUpPasswordGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(signUpPasswordGetJavaLangAndroidTextTextUtilsIsEmptySignUpPasswordGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(SignUp.password.get()) ? View.INVISIBLE : View.VISIBLE
                    moduleLoginEdittext2AndroidVisibility = ((signUpPasswordGetJavaLangAndroidTextTextUtilsIsEmptySignUpPasswordGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // When SignUp or isPswVisible is null, the flag stays false and icon_hidep is chosen;
            // only a true value selects icon_showp.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (signUp != null) {
                        // read SignUp.isPswVisible
                        signUpIsPswVisible = signUp.getIsPswVisible();
                    }
                    updateRegistration(2, signUpIsPswVisible);


                    if (signUpIsPswVisible != null) {
                        // read SignUp.isPswVisible.get()
                        signUpIsPswVisibleGet = signUpIsPswVisible.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(signUpIsPswVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read SignUp.isPswVisible.get() ? @drawable/icon_showp : @drawable/icon_hidep
                    moduleLoginPhAndroidDrawableDrawableIcon_hidepIconShowp = ((signUpIsPswVisibleGet) ? (getDrawableFromResource(moduleLoginPh, R.drawable.icon_showp)) : (getDrawableFromResource(moduleLoginPh, R.drawable.icon_hidep)));
            }
            // Only reads the phone text; the view update happens further down under the same 0x38
            // mask.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (signUp != null) {
                        // read SignUp.phoneNumber
                        signUpPhoneNumber = signUp.getPhoneNumber();
                    }
                    updateRegistration(3, signUpPhoneNumber);


                    if (signUpPhoneNumber != null) {
                        // read SignUp.phoneNumber.get()
                        signUpPhoneNumberGet = signUpPhoneNumber.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            ViewBindingAdapter.setAdjust(this.getSmsCode, true);
            // The SMS-code view and back button get their clicks through the throttle adapter. The
            // sign-up button, clear button and password toggle use plain setOnClickListener.
            ViewBindingAdapter.setThrottleClickListener(this.getSmsCode, mSmsCodeClickListener);
            ViewBindingAdapter.setAdjust(this.mDivider, true);
            ViewBindingAdapter.setAdjust(this.mBackButton, true);
            ViewBindingAdapter.setThrottleClickListener(this.mBackButton, mCloseClickListener);
            ViewBindingAdapter.setAdjust(this.moduleLoginButton, true);
            this.moduleLoginButton.setOnClickListener(mSignUpClickListener);
            ViewBindingAdapter.setAdjust(this.moduleLoginClear, true);
            this.moduleLoginClear.setOnClickListener(mClearClickListener);
            ViewBindingAdapter.setAdjust(this.moduleLoginDiv2, true);
            ViewBindingAdapter.setAdjust(this.moduleLoginDiv3, true);
            ViewBindingAdapter.setAdjust(this.moduleLoginDivCode, true);
            ViewBindingAdapter.setAdjust(this.moduleLoginEdittext, true);
            android.widget.EditText moduleLoginEdittext1 = this.moduleLoginEdittext;
            // Each EditText gets a text watcher whose only non-null part is its inverse listener,
            // so edits flow back into SignUp. These watchers are set once here, not on every field
            // change.
            TextViewBindingAdapter.setTextWatcher(moduleLoginEdittext1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberAttrChanged);
            ViewBindingAdapter.setAdjust(this.moduleLoginEdittext2, true);
            android.widget.EditText moduleLoginEdittext21 = this.moduleLoginEdittext2;
            TextViewBindingAdapter.setTextWatcher(moduleLoginEdittext21, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAttrChanged);
            ViewBindingAdapter.setAdjust(this.moduleLoginEtCode, true);
            android.widget.EditText moduleLoginEtCode1 = this.moduleLoginEtCode;
            TextViewBindingAdapter.setTextWatcher(moduleLoginEtCode1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsCodeAttrChanged);
            ViewBindingAdapter.setAdjust(this.moduleLoginImageview, true);
            ViewBindingAdapter.setAdjust(this.moduleLoginPh, true);
            this.moduleLoginPh.setOnClickListener(mPhClickListener);
            ViewBindingAdapter.setAdjust(this.moduleLoginTextview, true);
            ViewBindingAdapter.setAdjust(this.moduleLoginTextview2, true);
            ViewBindingAdapter.setAdjust(this.moduleLoginTextview3, true);
            ViewBindingAdapter.setAdjust(this.moduleLoginTextview4, true);
            ViewBindingAdapter.setAdjust(this.moduleLoginTvCode, true);
        }
        // The clear button's visibility and the password text both come from the same snapshot of
        // SignUp.password, so they agree after every pass.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.moduleLoginClear.setVisibility(moduleLoginEdittext2AndroidVisibility);
            TextViewBindingAdapter.setText(this.moduleLoginEdittext2, signUpPasswordGet);
        }
        // Also runs on 0x10 or 0x20, so a new or missing SignUp writes its phone text, possibly
        // null, into the field.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.moduleLoginEdittext, signUpPhoneNumberGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.moduleLoginEtCode, signUpSmsCodeGet);
        }
        // The computed drawable goes into the toggle's background, not its image source.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.moduleLoginPh, moduleLoginPhAndroidDrawableDrawableIcon_hidepIconShowp);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // signUp
        com.solbevan.rainbowweather.module.login.contract.SignUpContract.ISignUpView signUp = mSignUp;
        boolean signUpJavaLangObjectNull = false;
        boolean signUpJavaLangObjectNull1 = false;
        boolean signUpJavaLangObjectNull2 = false;
        boolean signUpJavaLangObjectNull3 = false;
        boolean signUpJavaLangObjectNull4 = false;



        // sourceId comes from the OnClickListener built with that id in the constructor. An id
        // outside 1 to 5 matches no case, and the click is dropped.
        switch(sourceId) {
            case 1: {
                // SignUp != null
                signUpJavaLangObjectNull2 = (signUp) != (null);
                // Each case checks the local SignUp for null on its own, so a click while no
                // SignUp is set does nothing.
                if (signUpJavaLangObjectNull2) {












                    // Only close receives the clicked view; the other cases call methods with no
                    // arguments.
                    signUp.close(callbackArg_0);
                }
                break;
            }
            case 2: {
                // SignUp != null
                signUpJavaLangObjectNull3 = (signUp) != (null);
                if (signUpJavaLangObjectNull3) {












                    signUp.onGetSmsCodeClick();
                }
                break;
            }
            case 3: {
                // SignUp != null
                signUpJavaLangObjectNull4 = (signUp) != (null);
                if (signUpJavaLangObjectNull4) {












                    signUp.onSignUpClick();
                }
                break;
            }
            case 4: {
                // SignUp != null
                signUpJavaLangObjectNull = (signUp) != (null);
                if (signUpJavaLangObjectNull) {












                    // The toggle icon only changes if this method updates isPswVisible, whose
                    // change then sets bit 0x4 and re-runs the drawable block.
                    signUp.changePswHideState();
                }
                break;
            }
            case 5: {
                // SignUp != null
                signUpJavaLangObjectNull1 = (signUp) != (null);
                if (signUpJavaLangObjectNull1) {












                    // If this empties SignUp.password, the resulting 0x2 pass blanks the password
                    // field and sets the clear button INVISIBLE.
                    signUp.clearPassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SignUp.smsCode
        flag 1 (0x2L): SignUp.password
        flag 2 (0x4L): SignUp.isPswVisible
        flag 3 (0x8L): SignUp.phoneNumber
        flag 4 (0x10L): SignUp
        flag 5 (0x20L): null
    flag mapping end*/
}
