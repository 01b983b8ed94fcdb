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
    /**
     * Only a delivered page updates this value.
     */
    private int currentPage;
    private boolean loading;

    @SuppressLint("CheckResult")
    @Override
    public void getRainbowNews(String url, int page, Consumer<List<RainbowNewsData.ListBean>> news) {
        // One page at a time: the load-more footer asks again each time it is bound, also while a
        // page is on its way.
        if (loading) {
            return;
        }
        loading = true;
        NetOption option = new NetOption().setNetType(NetOption.GET)
                .putQueryParams("page", page);
        // The url is taken as given, and only the page query is added.
        NetworkManager.getInstance().getNoCacheRepo(url, option)
                .compose(RainbowNewsResultTransformer.tranformer(RainbowNewsData.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    loading = false;
                    // Past the last page nothing is delivered, so the list does not ask again at once.
                    if (data.getList() == null || data.getList().isEmpty()) {
                        return;
                    }
                    // Only a non-empty page advances currentPage. If page 3 comes back empty, it
                    // stays at 2.
                    currentPage = page;
                    news.accept(data.getList());
                }, throwable -> {
                    // Errors also clear loading, so the same page can be asked for again.
                    loading = false;
                    Logger.d("RainbowNewsListModel", "getRainbowNews: " + throwable.getMessage());
                });
    }

    @Override
    public int getCurrentPage() {
        return currentPage;
    }
}
