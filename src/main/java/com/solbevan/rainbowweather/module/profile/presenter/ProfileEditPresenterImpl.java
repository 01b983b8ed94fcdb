/*
 * Backs the profile edit screen: it opens the nickname editor, starts photo picking, republishes
 * the active user on resume, and turns a picked image into a new avatar. The picker is created and
 * initialised on the first selectPhoto. Its result comes back through onActivityResult, which
 * uploads the file and then records the returned URL against the user, using two chained model
 * calls.
 */
package com.solbevan.rainbowweather.module.profile.presenter;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.solbevan.rainbowweather.module.profile.ProfileNickFragment;
import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;
import com.solbevan.rainbowweather.module.profile.model.IImagePicker;
import com.solbevan.rainbowweather.module.profile.model.IProfileModel;
import com.solbevan.rainbowweather.module.profile.model.ImagePickerImpl;
import com.solbevan.rainbowweather.module.profile.model.ProfileModelImpl;

import java.io.File;

import me.torvarex.base.app.AppFragment;
import me.torvarex.core.db.DataBaseManager;
import me.torvarex.core.db.data.SolbeVanUser;

public class ProfileEditPresenterImpl extends ProfileContract.IProfileEditPresenter {
    private IProfileModel model=new ProfileModelImpl();
    /**
     * Null until selectPhoto; init() runs once, right after construction.
     */
    private IImagePicker imagePicker;
    @Override
    public void selectPhoto(Fragment fragment) {
        if(imagePicker==null){
            imagePicker=new ImagePickerImpl();
            imagePicker.init();
        }
        imagePicker.start(fragment);
    }

    @Override
    public void changeUserName(AppFragment appFragment) {
        if(appFragment!=null){
            appFragment.start(ProfileNickFragment.newInstance().setAnimation(2));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(getView()!=null){
            SolbeVanUser user=DataBaseManager.getInstance().getActiveUser();
            // Passes the active user as it is, which may be null; unlike the center screen, no
            // placeholder is built here.
            getView().onProfileChanged(user);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A result can arrive before selectPhoto ran here, e.g. after the presenter was recreated;
        // reading it needs no initialised picker.
        String path=(imagePicker==null ? new ImagePickerImpl() : imagePicker).getResult(requestCode, resultCode, intent);
        // An empty or null path means no picked image came back, so nothing is uploaded.
        if(TextUtils.isEmpty(path))return;

        final SolbeVanUser user=DataBaseManager.getInstance().getActiveUser();

        // Name and id are copied before the asynchronous calls, so the callbacks use the user as
        // it was when the photo was chosen.
        final String userName=user.getUserName();
        final int userId=user.getUserId();

        if(getView()!=null){
            getView().onLoading();
            // The upload and the profile update run in sequence. The avatar is shown as soon as
            // the upload returns a URL, and onSuccess fires only after changePhoto also succeeds.
            // A failure in either step goes to onFailed. The upload starts only if a view is
            // attached at this moment.
            model.uploadPhoto(new File(path), url -> {
                if(getView()!=null){
                    getView().onHeaderIconChanged(url);
                }
                model.changePhoto(url, userName, userId, regData -> {
                    if(getView()!=null){
                        getView().onSuccess();
                    }
                }, throwable -> {
                    if(getView()!=null){
                        getView().onFailed(throwable);
                    }
                });
            }, throwable -> {
                if(getView()!=null){
                    getView().onFailed(throwable);
                }
            });

        }
    }
}
