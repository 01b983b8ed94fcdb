/*
 * Lays out advertisement results with template 21 as a big-picture row; the big-item base does the
 * drawing, and this class only supplies the match rule, a type id and the text for the title slot.
 */
package com.solbevan.rainbowweather.module.news.adapter.items;

import com.solbevan.rainbowweather.module.news.R;
import com.solbevan.rainbowweather.module.news.adapter.items.base.BaseBigItem;
import com.solbevan.rainbowweather.module.news.data.NewsData;

import java.util.List;

/**
 * 大图下载
 */
public class AdsDownloadBigItem extends BaseBigItem {
    @Override
    public int getTypeId() {
        return R.id.module_news_ctype_ads_template_21;
    }

    @Override
    protected String getTitle(NewsData.ResultBean resultBean) {
        // Ad rows fill the title slot with the summary, not with getTitle.
        return resultBean.getSummary();
    }

    @Override
    public boolean isForViewType(NewsData.ResultBean description, int position) {
        // Both tests must pass; a null ctype just makes equals return false.
        return "advertisement".equals(description.getCtype())
                && description.getTemplate() == 21;
    }

    @Override
    public List<Integer> getChildViewsIds() {
        return null;
    }
}
