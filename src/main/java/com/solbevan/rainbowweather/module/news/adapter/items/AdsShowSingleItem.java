/*
 * Lays out advertisement results with template 4 as a single-picture row; the single-item base
 * binds views while this class sets the match rule, a type id and the summary as the title.
 */
package com.solbevan.rainbowweather.module.news.adapter.items;

import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.adapter.items.base.BaseSingleItem;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import java.util.List;

/**
 * 单图广告
 */
public class AdsShowSingleItem extends BaseSingleItem {
    @Override
    public int getTypeId() {
        return R.id.module_news_ctype_ads_template_4;
    }

    @Override
    protected String getTitle(NewsData.ResultBean resultBean) {
        // The ad's summary is the text placed in the title slot.
        return resultBean.getSummary();
    }

    @Override
    public boolean isForViewType(NewsData.ResultBean description, int position) {
        // Matches only when ctype is "advertisement" and the template is 4; template 25 belongs to
        // the download single-picture item.
        return "advertisement".equals(description.getCtype())
                && description.getTemplate() == 4;
    }

    @Override
    public List<Integer> getChildViewsIds() {
        return null;
    }
}
