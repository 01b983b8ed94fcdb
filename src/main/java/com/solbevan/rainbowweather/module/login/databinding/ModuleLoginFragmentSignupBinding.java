/*
 * Declares the typed handle for the sign-up layout. It holds final references to sixteen views,
 * among them a code entry box, its label and a text view named getSmsCode, plus the bound sign-up
 * view object. Static factories either inflate the layout or wrap a view that is already inflated,
 * and the shorter overloads fill in the default binding component. A subclass must implement
 * setSignUp, which is how the bound object reaches the binding.
 */
package com.solbevan.rainbowweather.module.login.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevan.rainbowweather.module.login.contract.SignUpContract;

/**
 * Abstract: it fixes the field set callers use and leaves setSignUp to a subclass.
 */
public abstract class ModuleLoginFragmentSignupBinding extends ViewDataBinding {
  /**
   * Holds a TextView. The name reads like a method, but this is a final view field assigned once
   * in the constructor.
   */
  @NonNull
  public final TextView getSmsCode;

  @NonNull
  public final Button moduleLoginButton;

  @NonNull
  public final ImageView moduleLoginClear;

  @NonNull
  public final View moduleLoginDiv2;

  @NonNull
  public final View moduleLoginDiv3;

  @NonNull
  public final View moduleLoginDivCode;

  @NonNull
  public final EditText moduleLoginEdittext;

  @NonNull
  public final EditText moduleLoginEdittext2;

  @NonNull
  public final EditText moduleLoginEtCode;

  @NonNull
  public final ImageView moduleLoginImageview;

  @NonNull
  public final ImageView moduleLoginPh;

  @NonNull
  public final TextView moduleLoginTextview;

  @NonNull
  public final TextView moduleLoginTextview2;

  @NonNull
  public final TextView moduleLoginTextview3;

  @NonNull
  public final TextView moduleLoginTextview4;

  @NonNull
  public final TextView moduleLoginTvCode;

  /**
   * Bound variable, null until a subclass's setSignUp stores one. getSignUp returns it as is.
   */
  @Bindable
  protected SignUpContract.ISignUpView mSignUp;

  /**
   * The views come already looked up, and _localFieldCount sizes the parent's table of watched
   * observables.
   */
  protected ModuleLoginFragmentSignupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView getSmsCode, Button moduleLoginButton, ImageView moduleLoginClear,
      View moduleLoginDiv2, View moduleLoginDiv3, View moduleLoginDivCode, EditText moduleLoginEdittext,
      EditText moduleLoginEdittext2, EditText moduleLoginEtCode, ImageView moduleLoginImageview,
      ImageView moduleLoginPh, TextView moduleLoginTextview, TextView moduleLoginTextview2,
      TextView moduleLoginTextview3, TextView moduleLoginTextview4, TextView moduleLoginTvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getSmsCode = getSmsCode;
    this.moduleLoginButton = moduleLoginButton;
    this.moduleLoginClear = moduleLoginClear;
    this.moduleLoginDiv2 = moduleLoginDiv2;
    this.moduleLoginDiv3 = moduleLoginDiv3;
    this.moduleLoginDivCode = moduleLoginDivCode;
    this.moduleLoginEdittext = moduleLoginEdittext;
    this.moduleLoginEdittext2 = moduleLoginEdittext2;
    this.moduleLoginEtCode = moduleLoginEtCode;
    this.moduleLoginImageview = moduleLoginImageview;
    this.moduleLoginPh = moduleLoginPh;
    this.moduleLoginTextview = moduleLoginTextview;
    this.moduleLoginTextview2 = moduleLoginTextview2;
    this.moduleLoginTextview3 = moduleLoginTextview3;
    this.moduleLoginTextview4 = moduleLoginTextview4;
    this.moduleLoginTvCode = moduleLoginTvCode;
  }

  /**
   * Left to the subclass; nothing in this class writes mSignUp.
   */
  public abstract void setSignUp(@Nullable SignUpContract.ISignUpView signUp);

  @Nullable
  public SignUpContract.ISignUpView getSignUp() {
    return mSignUp;
  }

  @NonNull
  public static ModuleLoginFragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. The root gives layout parameters and becomes the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleLoginFragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the runtime mapping module_login_fragment_signup to a subclass of this
    // type.
    return (ModuleLoginFragmentSignupBinding)DataBindingUtil.<ModuleLoginFragmentSignupBinding>inflate(inflater, com.solbevan.rainbowweather.module.login.R.layout.module_login_fragment_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleLoginFragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleLoginFragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return (ModuleLoginFragmentSignupBinding)DataBindingUtil.<ModuleLoginFragmentSignupBinding>inflate(inflater, com.solbevan.rainbowweather.module.login.R.layout.module_login_fragment_signup, null, false, component);
  }

  public static ModuleLoginFragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleLoginFragmentSignupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from the sign-up layout instead of inflating a new one.
    return (ModuleLoginFragmentSignupBinding)bind(component, view, com.solbevan.rainbowweather.module.login.R.layout.module_login_fragment_signup);
  }
}
