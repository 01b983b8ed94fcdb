/*
 * Saves a new nickname for the active user through the profile model and reports progress and
 * outcome to the view.
 */
package com.solbevan.rainbowweather.module.profile.presenter;

import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;
import com.solbevan.rainbowweather.module.profile.model.IProfileModel;
import com.solbevan.rainbowweather.module.profile.model.ProfileModelImpl;

import me.torvarex.core.db.DataBaseManager;
import me.torvarex.core.db.data.SolbeVanUser;

public class ProfileNickPresenterImpl extends ProfileContract.IProfileNickPresenter {
    private IProfileModel model=new ProfileModelImpl();
    @Override
    public void save(String nick) {
        if(getView()!=null){
            // The view hears that a commit is under way before the model call starts; success or
            // failure arrives later through the callbacks, and each callback checks the view
            // again.
            getView().onCommittingNick();
        }

        SolbeVanUser user= DataBaseManager.getInstance().getActiveUser();


        model.changeNick(nick, user.getUserName(), user.getUserId(), regData -> {
            if(getView()!=null){
                getView().onNickChangeSuccessed();
            }
        }, throwable -> {
            if(getView()!=null){
                getView().onNickChangeFailed(throwable);
            }
        });
    }
}
