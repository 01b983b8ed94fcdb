/*
 * Sends the sign-in and sign-up requests through the network manager's no-cache repository. Each
 * method builds a NetOption, maps the response to its result body, parses it with Gson into a data
 * class and passes it through ResultTransformer. Work is subscribed on the io scheduler and
 * callbacks arrive on the Android main thread. Successful register and login responses are written
 * into the local user database before the caller's result consumer runs, so that consumer can rely
 * on the user row already having been stored.
 */
package com.solbevan.rainbowweather.module.login.model;

import android.annotation.SuppressLint;

import com.solbevan.rainbowweather.module.login.data.SMSCodeData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.torvarex.base.data.RegData;
import me.torvarex.core.db.DataBaseManager;
import me.torvarex.core.db.data.SolbeVanUser;
import me.torvarex.core.network.NetOption;
import me.torvarex.core.network.NetworkManager;
import me.torvarex.core.network.TargetData;
import me.torvarex.core.network.observable.GsonTransformer;
import me.torvarex.core.network.observable.ResultTransformer;

public class SignModelImpl implements ISignModel {
    @SuppressLint("CheckResult")
    @Override
    public void getSMSCode(String phone, int type, Consumer<SMSCodeData> result, Consumer<Throwable> error) {
        // Type 0 selects the register path; any other value, whether 1 or negative, selects
        // reset_password.
        String action = type == 0 ? "register" : "reset_password";
        NetOption option = new NetOption().setNetType(NetOption.GET);
        // The phone string is appended unchanged, so type 0 with phone 12345 requests the path
        // ending verify/register/12345.
        String url = "https://api.weatherapp.example/v2.5/verify/" + action + "/" + phone;
        // The raw result is parsed into SMSCodeData and then passed through ResultTransformer, so
        // a parse or result failure reaches the error consumer instead of result.
        NetworkManager.getInstance().getNoCacheRepo(url, option)
                .map(TargetData::getResult)
                .compose(GsonTransformer.transformer(SMSCodeData.class))
                .compose(ResultTransformer.transformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result, error);
    }

    @SuppressLint("CheckResult")
    @Override
    public void startRegister(String phone, String psw, String smsCode, Consumer<RegData> result, Consumer<Throwable> error) {
        // The phone number is sent as the username, with the password and the SMS code in the POST
        // body.
        NetOption option = new NetOption()
                .setNetType(NetOption.POST)
                .putBodyParams("username", phone)
                .putBodyParams("password", psw)
                .putBodyParams("verify_code", smsCode);
        String url = "https://api.weatherapp.example/v2.5/users/";
        NetworkManager.getInstance().getNoCacheRepo(url, option)
                .map(TargetData::getResult)
                .compose(GsonTransformer.transformer(RegData.class))
                .compose(ResultTransformer.transformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(regData -> {
                    // Persisting comes first so local state holds the account before the caller
                    // hears of success; a null result consumer is allowed here, while errors go
                    // straight to the given error consumer.
                    saveUserData(regData);
                    if (result != null) {
                        result.accept(regData);
                    }
                }, error);
    }

    @SuppressLint("CheckResult")
    @Override
    public void startLogin(String phone, String psw, Consumer<RegData> result, Consumer<Throwable> error) {
        NetOption option = new NetOption()
                .setNetType(NetOption.POST)
                .putBodyParams("username", phone)
                .putBodyParams("password", psw);
        String url = "https://api.weatherapp.example/v2.5/users/login/";
        NetworkManager.getInstance().getNoCacheRepo(url, option)
                .map(TargetData::getResult)
                .compose(GsonTransformer.transformer(RegData.class))
                .compose(ResultTransformer.transformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(regData -> {
                    // Same persistence as registration, so both paths leave the returned account
                    // stored and marked active.
                    saveUserData(regData);
                    if (result != null) {
                        result.accept(regData);
                    }
                }, error);
    }

    /**
     * Upserts the returned account: it reuses the row found by server id, or creates one if none
     * exists. It then overwrites the active flag, theme, nick, avatar, id and username and writes
     * the row back. No other user's row is read or changed.
     */
    private void saveUserData(RegData regData) {
        SolbeVanUser user = DataBaseManager.getInstance().getUserByUserId(regData.getId());
        if (user == null) {
            user = new SolbeVanUser();
        }
        user.setActive(true);
        user.setTheme(regData.getTheme());
        user.setNick(regData.getNick());
        user.setAvatar(regData.getAvatar());
        user.setUserId(regData.getId());
        user.setUserName(regData.getUsername());
        DataBaseManager.getInstance().putSolbeVanUser(user);
    }
}
