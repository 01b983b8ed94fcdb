/*
 * Fragment for one rainbow news category list, built by newInstance from a RainbowNewsChannel and
 * wired to a new list view and list presenter on each create call.
 */
package com.solbevan.rainbowweather.module.news;

import android.os.Bundle;

import com.solbevan.rainbowweather.module.news.contract.NewsContract;
import com.solbevan.rainbowweather.module.news.data.RainbowNewsChannel;
import com.solbevan.rainbowweather.module.news.presenter.RainbowNewsListPresenterImpl;
import com.solbevan.rainbowweather.module.news.view.RainbowNewsListViewImpl;

import me.torvarex.base.mvp.MvpBaseFragment;

public class RainbowNewsListFragment extends MvpBaseFragment<NewsContract.IRainbowNewsListView, NewsContract.IRainbowNewsListPresneter> {

    public static RainbowNewsListFragment newInstance(RainbowNewsChannel channel) {
        Bundle args = new Bundle();
        // putSerializable requires RainbowNewsChannel to be Serializable; the key is
        // IRainbowNewsListPresneter.KEY_CHANNEL, so the reader must use that same constant.
        args.putSerializable(NewsContract.IRainbowNewsListPresneter.KEY_CHANNEL, channel);
        RainbowNewsListFragment fragment = new RainbowNewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public NewsContract.IRainbowNewsListView createView() {
        return new RainbowNewsListViewImpl();
    }

    @Override
    public NewsContract.IRainbowNewsListPresneter createPresenter() {
        return new RainbowNewsListPresenterImpl();
    }
}
