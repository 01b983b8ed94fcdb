/*
 * Exposes a login service under RouterPath.LOGIN_SERVICE whose only action opens LoginActivity;
 * init does nothing.
 */
package com.solbevan.rainbowweather.module.login;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;

import me.torvarex.router.RouterPath;
import me.torvarex.router.provider.ILoginService;

@Route(path = RouterPath.LOGIN_SERVICE, name = "登陆界面")
public class LoginService implements ILoginService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void goToLogin(Context context) {
        // A plain explicit intent with no extras or flags, started from whatever context the
        // caller passes in.
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
}
