/*
 * Holds the sign-in screen's state and actions for data binding. The phone and password fields and
 * the password-visible flag are observables read by the layout, and the click handlers validate
 * input, call the presenter and handle its callbacks. A login runs from onLogInClick to
 * presenter.login and onLogining, which shows a spinner. It ends in onLoginSuccessed, which
 * finishes the activity, or onLoginFailed, which shows a toast. initChildView must run before
 * changePswHideState, which uses the EditText it captures, and clicks do nothing until
 * setPresenter has run.
 */
package com.solbevan.rainbowweather.module.login.view;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.solbevan.rainbowweather.module.login.BR;
import com.solbevan.rainbowweather.module.login.R;
import com.solbevan.rainbowweather.module.login.SignUpFragment;
import com.solbevan.rainbowweather.module.login.contract.SignInContract;
import com.solbevan.rainbowweather.module.login.databinding.ModuleLoginFragmentSigninBinding;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.app.AppFragment;
import me.torvarex.base.data.RegData;
import me.torvarex.base.mvp.BaseMvpView;
import me.torvarex.base.widget.SpinDialog;
import me.torvarex.log.ToastUtils;

public class SignInViewImpl extends BaseMvpView<AppFragment, BaseActivity>
        implements SignInContract.ISignInView {

    private ObservableField<String> password = new ObservableField<>("");
    private ObservableField<String> phoneNumber = new ObservableField<>("");
    private ObservableBoolean isVisible = new ObservableBoolean(false);
    /**
     * Blocks repeat taps while a login is pending; it is set when a request is sent and cleared by
     * either result callback.
     */
    private boolean isSigning;

    private SignInContract.ISignInPresenter presenter;

    private EditText passwordEdit;
    private Dialog spinDialog;

    @Override
    public int layoutId() {
        return R.layout.module_login_fragment_signin;
    }

    @Override
    public int BrId() {
        return BR.signIn;
    }

    @Override
    public void initChildView(ViewDataBinding binding) {
        passwordEdit = ((ModuleLoginFragmentSigninBinding) binding).moduleLoginEdittext2;
    }

    @Override
    public ObservableField<String> getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public ObservableField<String> getPassword() {
        return password;
    }

    @Override
    public ObservableBoolean getIsPswVisible() {
        return isVisible;
    }

    @Override
    public void onLogInClick() {
        // An empty phone or password, or a pending request, ignores the tap without any message.
        if (TextUtils.isEmpty(phoneNumber.get()) || TextUtils.isEmpty(password.get()) || isSigning) {
            return;
        }

        if (presenter != null) {
            // Set only when a presenter exists, so a tap with no presenter never leaves the screen
            // locked.
            isSigning = true;
            presenter.login(phoneNumber.get(), password.get());
        }
    }

    @Override
    public void navToSignUp() {
        AppFragment appFragment = getFragment();
        if (appFragment != null) {
            appFragment.start(SignUpFragment.newInstance());
        }
    }

    @Override
    public void close(View view) {
        ((Activity) view.getContext()).finish();
    }

    @Override
    public void onLoginSuccessed(RegData regData) {
        if (spinDialog != null) {
            spinDialog.dismiss();
        }
        isSigning = false;

        // Finishing the host activity closes the whole login screen, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onLoginFailed(Throwable e) {
        if (spinDialog != null) {
            spinDialog.dismiss();
        }
        isSigning = false;

        // The throwable's message is shown as is; it may come from any stage of the request chain.
        ToastUtils.show(getActivity(), e.getMessage());
    }

    @Override
    public void clearPassword() {
        password.set("");
    }

    @Override
    public void changePswHideState() {
        // Toggles first, then picks the transformation from the new value: true shows plain text,
        // false masks it.
        isVisible.set(!isVisible.get());
        if (isVisible.get()) {
            passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        passwordEdit.invalidate();
    }

    @Override
    public void onLogining() {
        // The dialog is created once and reused for later attempts.
        if (spinDialog == null) {
            spinDialog = new SpinDialog(getActivity());
        }
        spinDialog.show();
    }

    @Override
    public void setPresenter(SignInContract.ISignInPresenter presenter) {
        this.presenter = presenter;
    }
}
