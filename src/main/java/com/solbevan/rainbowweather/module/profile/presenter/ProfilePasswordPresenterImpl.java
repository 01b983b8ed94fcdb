/*
 * Submits a password change for the active user. It passes the old and new passwords, with the
 * user's name and id, to the profile model and relays the outcome to the view.
 */
package com.solbevan.rainbowweather.module.profile.presenter;

import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;
import com.solbevan.rainbowweather.module.profile.model.IProfileModel;
import com.solbevan.rainbowweather.module.profile.model.ProfileModelImpl;

import me.torvarex.base.app.AppFragment;
import me.torvarex.core.db.DataBaseManager;
import me.torvarex.core.db.data.SolbeVanUser;

public class ProfilePasswordPresenterImpl extends ProfileContract.IProfilePasswordPresenter {
    private IProfileModel model=new ProfileModelImpl();

    @Override
    public void save(AppFragment appFragment, String oldPassword, String password) {
        if(getView()!=null)getView().onCommittingPassword();

        final SolbeVanUser user=DataBaseManager.getInstance().getActiveUser();

        // Each callback checks getView() again, since it can be null by the time the model
        // answers; the commit notice above goes out first so the view can show progress meanwhile.
        model.changePassword(oldPassword, password, user.getUserName(), user.getUserId(), regData -> {
            if(getView()!=null)getView().onChangeSuccessed();
        }, throwable -> {
            if(getView()!=null)getView().onChangeFailed(throwable);
        });
    }
}
