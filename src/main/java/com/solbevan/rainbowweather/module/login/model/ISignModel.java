/*
 * Declares the account operations behind sign-in and sign-up: requesting an SMS code, registering
 * and logging in. None returns a value; each reports asynchronously through a result consumer or
 * an error consumer.
 */
package com.solbevan.rainbowweather.module.login.model;

import com.solbevan.rainbowweather.module.login.data.SMSCodeData;

import io.reactivex.functions.Consumer;

import me.torvarex.base.data.RegData;

public interface ISignModel {

    void getSMSCode(String phone, int type, Consumer<SMSCodeData> result, Consumer<Throwable> error);

    void startRegister(String phone, String psw, String smsCode, Consumer<RegData> result, Consumer<Throwable> error);

    void startLogin(String phone, String psw, Consumer<RegData> result, Consumer<Throwable> error);

}
