/*
 * Declares the typed handle for the sign-in layout. It holds final references to twelve views of
 * that layout and to the bound sign-in view object. Static factories either inflate the layout or
 * wrap a view that is already inflated, and the shorter overloads fill in the default binding
 * component. Every factory ends in DataBindingUtil or in ViewDataBinding.bind. After creation,
 * callers pass a sign-in view object through setSignIn, which the subclass uses to fill and watch
 * the views.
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

import com.solbevan.rainbowweather.module.login.contract.SignInContract;

/**
 * Abstract because setSignIn and the work of copying values into views live in a subclass. This
 * type only fixes the field set that callers use.
 */
public abstract class ModuleLoginFragmentSigninBinding extends ViewDataBinding {
  @NonNull
  public final Button moduleLoginButton;

  @NonNull
  public final ImageView moduleLoginClear;

  @NonNull
  public final View moduleLoginDiv;

  @NonNull
  public final View moduleLoginDiv2;

  @NonNull
  public final EditText moduleLoginEdittext;

  @NonNull
  public final EditText moduleLoginEdittext2;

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

  /**
   * Bound variable, null until setSignIn runs. The implementing subclass treats null as having no
   * values and ignores clicks while it is null.
   */
  @Bindable
  protected SignInContract.ISignInView mSignIn;

  /**
   * The views arrive already looked up by the subclass, which also passes how many observable
   * fields it watches.
   */
  protected ModuleLoginFragmentSigninBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button moduleLoginButton, ImageView moduleLoginClear, View moduleLoginDiv,
      View moduleLoginDiv2, EditText moduleLoginEdittext, EditText moduleLoginEdittext2,
      ImageView moduleLoginImageview, ImageView moduleLoginPh, TextView moduleLoginTextview,
      TextView moduleLoginTextview2, TextView moduleLoginTextview3, TextView moduleLoginTextview4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleLoginButton = moduleLoginButton;
    this.moduleLoginClear = moduleLoginClear;
    this.moduleLoginDiv = moduleLoginDiv;
    this.moduleLoginDiv2 = moduleLoginDiv2;
    this.moduleLoginEdittext = moduleLoginEdittext;
    this.moduleLoginEdittext2 = moduleLoginEdittext2;
    this.moduleLoginImageview = moduleLoginImageview;
    this.moduleLoginPh = moduleLoginPh;
    this.moduleLoginTextview = moduleLoginTextview;
    this.moduleLoginTextview2 = moduleLoginTextview2;
    this.moduleLoginTextview3 = moduleLoginTextview3;
    this.moduleLoginTextview4 = moduleLoginTextview4;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setSignIn(@Nullable SignInContract.ISignInView signIn);

  @Nullable
  public SignInContract.ISignInView getSignIn() {
    return mSignIn;
  }

  @NonNull
  public static ModuleLoginFragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component. The root supplies
    // layout parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleLoginFragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the data-binding runtime mapping module_login_fragment_signin to a
    // subclass of this type.
    return (ModuleLoginFragmentSigninBinding)DataBindingUtil.<ModuleLoginFragmentSigninBinding>inflate(inflater, com.solbevan.rainbowweather.module.login.R.layout.module_login_fragment_signin, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleLoginFragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleLoginFragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy itself.
    return (ModuleLoginFragmentSigninBinding)DataBindingUtil.<ModuleLoginFragmentSigninBinding>inflate(inflater, com.solbevan.rainbowweather.module.login.R.layout.module_login_fragment_signin, null, false, component);
  }

  public static ModuleLoginFragmentSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleLoginFragmentSigninBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from the sign-in layout instead of inflating a new one.
    return (ModuleLoginFragmentSigninBinding)bind(component, view, com.solbevan.rainbowweather.module.login.R.layout.module_login_fragment_signin);
  }
}
