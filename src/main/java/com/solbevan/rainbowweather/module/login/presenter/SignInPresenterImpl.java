/*
 * Connects the sign-in view to the model. login first tells the view a login started, then asks
 * the model to log in and forwards success or failure to the view. Every view call checks
 * getView() for null, so results arriving after the view is detached are dropped.
 */
package com.solbevan.rainbowweather.module.login.presenter;

import com.solbevan.rainbowweather.module.login.contract.SignInContract;
import com.solbevan.rainbowweather.module.login.model.ISignModel;
import com.solbevan.rainbowweather.module.login.model.SignModelImpl;

public class SignInPresenterImpl extends SignInContract.ISignInPresenter {

    private ISignModel model;

    public SignInPresenterImpl() {
        model = new SignModelImpl();
    }

    @Override
    public void login(String username, String psw) {
        if (getView() != null) {
            getView().onLogining();
        }

        model.startLogin(username, psw, regData -> {
            if (getView() != null) {
                getView().onLoginSuccessed(regData);
            }
        }, error -> {
            if (getView() != null) {
                getView().onLoginFailed(error);
            }
        });
    }
}
