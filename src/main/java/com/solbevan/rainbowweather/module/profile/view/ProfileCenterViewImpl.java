/*
 * Drives the profile centre screen. initChildView takes the cache-size, nickname, theme, sign-in
 * button and avatar views from the data binding. The click handlers pass each tap to the presenter
 * along with the hosting fragment or activity. The callbacks onCacheSizeRefresh, onThemeRefresh
 * and onProfileChanged write values back into those views. setPresenter must run before
 * initChildView for the cache size to be filled in at bind time, and every handler that forwards
 * to the presenter does nothing while it is null.
 */
package com.solbevan.rainbowweather.module.profile.view;

import android.content.res.ColorStateList;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevan.rainbowweather.module.profile.BR;
import com.solbevan.rainbowweather.module.profile.R;
import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;
import com.solbevan.rainbowweather.module.profile.databinding.ModuleProfileFragmentProfileBinding;
import com.solbevan.rainbowweather.module.profile.ui.CustomDialog;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.app.AppFragment;
import me.torvarex.base.mvp.BaseMvpView;
import me.torvarex.base.utils.StatusBarUtils;
import me.torvarex.core.db.data.SolbeVanUser;
import me.torvarex.core.image.ImageLoader;

public class ProfileCenterViewImpl extends BaseMvpView<AppFragment, BaseActivity> implements ProfileContract.IProfileCenterView {

    private TextView cacheSize ;
    private TextView tvNick ;
    private TextView tvThemeColor ;
    private ImageView ivThemeColor ;
    private TextView tvSignBtn ;
    private ImageView ivHeader ;

    private ProfileContract.IProfileCenterPresenter presenter ;

    @Override
    public void setPresenter(ProfileContract.IProfileCenterPresenter presenter) {
        this.presenter = presenter ;
    }

    @Override
    public int layoutId() {
        return R.layout.module_profile_fragment_profile;
    }

    @Override
    public int BrId() {
        return BR.profile;
    }

    @Override
    public void initChildView(ViewDataBinding viewDataBinding) {
        // The cast only works because layoutId names module_profile_fragment_profile, whose
        // generated binding class this is. Changing the layout without changing this cast fails at
        // run time with a ClassCastException.
        ModuleProfileFragmentProfileBinding binding = (ModuleProfileFragmentProfileBinding) viewDataBinding ;
        tvThemeColor = binding.tvThemeColor ;
        ivThemeColor = binding.ivThemeColor ;
        cacheSize = binding.moduleProfileCache ;
        tvNick = binding.moduleProfileTextview ;
        tvSignBtn = binding.moduleProfileLogout ;
        ivHeader = binding.moduleProfileImageview ;
        StatusBarUtils.toolbarCompat(binding.profileToolbar);
        // Skipped if setPresenter has not run yet, in which case the cache label keeps the
        // layout's text until onCacheSizeRefresh is called.
        if (presenter != null){
            cacheSize.setText(presenter.getCacheSize(getActivity())) ;
        }
    }

    @Override
    public void onEditProfileClicked() {
        if (presenter != null){
            presenter.editProfile(getFragment());
        }
    }

    @Override
    public void onPasswordClicked() {
        if (presenter != null){
            presenter.changePassword(getFragment());
        }
    }

    @Override
    public void onBackIconClicked() {
        // Calls pop on the hosting fragment. With no fragment attached, the tap is ignored.
        if (getFragment() != null){
            getFragment().pop();
        }
    }

    @Override
    public void onThemeClicked() {
        if (presenter != null){
            presenter.changeTheme(getFragment());
        }
    }

    @Override
    public void onClearCacheClicked() {
        if (presenter != null){
            presenter.clearCache(getActivity());
        }
    }

    @Override
    public void onLogoutClicked() {
        if (presenter != null){
            presenter.log(getActivity());
        }
    }

    @Override
    public void onNoLogin() {
        // Builds a one-button dialog from module_profile_diaolog. The tips text reads "please log
        // in first", and the confirm button reads "OK" and only dismisses the dialog.
        new CustomDialog(getActivity(), R.layout.module_profile_diaolog)
                .setCustomTextView(R.id.tv_Tips, "请先登录")
                .setCustomTextView(R.id.tvYes, "确定")
                .setOnCustomClickListener(R.id.tvYes, dialog -> dialog.dismiss())
                .show();
    }

    @Override
    public void onCacheSizeRefresh(String size) {
        if (cacheSize != null){
            cacheSize.setText(size);
        }
    }

    @Override
    public void onThemeRefresh(String title, String color) {
        // color goes through Color.parseColor, so it must be a form that method accepts, such as
        // "#3F51B5" or "red"; anything else throws IllegalArgumentException. The icon is tinted
        // rather than replaced, so its shape is kept.
        if (ivThemeColor != null) {
            ivThemeColor.setImageTintList(ColorStateList.valueOf(Color.parseColor(color)));
        }
        if (tvThemeColor != null){
            tvThemeColor.setText(title);
        }
    }

    @Override
    public void onProfileChanged(SolbeVanUser user) {
        if (tvNick != null){
            tvNick.setText(user.getNick());
        }
        // A user id of 0 is treated as nobody signed in, so the button offers "登录" (log in); any
        // other id shows "登出" (log out).
        if (user.getUserId() == 0){
            tvSignBtn.setText("登录");
        }else{
            tvSignBtn.setText("登出");
        }
        // With no avatar, the bundled default header drawable is shown directly. Otherwise the
        // avatar is handed to the loader with that same drawable passed as well.
        if (TextUtils.isEmpty(user.getAvatar())){
            ImageLoader.loadImage(getActivity(), ivHeader, R.drawable.icon_default_header);
        }else {
            ImageLoader.loadImage(getActivity(), ivHeader, user.getAvatar(), 0, 0, R.drawable.icon_default_header, 1, false, 0, 0);
        }
    }
}
