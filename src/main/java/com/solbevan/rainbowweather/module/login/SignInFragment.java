/*
 * The sign-in screen fragment, which supplies its presenter and view through the two factory
 * overrides of MvpBaseFragment, typed by SignInContract. Each time the fragment becomes visible,
 * it also sets a transparent status bar.
 */
package com.solbevan.rainbowweather.module.login;

import android.graphics.Color;
import android.os.Bundle;

import com.solbevan.rainbowweather.module.login.contract.SignInContract;
import com.solbevan.rainbowweather.module.login.presenter.SignInPresenterImpl;
import com.solbevan.rainbowweather.module.login.view.SignInViewImpl;

import me.torvarex.base.mvp.MvpBaseFragment;
import me.torvarex.base.utils.StatusBarUtils;

public class SignInFragment extends MvpBaseFragment<SignInContract.ISignInView, SignInContract.ISignInPresenter> {

    /**
     * Factory method to create a new instance of this fragment.
     * @return A new instance of fragment SignInFragment.
     */
    public static SignInFragment newInstance() {
        // The Bundle is empty; setting it anyway means getArguments returns a Bundle rather than
        // null.
        Bundle args = new Bundle();
        SignInFragment fragment = new SignInFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs after the base class has handled the visibility callback, and is applied on every
        // such callback.
        StatusBarUtils.setStatusBarColor(getActivity(), Color.TRANSPARENT, false);
    }

    @Override
    public SignInContract.ISignInPresenter createPresenter() {
        // Each call returns a new presenter instance.
        return new SignInPresenterImpl();
    }

    @Override
    public SignInContract.ISignInView createView() {
        // Each call returns a new view instance.
        return new SignInViewImpl();
    }
}
