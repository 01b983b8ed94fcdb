/*
 * Lays out advertisement results with template 3 as a big-picture row, reusing the big-item base
 * and adding only the match rule, a type id and the summary as the title.
 */
package com.solbevan.rainbowweather.module.news.adapter.items;

import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.adapter.items.base.BaseBigItem;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import java.util.List;

/**
 * 大图广告
 */
public class AdsShowBigItem extends BaseBigItem {
    @Override
    public int getTypeId() {
        return R.id.module_news_ctype_ads_template_3;
    }

    @Override
    protected String getTitle(NewsData.ResultBean resultBean) {
        // The summary stands in for the title on this ad layout.
        return resultBean.getSummary();
    }

    @Override
    public boolean isForViewType(NewsData.ResultBean description, int position) {
        // Matches only when ctype is "advertisement" and the template is 3; a row with template 21
        // goes to the download big-picture item instead.
        return "advertisement".equals(description.getCtype())
                && description.getTemplate() == 3;
    }

    @Override
    public List<Integer> getChildViewsIds() {
        return null;
    }
}
