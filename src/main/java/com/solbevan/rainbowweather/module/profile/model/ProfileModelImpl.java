/*
 * Sends the profile requests over NetworkManager's uncached repository. Each method builds a
 * NetOption, maps the TargetData result, parses it with GsonTransformer into String or RegData,
 * passes it through ResultTransformer, runs the work on the io scheduler and delivers results on
 * the Android main thread. changePhoto and changeNick also write the returned user into the local
 * database through saveUserData before calling onSuccess; uploadPhoto and changePassword do not.
 */
package com.solbevan.rainbowweather.module.profile.model;

import android.annotation.SuppressLint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import me.torvarex.base.data.RegData;
import me.torvarex.core.db.DataBaseManager;
import me.torvarex.core.db.data.SolbeVanUser;
import me.torvarex.core.network.NetOption;
import me.torvarex.core.network.NetworkManager;
import me.torvarex.core.network.TargetData;
import me.torvarex.core.network.observable.GsonTransformer;
import me.torvarex.core.network.observable.ResultTransformer;

public class ProfileModelImpl implements IProfileModel {

    /**
     * The Disposable returned by subscribe is dropped, so CheckResult is suppressed and the caller
     * has no handle for cancelling the request.
     */
    @SuppressLint("CheckResult")
    @Override
    public void uploadPhoto(File file, Consumer<String> onSuccess, Consumer<Throwable> onError) {
        // The file goes out as a multipart field named "file" under the UPLOAD net type, and the
        // server response is parsed as a plain String.
        NetOption option = new NetOption()
                .putFiles("file", file)
                .setNetType(NetOption.UPLOAD);
        NetworkManager.getInstance().getNoCacheRepo("http://api.example/api/upload/", option)
                .map(TargetData::getResult)
                .compose(GsonTransformer.transformer(String.class))
                .compose(ResultTransformer.transformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // onSuccess may be null and is then skipped. onError is handed to RxJava
                    // directly, and RxJava 2 rejects a null error consumer.
                    if (onSuccess != null) {
                        onSuccess.accept(s);
                    }
                }, onError);
    }

    @SuppressLint("CheckResult")
    @Override
    public void changePhoto(String url, String user, int userId, Consumer<RegData> onSuccess, Consumer<Throwable> onError) {
        // A PUT whose body carries id and username to identify the account, plus the new avatar
        // URL, usually the string produced by uploadPhoto.
        NetOption option = new NetOption()
                .setNetType(NetOption.PUT)
                .putBodyParams("id", userId)
                .putBodyParams("username", user)
                .putBodyParams("avatar", url);
        NetworkManager.getInstance().getNoCacheRepo("http://api.example/v2.5/users/", option)
                .map(TargetData::getResult)
                .compose(GsonTransformer.transformer(RegData.class))
                .compose(ResultTransformer.transformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(regData -> {
                    // The user is saved before onSuccess runs, so the callback can already read
                    // the updated record from the database.
                    saveUserData(regData);
                    if (onSuccess != null) {
                        onSuccess.accept(regData);
                    }
                }, onError);
    }

    @SuppressLint("CheckResult")
    @Override
    public void changeNick(String nick, String user, int userId, Consumer<RegData> onSuccess, Consumer<Throwable> onError) {
        // Same request as changePhoto, except that the body carries "nick" instead of "avatar".
        NetOption option = new NetOption()
                .setNetType(NetOption.PUT)
                .putBodyParams("id", userId)
                .putBodyParams("username", user)
                .putBodyParams("nick", nick);
        NetworkManager.getInstance().getNoCacheRepo("http://api.example/v2.5/users/", option)
                .map(TargetData::getResult)
                .compose(GsonTransformer.transformer(RegData.class))
                .compose(ResultTransformer.transformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(regData -> {
                    saveUserData(regData);
                    if (onSuccess != null) {
                        onSuccess.accept(regData);
                    }
                }, onError);
    }

    @SuppressLint("CheckResult")
    @Override
    public void changePassword(String oldPassword, String password, String user, int userId, Consumer<RegData> onSuccess, Consumer<Throwable> onError) {
        // The body carries both the old and the new password alongside id and username.
        NetOption option = new NetOption()
                .setNetType(NetOption.PUT)
                .putBodyParams("id", userId)
                .putBodyParams("username", user)
                .putBodyParams("old_password", oldPassword)
                .putBodyParams("password", password);
        NetworkManager.getInstance().getNoCacheRepo("http://api.example/v2.5/users/", option)
                .map(TargetData::getResult)
                .compose(GsonTransformer.transformer(RegData.class))
                .compose(ResultTransformer.transformer())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(regData -> {
                    // The returned RegData goes straight to onSuccess without saveUserData, so the
                    // stored user record stays as it was.
                    if (onSuccess != null) {
                        onSuccess.accept(regData);
                    }
                }, onError);
    }

    /**
     * Upserts the user by id: if no stored record matches user.getId(), a new SolbeVanUser is
     * built. The theme, nick, avatar, id and username are then all overwritten from the response
     * before the record is stored.
     */
    private void saveUserData(RegData user) {
        SolbeVanUser solbeVanUser = DataBaseManager.getInstance().getUserByUserId(user.getId());
        if (solbeVanUser == null) {
            solbeVanUser = new SolbeVanUser();
        }
        // The record is marked active on every save, whether it already existed or is new.
        solbeVanUser.setActive(true);
        solbeVanUser.setTheme(user.getTheme());
        solbeVanUser.setNick(user.getNick());
        solbeVanUser.setAvatar(user.getAvatar());
        solbeVanUser.setUserId(user.getId());
        solbeVanUser.setUserName(user.getUsername());
        DataBaseManager.getInstance().putSolbeVanUser(solbeVanUser);
    }
}
