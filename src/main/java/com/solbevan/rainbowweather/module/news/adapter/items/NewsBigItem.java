/*
 * Lays out news results whose display type is "bigpic" as a big-picture row; the big-item base
 * does the binding, and this class supplies the match rule, its type id and the headline as the
 * title.
 */
package com.solbevan.rainbowweather.module.news.adapter.items;

import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.adapter.items.base.BaseBigItem;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import java.util.List;

/**
 * 大图文字
 */
public class NewsBigItem extends BaseBigItem {

    /**
     * Matches ctype "news" with dtype "bigpic".
     */
    @Override
    public boolean isForViewType(NewsData.ResultBean description, int position) {
        // A null ctype or dtype fails the matching equals call and returns false.
        if ("news".equals(description.getCtype())
                && "bigpic".equals(description.getDtype())) {
            return true;
        }
        return false;
    }

    @Override
    public int getTypeId() {
        return R.id.module_news_ctype_news_dtype_big;
    }

    @Override
    protected String getTitle(NewsData.ResultBean bean) {
        // News rows show the headline itself, unlike the ad rows, which show the summary.
        return bean.getTitle();
    }

    @Override
    public List<Integer> getChildViewsIds() {
        return null;
    }
}
