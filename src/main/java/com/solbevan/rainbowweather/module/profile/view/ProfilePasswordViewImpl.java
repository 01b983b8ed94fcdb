/*
 * Backs the change-password screen. Three observable strings for the old, new and repeated new
 * password are exposed through getters and read by onSaveClicked, which only reaches the presenter
 * when they pass its checks. While saving, the presenter is expected to call onCommittingPassword,
 * then onChangeSuccessed, which closes the spinner and pops the screen, or onChangeFailed, which
 * closes it and toasts the error.
 */
package com.solbevan.rainbowweather.module.profile.view;

import android.app.Dialog;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.solbevan.rainbowweather.module.profile.BR;
import com.solbevan.rainbowweather.module.profile.R;
import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;
import com.solbevan.rainbowweather.module.profile.databinding.ModuleProfileFragmentPasswordBinding;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.app.AppFragment;
import me.torvarex.base.mvp.BaseMvpView;
import me.torvarex.base.utils.StatusBarUtils;
import me.torvarex.base.widget.SpinDialog;
import me.torvarex.log.ToastUtils;

public class ProfilePasswordViewImpl extends BaseMvpView<AppFragment, BaseActivity> implements ProfileContract.IProfilePasswordView {

    private ProfileContract.IProfilePasswordPresenter presenter ;
    /**
     * All three start as "" so the checks in onSaveClicked see empty text rather than null before
     * the user types.
     */
    private ObservableField<String> oldPsw = new ObservableField<>("");
    private ObservableField<String> newPsw = new ObservableField<>("");
    private ObservableField<String> newPswAgain = new ObservableField<>("");
    private Dialog spinDialog ;

    /**
     * Blocks saving silently when either field is empty, the new password equals the old one or
     * differs from its confirmation.
     */
    @Override
    public void onSaveClicked() {
        // Example: old "abc" with new "" stops here, with no feedback to the user.
        if (TextUtils.isEmpty(newPsw.get()) || TextUtils.isEmpty(oldPsw.get())){
            return ;
        }
        // Example: old "abc", new "abc" stops on the first test, and new "x1" with repeat "x2"
        // stops on the second. Only distinct, matching new values get through.
        if (newPsw.get().equals(oldPsw.get()) || !newPsw.get().equals(newPswAgain.get())){
            return;
        }
        if (presenter != null){
            // The old password is passed on too, for the server to check.
            presenter.save(getFragment(), oldPsw.get(), newPsw.get());
        }
    }

    @Override
    public ObservableField<String> getOldPassword() {
        return oldPsw;
    }

    @Override
    public ObservableField<String> getNewPassword() {
        return newPsw ;
    }

    @Override
    public ObservableField<String> getNewPasswordAgain() {
        return newPswAgain ;
    }

    @Override
    public void onCommittingPassword() {
        // One spinner is created on the first commit and reused for later attempts.
        if (spinDialog == null){
            spinDialog = new SpinDialog(getActivity()) ;
        }
        spinDialog.show();
    }

    @Override
    public void onChangeSuccessed() {
        if (spinDialog != null){
            spinDialog.dismiss();
        }
        getFragment().pop();
    }

    @Override
    public void onChangeFailed(Throwable e) {
        if (spinDialog != null){
            spinDialog.dismiss();
        }
        // The fields keep their text after a failure, so the user can correct them and save again.
        ToastUtils.show(getActivity(), e.getMessage()) ;
    }

    @Override
    public void setPresenter(ProfileContract.IProfilePasswordPresenter presenter) {
        this.presenter = presenter ;
    }

    @Override
    public int layoutId() {
        return R.layout.module_profile_fragment_password;
    }

    @Override
    public int BrId() {
        return BR.password;
    }

    @Override
    public void initChildView(ViewDataBinding viewDataBinding) {
        ModuleProfileFragmentPasswordBinding binding = (ModuleProfileFragmentPasswordBinding) viewDataBinding ;
        StatusBarUtils.toolbarCompat(binding.pswEditToolbar);
    }
}
