/*
 * Contract for configuring an image picker, launching it from a fragment or an activity, and
 * turning the activity result into an image path.
 */
package com.solbevan.rainbowweather.module.profile.model;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

public interface IImagePicker {
    void init();

    void start(Fragment fragment);

    void start(Activity activity);

    String getResult(int requestCode, int resultCode, Intent intent);
}
