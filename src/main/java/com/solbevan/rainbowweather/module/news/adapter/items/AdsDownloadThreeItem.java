/*
 * Lays out advertisement results with template 31 as a three-picture row; the three-item base does
 * the binding, and this class supplies the match rule, its type id and the summary as the title.
 */
package com.solbevan.rainbowweather.module.news.adapter.items;

import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.adapter.items.base.BaseThreeItem;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import java.util.List;

/**
 * 3图下载广告
 */
public class AdsDownloadThreeItem extends BaseThreeItem {
    @Override
    public boolean isForViewType(NewsData.ResultBean description, int position) {
        // The ctype check comes first, so a null ctype fails it without error; the template must
        // then equal 31 exactly.
        return "advertisement".equals(description.getCtype())
                && description.getTemplate() == 31;
    }

    @Override
    public int getTypeId() {
        return R.id.module_news_ctype_ads_template_31;
    }

    @Override
    protected String getTitle(NewsData.ResultBean resultBean) {
        // Ads show their summary where news rows show the headline.
        return resultBean.getSummary();
    }

    @Override
    public List<Integer> getChildViewsIds() {
        return null;
    }
}
