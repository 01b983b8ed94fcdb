package com.solbevan.rainbowweather.module.news.model;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.solbevan.rainbowweather.module.news.data.ChannleData;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import me.torvarex.core.network.NetOption;
import me.torvarex.core.network.NetworkManager;
import me.torvarex.log.Logger;

/**
 * Reads the news feed. Each list page keeps its own model, and so its own list.
 */
public class NewsModelImpl implements INewsModel {
    private static final String NEWS_HOST = "https://feed.newsfeed.example/v1/";
    /**
     * Items per request. The page_down offset is the count already held: with 20 items held, the
     * request asks for offset 20, count 10.
     */
    private static final int PAGE_SIZE = 10;

    private List<NewsData.ResultBean> datas = new ArrayList<>();
    /**
     * Set while a request is out. Both callbacks clear it, or the list would never load again.
     */
    private boolean loading;

    @SuppressLint("CheckResult")
    @Override
    public void getChannels(Consumer<List<ChannleData.ChannelsBean>> channels) {
        NetOption option = new NetOption().setNetType(NetOption.GET);
        // The result is parsed as ChannleData. Network and parse errors are only logged.
        NetworkManager.getInstance().getNoCacheRepo(NEWS_HOST + "channels", option)
                .map(targetData -> new Gson().fromJson(targetData.getResult(), ChannleData.class).getChannels())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(channels, throwable -> Logger.d("NewsModelImpl", "getChannels: " + throwable.getMessage()));
    }

    @SuppressLint("CheckResult")
    @Override
    public void getNewsList(String channel, String mode, Consumer<List<NewsData.ResultBean>> news) {
        // One page at a time: the load-more footer asks again each time it is bound, also while a
        // page is on its way.
        if (loading) {
            return;
        }
        loading = true;
        // Any mode other than "refresh" is sent as given and continues at the current offset.
        boolean refresh = "refresh".equals(mode);
        // page_down continues after what this list already holds
        NetOption option = new NetOption().setNetType(NetOption.GET)
                .putQueryParams("channel", channel)
                .putQueryParams("mode", mode)
                .putQueryParams("offset", refresh ? 0 : datas.size())
                .putQueryParams("count", PAGE_SIZE);
        NetworkManager.getInstance().getNoCacheRepo(NEWS_HOST + "news", option)
                .map(targetData -> new Gson().fromJson(targetData.getResult(), NewsData.class).getResult())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Cleared before the empty-page return, so that return still allows the next
                    // request.
                    loading = false;
                    if (refresh) {
                        // A refresh that returns nothing still clears the list and delivers it
                        // empty.
                        datas.clear();
                    } else if (result.isEmpty()) {
                        // Past the end of the channel nothing is delivered, so the list does not
                        // ask again at once.
                        return;
                    }
                    datas.addAll(result);
                    // Delivers datas itself, so the consumer holds the live list.
                    news.accept(datas);
                }, throwable -> {
                    loading = false;
                    Logger.d("NewsModelImpl", "getNewsList: " + throwable.getMessage());
                });
    }

    @Override
    public List<NewsData.ResultBean> getDatas() {
        return datas;
    }
}
