/*
 * Backs the edit-profile screen, where the avatar and nickname rows forward taps to the presenter
 * with the hosting fragment, and onProfileChanged fills both from a user record. A single spinner
 * dialog is created on the first onLoading and reused afterwards. onSuccess and onFailed only
 * close it if it exists, and onFailed also shows the error message as a toast, so the presenter is
 * expected to call onLoading first and then exactly one of the two.
 */
package com.solbevan.rainbowweather.module.profile.view;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbevan.rainbowweather.module.profile.BR;
import com.solbevan.rainbowweather.module.profile.R;
import com.solbevan.rainbowweather.module.profile.contract.ProfileContract;
import com.solbevan.rainbowweather.module.profile.databinding.ModuleProfileFragmentEditInfoBinding;

import me.torvarex.base.BaseActivity;
import me.torvarex.base.app.AppFragment;
import me.torvarex.base.mvp.BaseMvpView;
import me.torvarex.base.utils.StatusBarUtils;
import me.torvarex.base.widget.SpinDialog;
import me.torvarex.core.db.data.SolbeVanUser;
import me.torvarex.core.image.ImageLoader;
import me.torvarex.log.ToastUtils;

public class ProfileEditViewImpl extends BaseMvpView<AppFragment, BaseActivity> implements ProfileContract.IProfileEditView {

    private ProfileContract.IProfileEditPresenter presenter ;

    private ImageView headerIcon ;
    private TextView tvNick ;
    private SpinDialog dialog ;

    @Override
    public void setPresenter(ProfileContract.IProfileEditPresenter presenter) {
        this.presenter = presenter ;
    }

    @Override
    public int layoutId() {
        return R.layout.module_profile_fragment_edit_info;
    }

    @Override
    public int BrId() {
        return BR.profileEdit;
    }

    @Override
    public void initChildView(ViewDataBinding viewDataBinding) {
        ModuleProfileFragmentEditInfoBinding binding = (ModuleProfileFragmentEditInfoBinding) viewDataBinding ;
        StatusBarUtils.toolbarCompat(binding.profileEditToolbar);
        headerIcon = binding.headerIcon ;
        // headerIcon and tvNick stay null until this runs, which is why the callbacks below check
        // them before use.
        tvNick = binding.moduleProfileEditNick ;
    }

    @Override
    public void onHeaderIconClicked() {
        if (presenter != null){
            presenter.selectPhoto(getFragment());
        }
    }

    @Override
    public void onHeaderIconChanged(String path) {
        if (headerIcon != null){
            // path is passed straight to the image loader, so it must be something that loader can
            // open.
            ImageLoader.loadImage(getActivity(), headerIcon, path);
        }
    }

    @Override
    public void onUserNameClicked() {
        if (presenter != null){
            presenter.changeUserName(getFragment());
        }
    }

    @Override
    public void goback() {
        if (getFragment() != null){
            getFragment().pop();
        }
    }

    @Override
    public void onProfileChanged(SolbeVanUser user) {
        if (tvNick != null){
            tvNick.setText(user.getNick());
        }
        // An empty or null avatar falls back to the bundled default header. Otherwise the avatar
        // is loaded with that drawable also passed to the loader.
        if (TextUtils.isEmpty(user.getAvatar())){
            ImageLoader.loadImage(getActivity(), headerIcon, R.drawable.icon_default_header);
        }else {
            ImageLoader.loadImage(getActivity(), headerIcon, user.getAvatar(), 0, 0, R.drawable.icon_default_header, 1, false, 0, 0);
        }
    }

    @Override
    public void onLoading() {
        // Created lazily and kept, so repeated loads show the same dialog instead of stacking new
        // ones.
        if (dialog == null){
            dialog = new SpinDialog(getActivity()) ;
        }
        dialog.show();
    }

    @Override
    public void onSuccess() {
        if (dialog != null){
            dialog.dismiss();
        }
    }

    @Override
    public void onFailed(Throwable e) {
        if (dialog != null){
            dialog.dismiss();
        }
        // Shows whatever getMessage returns, so an exception without a message gives an empty
        // toast.
        ToastUtils.show(getActivity(), e.getMessage());
    }
}
