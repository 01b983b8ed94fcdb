/*
 * Base for news row delegates: it ties ItemViewDelegate to NewsData.ResultBean and adds getTypeId,
 * an int each concrete row must supply.
 */
package com.solbevan.rainbowweather.module.news.adapter.items.base;

import com.solbevan.rainbowweather.module.news.data.NewsData;

import me.torvarex.base.customview.adapter.delegate.ItemViewDelegate;

public abstract class BaseItem implements ItemViewDelegate<NewsData.ResultBean>{

    public abstract int getTypeId();
}
