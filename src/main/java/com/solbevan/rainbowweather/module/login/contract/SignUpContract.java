/*
 * Declares the sign-up MVP contract. The view holds phone, password and SMS code as observable
 * fields, with handlers for requesting a code and for submitting. The presenter sends a code with
 * getSMSCode and then registers with register, which reports back through the view's onSign
 * callbacks.
 */
package com.solbevan.rainbowweather.module.login.contract;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import me.torvarex.base.data.RegData;
import me.torvarex.base.mvp.BaseMvpPresenter;
import me.torvarex.base.mvp.IMvpView;

public interface SignUpContract {

    interface ISignUpView extends IMvpView<ISignUpPresenter> {

        ObservableField<String> getPhoneNumber();

        ObservableField<String> getPassword();

        ObservableField<String> getSmsCode();

        ObservableBoolean getIsPswVisible();

        void changePswHideState();

        void clearPassword();

        /**
         * onSigning, onSignSuccessed and onSignFailed report a registration in progress, one that
         * returned RegData, and one that failed.
         */
        void onSigning();

        void onSignSuccessed(RegData user);

        void onSignFailed(Throwable msg);

        void onSignUpClick();

        void onGetSmsCodeClick();

        void close(View view);

        /**
         * An error callback for the SMS code step, separate from onSignFailed.
         */
        void onVerifyCodeError(Throwable throwable);
    }

    public abstract class ISignUpPresenter  extends BaseMvpPresenter<ISignUpView> {
        /**
         * The meaning of type is not defined in this contract; it is passed as given.
         */
        public abstract void getSMSCode(String phone, int type);

        /**
         * smsCode is the SMS code the user entered after getSMSCode.
         */
        public abstract void register(String phone, String smsCode, String psw);
    }
}
