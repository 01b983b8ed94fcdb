/*
 * Holds the sign-up screen's state and actions for data binding. Phone, password and SMS-code
 * observables back the form. onGetSmsCodeClick requests a code and runs a resend countdown on the
 * code button, and onSignUpClick sends the registration through the presenter. The presenter's
 * callbacks show a spinner while signing, finish the activity on success and show the error as a
 * toast on failure. initChildView must run before the countdown or the password-visibility toggle,
 * because both use the views it captures.
 */
package com.solbevan.rainbowweather.module.login.view;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.TextView;

import com.solbevan.rainbowweather.module.login.BR;
import com.solbevan.rainbowweather.module.login.R;
import com.solbevan.rainbowweather.module.login.contract.SignUpContract;
import com.solbevan.rainbowweather.module.login.databinding.ModuleLoginFragmentSignupBinding;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.app.AppFragment;
import me.torvarex.base.data.RegData;
import me.torvarex.base.mvp.BaseMvpView;
import me.torvarex.base.widget.SpinDialog;
import me.torvarex.log.ToastUtils;

public class SignUpViewImpl extends BaseMvpView<AppFragment, BaseActivity>
        implements SignUpContract.ISignUpView {

    private ObservableField<String> password = new ObservableField<>("");
    private ObservableField<String> phoneNumber = new ObservableField<>("");
    private ObservableField<String> smsCode = new ObservableField<>("");
    private ObservableBoolean isVisible = new ObservableBoolean(false);

    private SignUpContract.ISignUpPresenter presenter;

    private EditText passwordEdit;
    private TextView codeText;
    /**
     * Non-null exactly while a countdown runs, which also stops repeated code requests during that
     * time.
     */
    private ValueAnimator countAnimator;
    private Dialog spinDialog;

    @Override
    public void setPresenter(SignUpContract.ISignUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int layoutId() {
        return R.layout.module_login_fragment_signup;
    }

    @Override
    public int BrId() {
        return BR.signUp;
    }

    @Override
    public void initChildView(ViewDataBinding binding) {
        passwordEdit = ((ModuleLoginFragmentSignupBinding) binding).moduleLoginEdittext2;
        codeText = ((ModuleLoginFragmentSignupBinding) binding).getSmsCode;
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
    public ObservableField<String> getSmsCode() {
        return smsCode;
    }

    @Override
    public ObservableBoolean getIsPswVisible() {
        return isVisible;
    }

    /**
     * Pops this fragment only, returning to the sign-in fragment rather than closing the activity.
     */
    @Override
    public void close(View view) {
        AppFragment appFragment = getFragment();
        if (appFragment != null) {
            appFragment.pop();
        }
    }

    @Override
    public void clearPassword() {
        password.set("");
    }

    @Override
    public void changePswHideState() {
        isVisible.set(!isVisible.get());
        if (isVisible.get()) {
            passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        passwordEdit.invalidate();
    }

    @Override
    public void onSignUpClick() {
        // All three fields must be non-empty; no in-flight flag is kept, so each valid tap calls
        // register.
        if (TextUtils.isEmpty(phoneNumber.get())
                || TextUtils.isEmpty(password.get())
                || TextUtils.isEmpty(smsCode.get())) {
            return;
        }
        if (presenter != null) {
            presenter.register(phoneNumber.get(), smsCode.get(), password.get());
        }
    }

    @Override
    public void onGetSmsCodeClick() {
        if (TextUtils.isEmpty(phoneNumber.get())) {
            return;
        }
        // A running countdown means a code was just requested, so the tap is ignored.
        if (countAnimator == null) {

            if (presenter != null) {
                // Type 0 makes the model request a registration code; the countdown below starts
                // whether or not this request later fails.
                presenter.getSMSCode(phoneNumber.get(), 0);
            }

            // The value falls linearly from 61000 to -1000 over 62 seconds, one unit per
            // millisecond. Dividing by 1000 shows 61 at the start. Because integer division
            // truncates toward zero, every value from 999 down to -999 shows 0, so 0 stays for
            // about two seconds. The reset branch runs only at -1000, when the animation ends.
            countAnimator = ValueAnimator.ofInt(61 * 1000, -1000).setDuration(62 * 1000);
            countAnimator.setInterpolator(new LinearInterpolator());
            countAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    value /= 1000;
                    // Cancels and clears the animator so the next tap can start a fresh request
                    // and countdown, then restores the button's label and blue color.
                    if (value < 0) {
                        countAnimator.cancel();
                        countAnimator = null;
                        codeText.setText("获取验证码");
                        codeText.setTextColor(0xff1079f8);
                    } else {
                        // While counting, the button turns gray and shows the whole seconds left.
                        codeText.setTextColor(0xff999999);
                        codeText.setText("重新发送(" + value + ")");
                    }
                }
            });
            countAnimator.start();
        }
    }

    @Override
    public void onSigning() {
        if (spinDialog == null) {
            spinDialog = new SpinDialog(getActivity());
        }
        spinDialog.show();
    }

    @Override
    public void onSignSuccessed(RegData regData) {
        if (spinDialog != null) {
            spinDialog.dismiss();
        }
        // Finishing the activity ends the whole login flow, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onSignFailed(Throwable e) {
        ToastUtils.show(getActivity(), e.getMessage());

        if (spinDialog != null) {
            spinDialog.dismiss();
        }
    }

    @Override
    public void onVerifyCodeError(Throwable e) {
        // Shows a toast only; a running countdown is left in place, so a retry must wait for it to
        // end.
        ToastUtils.show(getActivity(), e.getMessage());
    }
}
