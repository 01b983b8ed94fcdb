/*
 * MVP fragment for the main content pane: the base fragment class takes its presenter and view
 * from the two factory methods here, each of which returns a new instance on every call.
 */
package com.solbevan.rainbowweather.module.main;

import android.os.Bundle;

import com.solbevan.rainbowweather.module.main.contract.MainContract;
import com.solbevan.rainbowweather.module.main.presenter.MainContentPresneterImpl;
import com.solbevan.rainbowweather.module.main.view.MainContentViewImpl;

import me.torvarex.base.mvp.MvpBaseFragment;

public class MainContentFragment extends MvpBaseFragment<MainContract.IMainContentView, MainContract.IMainContentPresenter> {

    /**
     * Sets an empty argument bundle; MainActivity loads the result into its drawer content pane.
     */
    public static MainContentFragment newInstance() {
        Bundle args = new Bundle();
        MainContentFragment fragment = new MainContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MainContract.IMainContentPresenter createPresenter() {
        return new MainContentPresneterImpl();
    }

    @Override
    public MainContract.IMainContentView createView() {
        return new MainContentViewImpl();
    }
}
