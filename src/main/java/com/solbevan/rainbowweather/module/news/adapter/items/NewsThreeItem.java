/*
 * Lays out news results whose display type is "threepic" as a three-picture row; the three-item
 * base binds the views, and this class provides the match rule, its type id and the headline as
 * the title.
 */
package com.solbevan.rainbowweather.module.news.adapter.items;

import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.adapter.items.base.BaseThreeItem;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import java.util.List;

/**
 * 三图
 */
public class NewsThreeItem extends BaseThreeItem {

    @Override
    public boolean isForViewType(NewsData.ResultBean description, int position) {
        // Matches only on ctype "news" with dtype "threepic"; gallery rows with the same dtype go
        // to the gallery three-picture item.
        return "news".equals(description.getCtype())
                && "threepic".equals(description.getDtype());
    }

    @Override
    public int getTypeId() {
        return R.id.module_news_ctype_news_dtype_three;
    }

    @Override
    protected String getTitle(NewsData.ResultBean resultBean) {
        // News rows show the headline in the title slot.
        return resultBean.getTitle();
    }

    @Override
    public List<Integer> getChildViewsIds() {
        return null;
    }

}
