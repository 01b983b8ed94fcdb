/*
 * Profile operations that run asynchronously: uploading a photo file, and changing the avatar,
 * nickname or password of a user identified by username and id. Each operation reports its outcome
 * through success and error consumers rather than a return value.
 */
package com.solbevan.rainbowweather.module.profile.model;

import io.reactivex.functions.Consumer;

import java.io.File;

import me.torvarex.base.data.RegData;

public interface IProfileModel {
    void uploadPhoto(File file, Consumer<String> onSuccess, Consumer<Throwable> onError);

    void changePhoto(String url, String user, int userId, Consumer<RegData> onSuccess, Consumer<Throwable> onError);

    void changeNick(String nick, String user, int userId, Consumer<RegData> onSuccess, Consumer<Throwable> onError);

    void changePassword(String oldPassword, String password, String user, int userId, Consumer<RegData> onSuccess, Consumer<Throwable> onError);
}
