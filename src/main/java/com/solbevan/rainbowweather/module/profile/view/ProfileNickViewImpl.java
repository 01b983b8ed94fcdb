/*
 * Backs the nickname editor. nick is an observable string that getNickName exposes and
 * onSaveClicked reads, so whatever writes into it is exactly what the presenter's save receives.
 * The active user's current nick is offered via getDefaultNick. The presenter is expected to call
 * onCommittingNick while saving, then onNickChangeSuccessed or onNickChangeFailed, which share one
 * lazily created spinner.
 */
package com.solbevan.rainbowweather.module.profile.view;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;

import com.solbevan.rainbowweather.module.profile.BR;
import com.solbevan.rainbowweather.module.profile.R;
import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;
import com.solbevan.rainbowweather.module.profile.databinding.ModuleProfileFragmentNickBinding;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.app.AppFragment;
import me.torvarex.base.mvp.BaseMvpView;
import me.torvarex.base.utils.StatusBarUtils;
import me.torvarex.base.widget.SpinDialog;
import me.torvarex.core.db.DataBaseManager;
import me.torvarex.log.ToastUtils;

public class ProfileNickViewImpl extends BaseMvpView<AppFragment, BaseActivity> implements ProfileContract.IProfileNickView {

    private ProfileContract.IProfileNickPresenter presenter ;
    /**
     * Starts as an empty string rather than null, so save gets "" if nothing was typed.
     */
    private ObservableField<String> nick = new ObservableField<>("");
    private Dialog spinDialog ;

    @Override
    public void onSaveProfileClicked() {
        if (presenter != null){
            // Sends the value as it stands; empty or unchanged nicks are not filtered here.
            presenter.save(nick.get());
        }
    }

    @Override
    public String getDefaultNick() {
        // Reads the active user from the DataBaseManager singleton on every call rather than
        // caching it.
        return DataBaseManager.getInstance().getActiveUser().getNick();
    }

    @Override
    public ObservableField<String> getNickName() {
        return nick ;
    }

    @Override
    public void goback() {
        if (getFragment() != null){
            getFragment().pop();
        }
    }

    @Override
    public void onCommittingNick() {
        if (spinDialog == null){
            spinDialog = new SpinDialog(getActivity()) ;
        }
        spinDialog.show();
    }

    @Override
    public void onNickChangeSuccessed() {
        // The spinner is closed before pop so it does not outlive the screen that owns it.
        if (spinDialog != null){
            spinDialog.dismiss();
        }
        getFragment().pop();
    }

    @Override
    public void onNickChangeFailed(Throwable e) {
        if (spinDialog != null){
            spinDialog.dismiss();
        }
        // On failure the screen stays open, so the user can edit and save again.
        ToastUtils.show(getActivity(), e.getMessage()) ;
    }

    @Override
    public void setPresenter(ProfileContract.IProfileNickPresenter presenter) {
        this.presenter = presenter ;
    }

    @Override
    public int layoutId() {
        return R.layout.module_profile_fragment_nick;
    }

    @Override
    public int BrId() {
        return BR.nickEdit;
    }

    @Override
    public void initChildView(ViewDataBinding viewDataBinding) {
        ModuleProfileFragmentNickBinding binding = (ModuleProfileFragmentNickBinding) viewDataBinding ;
        StatusBarUtils.toolbarCompat(binding.nickEditToolbar);
    }
}
