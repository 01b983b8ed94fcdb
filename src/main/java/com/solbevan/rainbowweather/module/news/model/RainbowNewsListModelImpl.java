package com.solbevan.rainbowweather.module.news.model;

import android.annotation.SuppressLint;

import com.solbevan.rainbowweather.module.news.data.RainbowNewsData;
import com.solbevan.rainbowweather.module.news.observable.RainbowNewsResultTransformer;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import me.torvarex.core.network.NetOption;
import me.torvarex.core.network.NetworkManager;
import me.torvarex.log.Logger;

public class RainbowNewsListModelImpl implements IRainbowNewsListModel {
    private int currentPage;

    @SuppressLint("CheckResult")
    @Override
    public void getRainbowNews(String url, int page, Consumer<List<RainbowNewsData.ListBean>> news) {
        NetOption option = new NetOption().setNetType(NetOption.GET)
                .putQueryParams("page", page);
        NetworkManager.getInstance().getNoCacheRepo(url, option)
                .compose(RainbowNewsResultTransformer.tranformer(RainbowNewsData.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // a page that failed is asked for again by the next load
                    currentPage = page;
                    news.accept(data.getList());
                }, throwable -> Logger.d("RainbowNewsListModel", "getRainbowNews: " + throwable.getMessage()));
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }
}
