/*
 * Fetches the news categories with a single uncached GET and converts the response body into a
 * RainbowNewsChannel array through RainbowNewsResultTransformer. The array is wrapped as a list
 * and handed to the consumer on the main thread.
 */
package com.solbevan.rainbowweather.module.news.model;

import android.annotation.SuppressLint;

import com.solbevan.rainbowweather.module.news.data.RainbowNewsChannel;
import com.solbevan.rainbowweather.module.news.observable.RainbowNewsResultTransformer;

import java.util.Arrays;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import me.torvarex.core.network.NetOption;
import me.torvarex.core.network.NetworkManager;
import me.torvarex.log.Logger;

/**
 * Reads the news categories of the app's own news server; each category names the url of its list.
 */
public class RainbowNewsChannelModelImpl implements IRainbowNewsChannelModel {
    private static final String RAINBOW_NEWS_HOST = "https://news.weatherapp.example/v2.5/";

    @SuppressLint("CheckResult")
    @Override
    public void getRainbowNewsChannels(Consumer<List<RainbowNewsChannel>> channels) {
        NetOption option = new NetOption().setNetType(NetOption.GET);
        NetworkManager.getInstance().getNoCacheRepo(RAINBOW_NEWS_HOST + "information/categories/", option)
                .compose(RainbowNewsResultTransformer.tranformer(RainbowNewsChannel[].class))
                .map(Arrays::asList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(channels, throwable -> Logger.d("RainbowNewsChannelModel", "getRainbowNewsChannels: " + throwable.getMessage()));
    }
}
