/*
 * Ties the rainbow news screen to the MVP base fragment by returning a new RainbowNewsViewImpl and
 * RainbowNewsPresenterImpl from each create call; newInstance passes no arguments.
 */
package com.solbevan.rainbowweather.module.news;

import android.os.Bundle;

import com.solbevan.rainbowweather.module.news.contract.NewsContract;
import com.solbevan.rainbowweather.module.news.presenter.RainbowNewsPresenterImpl;
import com.solbevan.rainbowweather.module.news.view.RainbowNewsViewImpl;

import me.torvarex.base.mvp.MvpBaseFragment;

public class RainbowNewsFragment extends MvpBaseFragment<NewsContract.IRainbowNewsView, NewsContract.IRainbowNewsPesenter> {

    public static RainbowNewsFragment newInstance() {
        // The empty Bundle keeps getArguments() non-null even though it holds no values.
        Bundle args = new Bundle();
        RainbowNewsFragment fragment = new RainbowNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public NewsContract.IRainbowNewsView createView() {
        return new RainbowNewsViewImpl();
    }

    @Override
    public NewsContract.IRainbowNewsPesenter createPresenter() {
        return new RainbowNewsPresenterImpl();
    }
}
