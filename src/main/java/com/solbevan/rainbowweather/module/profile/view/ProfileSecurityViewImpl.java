/*
 * Backs the account-security screen: initChildView adjusts its toolbar, and the change-password
 * tap is forwarded to the presenter with the hosting fragment, doing nothing until setPresenter
 * has run.
 */
package com.solbevan.rainbowweather.module.profile.view;

import android.databinding.ViewDataBinding;

import com.solbevan.rainbowweather.module.profile.BR;
import com.solbevan.rainbowweather.module.profile.R;
import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;
import com.solbevan.rainbowweather.module.profile.databinding.ModuleProfileFragmentSecurityBinding;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.app.AppFragment;
import me.torvarex.base.mvp.BaseMvpView;
import me.torvarex.base.utils.StatusBarUtils;

public class ProfileSecurityViewImpl extends BaseMvpView<AppFragment, BaseActivity> implements ProfileContract.IProfileSecurityView {

    private ProfileContract.IProfileSecurityPresenter presenter ;

    @Override
    public void setPresenter(ProfileContract.IProfileSecurityPresenter presenter) {
        this.presenter = presenter ;
    }

    @Override
    public int layoutId() {
        return R.layout.module_profile_fragment_security;
    }

    @Override
    public int BrId() {
        return BR.security;
    }

    @Override
    public void initChildView(ViewDataBinding viewDataBinding) {
        ModuleProfileFragmentSecurityBinding binding = (ModuleProfileFragmentSecurityBinding) viewDataBinding ;
        // The binding field is named nickEditToolbar even in this layout, so it must match the id
        // used in module_profile_fragment_security.
        StatusBarUtils.toolbarCompat(binding.nickEditToolbar);
    }

    @Override
    public void onChangePassWordClicked() {
        // The fragment is passed so the presenter can open the next screen from it.
        if (presenter != null){
            presenter.changePassword(getFragment());
        }
    }
}
