/*
 * Lays out advertisement results with template 25 as a single-picture row; the single-item base
 * binds the views, and this class adds the match rule, its type id and which text goes in the
 * title slot.
 */
package com.solbevan.rainbowweather.module.news.adapter.items;

import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.adapter.items.base.BaseSingleItem;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import java.util.List;

/**
 * 单图下载广告
 */
public class AdsDownloadSingleItem extends BaseSingleItem {
    @Override
    public int getTypeId() {
        return R.id.module_news_ctype_ads_template_25;
    }

    @Override
    protected String getTitle(NewsData.ResultBean resultBean) {
        // The summary is shown as the title, as with the other ad rows.
        return resultBean.getSummary();
    }

    @Override
    public boolean isForViewType(NewsData.ResultBean description, int position) {
        // Both conditions must hold; another template number or a non-ad ctype leaves the row to
        // other delegates.
        return "advertisement".equals(description.getCtype())
                && description.getTemplate() == 25;
    }

    @Override
    public List<Integer> getChildViewsIds() {
        return null;
    }
}
