/*
 * Opens the password change screen from the security page by pushing it onto the given fragment,
 * with setAnimation(2) as the other profile screens use; a null fragment does nothing.
 */
package com.solbevan.rainbowweather.module.profile.presenter;

import com.solbevan.rainbowweather.module.profile.ProfilePasswordFragment;
import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;

import me.torvarex.base.app.AppFragment;

public class ProfileSecurityPresenterImpl extends ProfileContract.IProfileSecurityPresenter {
    @Override
    public void changePassword(AppFragment appFragment) {
        if(appFragment!=null){
            appFragment.start(ProfilePasswordFragment.newInstance().setAnimation(2));
        }
    }
}
