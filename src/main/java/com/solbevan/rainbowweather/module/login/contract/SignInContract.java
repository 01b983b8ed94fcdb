/*
 * Declares the sign-in MVP contract. The view exposes phone and password as bindable observable
 * fields, a password-visibility flag and click handlers, and reports the stages of a login
 * attempt. The presenter has a single operation, login, which takes the phone and password.
 */
package com.solbevan.rainbowweather.module.login.contract;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;

import me.torvarex.base.data.RegData;
import me.torvarex.base.mvp.BaseMvpPresenter;
import me.torvarex.base.mvp.IMvpView;

public interface SignInContract {

    interface ISignInView extends IMvpView<ISignInPresenter> {
        void onLogInClick();

        ObservableField<String> getPhoneNumber();

        ObservableField<String> getPassword();

        /**
         * onLogining, onLoginSuccessed and onLoginFailed are the callbacks for a login in
         * progress, one that returned RegData, and one that failed with a Throwable.
         */
        void onLogining();

        void onLoginSuccessed(RegData user);

        void onLoginFailed(Throwable msg);

        /**
         * An ObservableBoolean, so a binding layout can react when changePswHideState flips it.
         */
        ObservableBoolean getIsPswVisible();

        void changePswHideState();

        void clearPassword();

        void navToSignUp();

        void close(View view);
    }

    public abstract class ISignInPresenter extends BaseMvpPresenter<ISignInView> {

        public abstract void login(String phone, String psw);
    }
}
