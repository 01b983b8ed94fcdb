/*
 * Ties the news screen to the MVP base fragment by supplying a new NewsViewImpl and
 * NewsPresenterImpl on each create call.
 */
package com.solbevan.rainbowweather.module.news;

import android.os.Bundle;

import com.solbevan.rainbowweather.module.news.contract.NewsContract;
import com.solbevan.rainbowweather.module.news.presenter.NewsPresenterImpl;
import com.solbevan.rainbowweather.module.news.view.NewsViewImpl;

import me.torvarex.base.mvp.MvpBaseFragment;

public class NewsFragment extends MvpBaseFragment<NewsContract.INewsView, NewsContract.INewsPresneter> {

    public static NewsFragment newInstance() {
        // An empty Bundle is still attached so getArguments() is never null, although no channel
        // or other value is passed.
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public NewsContract.INewsView createView() {
        return new NewsViewImpl();
    }

    @Override
    public NewsContract.INewsPresneter createPresenter() {
        return new NewsPresenterImpl();
    }
}
