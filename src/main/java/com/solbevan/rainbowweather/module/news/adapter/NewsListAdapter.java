/*
 * Wraps the shared multi-type recycler adapter for lists of news results, so that each row type
 * lives in its own item class and is registered one by one through addItemDelegate.
 */
package com.solbevan.rainbowweather.module.news.adapter;

import android.content.Context;

import com.solbevan.rainbowweather.module.news.adapter.items.base.BaseItem;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import java.util.List;

import me.torvarex.base.customview.adapter.recycler.RecyclerMultiItemTypeAdapter;

/**
 * 每个item的实现类都要实现BaseItem；
 * 然后每个item类都要添加add到adapter中。
 */
public class NewsListAdapter extends RecyclerMultiItemTypeAdapter<NewsData.ResultBean> {

    public NewsListAdapter(Context context, List<NewsData.ResultBean> datas) {
        super(context, datas);
    }

    /**
     * Keys the delegate by the item's own getTypeId, so every item carries its own registration
     * key.
     */
    public void addItemDelegate(BaseItem item) {
        addItemViewDelegate(item.getTypeId(), item);
    }
}
