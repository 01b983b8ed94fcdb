/*
 * Entry point of the profile module for the router. Other modules obtain it by
 * RouterPath.PROFILE_SERVICE and use it either to launch the profile MainActivity or to get a
 * ProfileFragment to embed. init needs no setup and does nothing.
 */
package com.solbevan.rainbowweather.module.profile.service;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solbevan.rainbowweather.module.profile.MainActivity;
import com.solbevan.rainbowweather.module.profile.ProfileFragment;

import me.torvarex.router.RouterPath;
import me.torvarex.router.provider.IProfileService;

@Route(path = RouterPath.PROFILE_SERVICE, name = "个人信息界面界面")
public class ProfileService implements IProfileService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void navToProfile(Context context) {
        Intent intent=new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    public Fragment createProfileFragment() {
        // Each call builds a new fragment instance.
        return ProfileFragment.newInstance();
    }
}
