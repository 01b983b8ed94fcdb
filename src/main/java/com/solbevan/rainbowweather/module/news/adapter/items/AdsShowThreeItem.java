/*
 * Lays out advertisement results with template 40 as a three-picture row; the three-item base
 * binds views, and this class adds the match rule, a type id and the summary as the title.
 */
package com.solbevan.rainbowweather.module.news.adapter.items;

import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.adapter.items.base.BaseThreeItem;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import java.util.List;

/**
 * 3图广告
 */
public class AdsShowThreeItem extends BaseThreeItem {
    @Override
    public boolean isForViewType(NewsData.ResultBean description, int position) {
        // Needs ctype "advertisement" and template 40; template 31 is matched by the download
        // three-picture item instead.
        return "advertisement".equals(description.getCtype())
                && description.getTemplate() == 40;
    }

    @Override
    public int getTypeId() {
        return R.id.module_news_ctype_ads_template_40;
    }

    @Override
    protected String getTitle(NewsData.ResultBean resultBean) {
        // The summary fills the title slot, as with the other ad rows.
        return resultBean.getSummary();
    }

    @Override
    public List<Integer> getChildViewsIds() {
        return null;
    }
}
