/*
 * Ties the sign-up screen to the MVP base fragment by supplying a fresh view and presenter of the
 * sign-up contract.
 */
package com.solbevan.rainbowweather.module.login;

import android.os.Bundle;

import com.solbevan.rainbowweather.module.login.contract.SignUpContract;
import com.solbevan.rainbowweather.module.login.presenter.SignUpPresenterImpl;
import com.solbevan.rainbowweather.module.login.view.SignUpViewImpl;

import me.torvarex.base.mvp.MvpBaseFragment;

public class SignUpFragment extends MvpBaseFragment<SignUpContract.ISignUpView, SignUpContract.ISignUpPresenter> {

    /**
     * Factory method to create a new instance of this fragment.
     * @return A new instance of fragment SignUpFragment.
     */
    public static SignUpFragment newInstance() {
        // An empty Bundle is still attached, so getArguments() returns a non-null Bundle for later
        // reads.
        Bundle args = new Bundle();
        SignUpFragment fragment = new SignUpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public SignUpContract.ISignUpPresenter createPresenter() {
        // Returns a new presenter on each call; nothing is cached here.
        return new SignUpPresenterImpl();
    }

    @Override
    public SignUpContract.ISignUpView createView() {
        return new SignUpViewImpl();
    }
}
