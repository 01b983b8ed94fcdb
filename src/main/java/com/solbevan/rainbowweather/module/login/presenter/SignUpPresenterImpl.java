/*
 * Connects the sign-up view to the model. getSMSCode requests a verification code and reports only
 * failures. register shows progress, calls the model and forwards success or failure to the view
 * if one is still attached.
 */
package com.solbevan.rainbowweather.module.login.presenter;

import com.solbevan.rainbowweather.module.login.contract.SignUpContract;
import com.solbevan.rainbowweather.module.login.model.ISignModel;
import com.solbevan.rainbowweather.module.login.model.SignModelImpl;

public class SignUpPresenterImpl extends SignUpContract.ISignUpPresenter {
    private ISignModel model;

    public SignUpPresenterImpl() {
        model = new SignModelImpl();
    }

    @Override
    public void getSMSCode(String phoneNumber, int type) {
        // Success is ignored here; the view's resend countdown already starts when the request is
        // sent.
        model.getSMSCode(phoneNumber, type, smsCodeData -> {

        }, error -> {
            if (getView() != null) {
                getView().onVerifyCodeError(error);
            }
        });
    }

    @Override
    public void register(String phoneNumber, String sms, String psw) {
        if (getView() != null) {
            getView().onSigning();
        }

        // The model takes the password before the SMS code, the reverse of this method's parameter
        // order.
        model.startRegister(phoneNumber, psw, sms, regData -> {
            if (getView() != null) {
                getView().onSignSuccessed(regData);
            }
        }, error -> {
            if (getView() != null) {
                getView().onSignFailed(error);
            }
        });
    }

}
