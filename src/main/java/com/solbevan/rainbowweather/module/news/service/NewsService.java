/*
 * Router-registered provider that gives other modules the news screen: createYiDianNewsFragment
 * returns a new NewsFragment on each call.
 */
package com.solbevan.rainbowweather.module.news.service;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solbevan.rainbowweather.module.news.NewsFragment;

import me.torvarex.router.RouterPath;
import me.torvarex.router.provider.INewsService;

/**
 * Registered under RouterPath.NEWS_SERVICE, so callers find it through ARouter by path rather than
 * by class.
 */
@Route(name = "新闻资讯管理界面",path = RouterPath.NEWS_SERVICE)
public class NewsService implements INewsService {
    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment createYiDianNewsFragment() {
        return NewsFragment.newInstance();
    }
}
