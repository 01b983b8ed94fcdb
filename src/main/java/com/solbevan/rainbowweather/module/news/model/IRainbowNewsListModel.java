package com.solbevan.rainbowweather.module.news.model;

import com.solbevan.rainbowweather.module.news.data.RainbowNewsData;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * The loading flag and the last page are kept per instance. A model shared by two lists would drop
 * the requests of one of them.
 */
public interface IRainbowNewsListModel {

    /**
     * Loads one page (from 1) of the list at url; the consumer gets only that page's items. A call
     * while a page is on its way is dropped, and an empty page (past the end) delivers nothing.
     */
    void getRainbowNews(String url, int page, Consumer<List<RainbowNewsData.ListBean>> news);

    /**
     * The last page that arrived, 0 before any.
     */
    int getCurrentPage();
}
