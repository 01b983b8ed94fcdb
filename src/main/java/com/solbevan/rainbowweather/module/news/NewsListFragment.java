/*
 * Fragment for one news channel's list, wired to the MVP base fragment with a new list view and
 * list presenter on each create call.
 */
package com.solbevan.rainbowweather.module.news;

import android.os.Bundle;

import com.solbevan.rainbowweather.module.news.contract.NewsContract;
import com.solbevan.rainbowweather.module.news.presenter.NewsListPresenterImpl;
import com.solbevan.rainbowweather.module.news.view.NewsListViewImpl;

import me.torvarex.base.mvp.MvpBaseFragment;

public class NewsListFragment extends MvpBaseFragment<NewsContract.INewsListView, NewsContract.INewsListPresneter> {

    public static NewsListFragment newInstance(String channel) {
        Bundle args = new Bundle();
        // The channel goes under INewsListView.KEY_CHANNEL, so whatever reads it must use that
        // same key; a null channel is stored as null.
        args.putString(NewsContract.INewsListView.KEY_CHANNEL, channel);
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public NewsContract.INewsListView createView() {
        return new NewsListViewImpl();
    }

    @Override
    public NewsContract.INewsListPresneter createPresenter() {
        return new NewsListPresenterImpl();
    }
}
