/*
 * Router-registered service that opens the login screen: navToSign starts LoginActivity from the
 * given context, and init does nothing.
 */
package com.solbevan.rainbowweather.module.login.service;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solbevan.rainbowweather.module.login.LoginActivity;

import me.torvarex.router.RouterPath;
import me.torvarex.router.provider.ISignService;

@Route(path = RouterPath.SIGN_SERVICE, name = "登陆界面")
public class SignService implements ISignService {
    @Override
    public void navToSign(Context context) {
        // No FLAG_ACTIVITY_NEW_TASK is added, so callers are expected to pass an Activity context.
        Intent signIn = new Intent(context, LoginActivity.class);
        context.startActivity(signIn);
    }

    @Override
    public void init(Context context) {

    }
}
