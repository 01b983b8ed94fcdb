package com.solbevan.rainbowweather.module.news.model;

import com.solbevan.rainbowweather.module.news.data.ChannleData;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import java.util.List;

import io.reactivex.functions.Consumer;

public interface INewsModel {

    /**
     * The channels arrive on the main thread. On failure the consumer is not called.
     */
    void getChannels(Consumer<List<ChannleData.ChannelsBean>> channels);

    /**
     * mode "refresh" loads the channel's first page in place of what was loaded, "page_down" adds
     * the next page. The consumer always gets the same list, the one getDatas returns. A call while
     * a page is on its way is dropped, and a page_down past the end delivers nothing.
     */
    void getNewsList(String channel, String mode, Consumer<List<NewsData.ResultBean>> news);

    /**
     * This is the same list instance the consumer receives, and it changes as pages arrive.
     */
    List<NewsData.ResultBean> getDatas();
}
