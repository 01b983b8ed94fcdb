/*
 * Lays out news results whose display type is "singlepic" as a single-picture row; the single-item
 * base binds the views, and this class sets the match rule, its type id and the headline as the
 * title.
 */
package com.solbevan.rainbowweather.module.news.adapter.items;

import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.adapter.items.base.BaseSingleItem;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import java.util.List;

/**
 * 单图
 */
public class NewsSingleItem extends BaseSingleItem {

    @Override
    public int getTypeId() {
        return R.id.module_news_ctype_news_dtype_single;
    }

    @Override
    protected String getTitle(NewsData.ResultBean bean) {
        // News rows take the headline, not the summary the ad rows use.
        return bean.getTitle();
    }

    @Override
    public boolean isForViewType(NewsData.ResultBean description, int position) {
        // Both the ctype and the dtype must match; a null in either field returns false.
        return "news".equals(description.getCtype())
                && "singlepic".equals(description.getDtype());
    }

    @Override
    public List<Integer> getChildViewsIds() {
        return null;
    }
}
